/*
 * A search starts when the keyboard's search action is pressed. The typed text is stored, and page
 * 1 is requested from GameListForTypeViewModel. Reaching the list's end asks for the next page
 * with that same stored query. Each answer goes through setPage, which replaces or appends
 * according to the page last requested. The empty layout then follows whether the adapter holds
 * any game. The view model also gets log calls for the search button, opening a found game (with
 * its query), tapping the empty card and closing.
 */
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

/**
 * Game search: the typed name is searched over all games, page by page as the list reaches its end; no match
 * shows the empty view. A found game opens its detail page.
 */
class GameSearchActivity : BaseActivity<GameListForTypeViewModel, ActivityGameSearchBinding>() {

    companion object {
        /**
         * A page of fewer than 20 games is taken by setPage as the last one.
         */
        const val PAGE_SIZE = 20
    }

    private val gameAdapter = CloudGameTagAdapter(mutableListOf())

    /**
     * The query of the last search action, not the box's live text. Load-more and the found-game
     * log use it, so edits made without searching again change neither.
     */
    private var searchInput = ""

    /**
     * The page last requested. The observer reads it to choose between replacing (1) and
     * appending, so search sets it before each request.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_game_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.rlSearchGame.layoutManager = LinearLayoutManager(this)
        mDatabind.rlSearchGame.adapter = gameAdapter
        gameAdapter.setOnItemClickListener { _, _, position ->
            val game = gameAdapter.data[position]
            mViewModel.searGameSuccessLog(game.id, searchInput)
            GameDetailActivity.start(this, game.id)
        }
        // Follows the stored page: after page 2 has been requested, this asks for page 3.
        gameAdapter.loadMoreModule.setOnLoadMoreListener { search(page + 1) }
        mDatabind.cvEmptyGameSearch.setOnClickListener { mViewModel.sendClickEmptyGameLog() }
        mDatabind.ivToolbarBack.setOnClickListener {
            mViewModel.sendCloseSearchLog()
            finish()
        }
        // Clearing the box leaves searchInput and the shown results as they were.
        mDatabind.ivClearEditText.setOnClickListener { mDatabind.editSearch.setText("") }
        mDatabind.editSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInput = textView.text.toString()
                mViewModel.clickSearchButton(searchInput)
                search(1)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            false
        }
    }

    override fun createObserver() {
        mViewModel.gameListForTypeData.observe(this, Observer {
            gameAdapter.setPage(page, it, PAGE_SIZE)
            // Checked after setPage. A later page that adds nothing keeps the view hidden while
            // earlier results remain. An empty or null first page shows it.
            mDatabind.layoutEmptyGameSearch.visibility = if (gameAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun search(page: Int) {
        this.page = page
        // Only the page and the query vary; the other arguments stay zero.
        mViewModel.getGameListForTypeData(0, 0, 0, PAGE_SIZE, page, searchInput)
    }

    /** Bound as the layout's click variable; the layout binds no click to it. */
    inner class ClickHandler
}
