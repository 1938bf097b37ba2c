package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityGameTypeBinding
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter

/** The game library: the games of every platform, type and tag, first page. */
class GameTypeActivity : BaseActivity<GameListForTypeViewModel, ActivityGameTypeBinding>() {

    private val gameAdapter = CloudGameTagAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_game_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvGameType.layoutManager = LinearLayoutManager(this)
        mDatabind.rvGameType.adapter = gameAdapter
        mViewModel.getGameListForTypeData(0, 0, 0, 20, 1, "")
    }

    override fun createObserver() {
        mViewModel.gameListForTypeData.observe(this, Observer {
            gameAdapter.setList(it)
        })
    }
}
