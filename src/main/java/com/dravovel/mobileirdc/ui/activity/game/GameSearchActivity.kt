package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityGameSearchBinding
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter

/** Game search: the typed name is searched over all games; no match shows the empty view. */
class GameSearchActivity : BaseActivity<GameListForTypeViewModel, ActivityGameSearchBinding>() {

    private val gameAdapter = CloudGameTagAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_game_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.rlSearchGame.layoutManager = LinearLayoutManager(this)
        mDatabind.rlSearchGame.adapter = gameAdapter
        mDatabind.ivToolbarBack.setOnClickListener {
            mViewModel.sendCloseSearchLog()
            finish()
        }
        mDatabind.ivClearEditText.setOnClickListener { mDatabind.editSearch.setText("") }
        mDatabind.editSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchInput = textView.text.toString()
                mViewModel.clickSearchButton(searchInput)
                mViewModel.getGameListForTypeData(0, 0, 0, 20, 1, searchInput)
            }
            false
        }
    }

    override fun createObserver() {
        mViewModel.gameListForTypeData.observe(this, Observer {
            gameAdapter.setList(it)
            mDatabind.layoutEmptyGameSearch.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    /** Bound as the layout's click variable; the layout binds no click to it. */
    inner class ClickHandler
}
