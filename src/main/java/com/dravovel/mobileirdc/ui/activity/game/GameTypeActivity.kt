/*
 * Opening the screen requests page 1 of an unfiltered list from GameListForTypeViewModel, with
 * zero filters and an empty query. Each end-of-list event asks for the page after the stored one.
 * Every answer goes through the shared setPage extension, which replaces the list for page 1 and
 * appends otherwise. There is no pull-to-refresh or empty view here.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityGameTypeBinding
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter

/** The game library: the games of every platform, type and tag, page by page as the list reaches its end; a game opens its detail page. */
class GameTypeActivity : BaseActivity<GameListForTypeViewModel, ActivityGameTypeBinding>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val gameAdapter = CloudGameTagAdapter(mutableListOf())

    /**
     * Set before each request so the observer can tell whether an answer is page 1 or a later one.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_game_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvGameType.layoutManager = LinearLayoutManager(this)
        mDatabind.rvGameType.adapter = gameAdapter
        gameAdapter.setOnItemClickListener { _, _, position -> GameDetailActivity.start(this, gameAdapter.data[position].id) }
        // For example, once page 3 has been requested, reaching the end again asks for page 4.
        gameAdapter.loadMoreModule.setOnLoadMoreListener { loadPage(page + 1) }
        loadPage(1)
    }

    override fun createObserver() {
        mViewModel.gameListForTypeData.observe(this, Observer {
            gameAdapter.setPage(page, it, PAGE_SIZE)
        })
    }

    private fun loadPage(page: Int) {
        this.page = page
        mViewModel.getGameListForTypeData(0, 0, 0, PAGE_SIZE, page, "")
    }
}
