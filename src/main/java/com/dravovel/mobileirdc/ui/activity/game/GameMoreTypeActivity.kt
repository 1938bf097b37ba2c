package com.dravovel.mobileirdc.ui.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityGameMoreTypeBinding
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter

/**
 * A home module's "more": all its games, page by page (pulling down reloads the first page, the end of the list
 * loads the next); a game opens its detail page.
 */
class GameMoreTypeActivity : BaseActivity<GameListForTypeViewModel, ActivityGameMoreTypeBinding>() {

    companion object {
        const val PAGE_SIZE = 10

        /** Opens the games of the list's tag [moduleId] (a home module's id, or a game tag's) under the title [title]. */
        fun start(context: Context, title: String, moduleId: Int) {
            context.startActivity(Intent(context, GameMoreTypeActivity::class.java).putExtra("title", title).putExtra("module_id", moduleId))
        }
    }

    private val gameAdapter = CloudGameTagAdapter(mutableListOf())

    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_game_more_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.toolbarTitle.text = intent.getStringExtra("title")
        mDatabind.rlGameMore.layoutManager = LinearLayoutManager(this)
        mDatabind.rlGameMore.adapter = gameAdapter
        gameAdapter.setOnItemClickListener { _, _, position -> GameDetailActivity.start(this, gameAdapter.data[position].id) }
        gameAdapter.loadMoreModule.setOnLoadMoreListener { loadPage(page + 1) }
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener { loadPage(1) }
        loadPage(1)
    }

    override fun createObserver() {
        mViewModel.gameListForTypeData.observe(this, Observer {
            mDatabind.refreshLayout.finishRefresh()
            gameAdapter.setPage(page, it, PAGE_SIZE)
        })
    }

    private fun loadPage(page: Int) {
        this.page = page
        mViewModel.getGameListForTypeData(0, 0, intent.getIntExtra("module_id", 0), PAGE_SIZE, page, "")
    }

    inner class ClickHandler {
        fun back() {
            finish()
        }
    }
}

/** Shows [games] as page [page] of the list: the first page replaces it, the next ones add to it; a short page is the last. */
internal fun CloudGameTagAdapter.setPage(page: Int, games: List<SpareadGame>?, pageSize: Int) {
    if (page == 1) setList(games) else addData(games.orEmpty())
    if (games.orEmpty().size < pageSize) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}
