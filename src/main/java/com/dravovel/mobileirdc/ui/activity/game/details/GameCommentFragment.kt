/*
 * Shows a game's comments as a paged list under a tappable rating header, fetching pages through
 * GameCommentViewModel once the activity-shared GameDetailViewModel holds the game. Page 1
 * replaces the list after sorting it by praise count and is also passed to the hosting
 * GameDetailActivity, while later pages come from load-more and are appended. requestPageIndex and
 * noMoreData are shared by load-more, activity results and refreshComments, and the last two reset
 * the index to 1 before reloading. Liking and publishing first need a login token, and publishing
 * also needs the user's rank time to reach 15.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.databinding.FragmentGameCommentBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.adapter.GameEvaluateAdapter
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 类  描  述：游戏详情——评论页
 */
class GameCommentFragment : BaseFragment<GameCommentViewModel, FragmentGameCommentBinding>() {

    /**
     * Set by every list result: true when a page returns fewer or more items than requestPageSize,
     * which stops further page requests.
     */
    private var noMoreData = false
    private val gameCommentAdapter = GameEvaluateAdapter()
    /**
     * Scoped to the hosting activity, so the game detail and rank-user data it holds are shared
     * with other fragments of that activity.
     */
    private val gameDetailViewModel: GameDetailViewModel by activityViewModels()
    /**
     * Builds the rating header: a tap on the card opens publishing with score 0, and each star
     * opens it with its own score from 1 to 5.
     */
    private fun initHeaderView() {
        val headerView =
            layoutInflater.inflate(
                R.layout.layout_game_commect_header,
                mDatabind.recyclerViewGameComment,
                false
            )
        val cvHeaderView = headerView.apply {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.shape = shape_rectangle
            // Rounds the header's white background with an 8dp corner, converted to pixels for the
            // current screen.
            shapeDrawable.cornerRadius = AutoSizeUtils.dp2px(requireContext(), 8f).toFloat()//px
            shapeDrawable.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            this.background = shapeDrawable
        }
        cvHeaderView.setOnClickListener {
            openPublishComment(0)
        }
        headerView.findViewById<View>(R.id.iv_star_1).setOnClickListener {
            openPublishComment(1)
        }
        headerView.findViewById<View>(R.id.iv_star_2).setOnClickListener {
            openPublishComment(2)
        }
        headerView.findViewById<View>(R.id.iv_star_3).setOnClickListener {
            openPublishComment(3)
        }
        headerView.findViewById<View>(R.id.iv_star_4).setOnClickListener {
            openPublishComment(4)
        }
        headerView.findViewById<View>(R.id.iv_star_5).setOnClickListener {
            openPublishComment(5)
        }
        // Because the header is added to the adapter, adapter positions of comment items are
        // shifted by headerLayoutCount.
        gameCommentAdapter.addHeaderView(headerView)
    }

    /**
     * Pages are 1-based; page 1 means a fresh list, and any higher page means an append.
     */
    private var requestPageIndex = 1
    private val requestPageSize = 10

    /**
     * 获取 GameDetailActivity  实例
     */
    private fun getGameDetailActivity(): GameDetailActivity? {
        // Returns null when hosted by another activity, so callers must skip the activity update
        // in that case.
        return if (activity is GameDetailActivity) {
            (activity as GameDetailActivity)
        } else {
            null
        }
    }

    private fun setupViews() {
        mDatabind.refreshLayout.apply {
            setEnableLoadMore(true)
            // Pull-to-refresh is off, and load-more runs only on a user pull, so new pages are
            // requested only from this listener.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            this.setOnLoadMoreListener {
                if (!noMoreData) {
                    // The index is raised before the request, so the result observer sees a value
                    // above 1 and appends rather than replaces.
                    requestPageIndex++
                    requestComments()
                } else {
                    // With no more data no request is sent, so the footer is closed here after a
                    // 200 ms delay instead of in the result observer.
                    mDatabind.refreshLayout.finishLoadMore(200)
                }
            }
        }
        mDatabind.recyclerViewGameComment.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        mDatabind.recyclerViewGameComment.setHasFixedSize(true)
        // Adds 15dp of left, right and bottom space around every row, including the header row.
        mDatabind.recyclerViewGameComment.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                outRect.left = AutoSizeUtils.dp2px(context, 15f)
                outRect.right = AutoSizeUtils.dp2px(context, 15f)
                outRect.bottom = AutoSizeUtils.dp2px(context, 15f)
            }
        })
        mDatabind.recyclerViewGameComment.adapter = gameCommentAdapter
        gameCommentAdapter.setOnItemClickListener { _, _, position ->
            val gameEvaluate = gameCommentAdapter.data[position]
            val gameDetailBean = gameDetailViewModel.getGameDetailDataLiveData().value
            // Opening details needs the loaded game; if it is still null, only a toast is shown.
            if (gameDetailBean != null) {
                GameEvaluateDetailActivity.start(requireActivity(), gameEvaluate, gameDetailBean)
            } else {
                ToastUtils.showShort("游戏信息获取异常")
            }
        }

        gameCommentAdapter.setOnItemChildClickListener { _, view, position ->
            val gameEvaluate = gameCommentAdapter.data[position]
            when (view.id) {
                R.id.iv_like -> {
                    //游戏评论点赞
                    if (Config.getToken().isEmpty()) {
                        // Not logged in: a stored flag equal to 1 asks the app-wide login dialog
                        // to show, and any other value opens LoginActivity.
                        if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                            appViewModel.loginDialogLiveData.value = true
                        } else {
                            LoginActivity.start(requireContext())
                        }
                        return@setOnItemChildClickListener
                    }
                    // The praise request's outcome comes back through
                    // gameEvaluatePraiseResultLiveData, handled in createObserver.
                    mViewModel.setPraiseState(gameEvaluate)
                }
                R.id.tv_child_more_evaluate, R.id.iv_comment -> {
                    val gameDetailBean = gameDetailViewModel.getGameDetailDataLiveData().value
                    if (gameDetailBean != null) {
                        GameEvaluateDetailActivity.start(requireActivity(), gameEvaluate, gameDetailBean)
                    } else {
                        ToastUtils.showShort("游戏信息获取异常")
                    }
                }
            }
        }
        initHeaderView()
    }

    /**
     * 获取评论列表
     *
     */
    private fun requestComments() {
        // Does nothing until the game detail has loaded, because the game id is taken from it.
        gameDetailViewModel.getGameDetailDataLiveData().value?.run {
            val gameId = this.id
            mViewModel.getGameEvaluateList(gameId, requestPageIndex, requestPageSize)
        }
    }

    override fun getLayoutId() = R.layout.fragment_game_comment

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun createObserver() {
        super.createObserver()
        // Each non-null game emission loads the comments using the current page index, which loads
        // page 1 when the game first arrives.
        gameDetailViewModel.getGameDetailDataLiveData().observe(viewLifecycleOwner, Observer { game ->
            run {
                if (game != null) {
                    mViewModel.getGameEvaluateList(game.id, requestPageIndex, requestPageSize)
                }
            }
        })
        mViewModel.gameEvaluateListLiveData.observe(viewLifecycleOwner, Observer {
            // For example, with a page size of 10, a result of 10 items keeps load-more active,
            // while 7 items marks the end.
            noMoreData = it.list.size != requestPageSize
            if (requestPageIndex == 1) {
                val mainActivity = getGameDetailActivity()
                if (mainActivity != null) {
                    mainActivity.updateGameEvaluate(it)
                }
                // Sorts page 1 only, by descending praiseNum; appended pages keep their server
                // order.
                val list = it.list.sortedWith(Comparator<GameEvaluateBean> { first, second ->
                    second.praiseNum - first.praiseNum
                })
                gameCommentAdapter.setList(list.toMutableList())
            } else {
                // The load-more footer is closed only for pages after the first, matching the
                // listener that requested them.
                mDatabind.refreshLayout.finishLoadMore()
                gameCommentAdapter.addData(it.list.toMutableList())
            }
        })
        mViewModel.gameEvaluatePraiseResultLiveData.observe(viewLifecycleOwner, Observer {
            // Finds the returned comment in the adapter's data list to update that row.
            val position = gameCommentAdapter.data.indexOf(it)

            // On success the like state is flipped locally: isPraise 2 with praiseNum 7 becomes
            // isPraise 1 with praiseNum 8, and the reverse lowers it by one.
            if (it.praiseState == 1) {//点赞成功,假数据模拟
                //1：点赞，2：取消点赞
                if (it.isPraise == 2) {
                    it.isPraise = 1
                    it.praiseNum += 1
                } else if (it.isPraise == 1) {
                    it.isPraise = 2
                    it.praiseNum -= 1

                }
                gameCommentAdapter.data[position] = it
                // The header count is added to turn the data index into an adapter position, and
                // payload 1 asks for a partial rebind of that row.
                gameCommentAdapter.notifyItemChanged(
                    position + gameCommentAdapter.headerLayoutCount, 1
                )
            } else if (it.praiseState == 2) {//点赞失败
                // On failure the toast is chosen by the unchanged isPraise value: 2 reports a
                // failed cancel and 1 a failed like.
                if (it.isPraise == 2) {
                    ToastUtils.showShort(R.string.game_cancel_praise_failed)
                } else if (it.isPraise == 1) {
                    ToastUtils.showShort(R.string.game_praise_failed)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result codes reset to page 1 and reload it, so the result replaces the list.
        if (requestCode == 2 && Activity.RESULT_OK == resultCode) {
            requestPageIndex = 1
            gameDetailViewModel.getGameDetailDataLiveData().value?.run {
                mViewModel.getGameEvaluateList(this.id, requestPageIndex, requestPageSize)
            }
        } else if (requestCode == 3333 && Activity.RESULT_OK == resultCode) {
            requestPageIndex = 1
            gameDetailViewModel.getGameDetailDataLiveData().value?.run {
                mViewModel.getGameEvaluateList(this.id, requestPageIndex, requestPageSize)
            }
        }
    }


    /**
     * Reloads page 1 so the list is replaced; commentContent does not affect the request.
     */
    fun refreshComments(commentContent: String) {
        requestPageIndex = 1
        requestComments()
    }


    /**
     * Score is the star that was tapped, 1 to 5, or 0 for a tap on the header card, and it is
     * passed to PublishCommentActivity.
     */
    private fun openPublishComment(score: Int) {
        if (Config.getToken().isEmpty()) {
            if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                appViewModel.loginDialogLiveData.value = true
            } else {
                LoginActivity.start(requireContext())
            }
        } else {
            gameDetailViewModel.getGameDetailDataLiveData().value?.run {
                val game = this
                    // Stays 0 when no rank-user data has loaded, so publishing is refused until
                    // that data arrives.
                    var mingTime=0
                gameDetailViewModel.getGameRankUserDataLiveData().value?.run {
                    val rankUserBean = this
                    mingTime = rankUserBean.myTime
                }
                // Publishing opens only when myTime is at least 15; a lower value only shows a
                // toast.
                if (mingTime>=15){
                    PublishCommentActivity.start(
                        requireActivity(),
                        game,
                            mingTime,
                        score
                    )
                }else{
                    ToastUtils.showShort("至少体验15分钟才能参与评价哦~")
                }

            }

        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments, so it gets its game from the activity's
         * GameDetailViewModel.
         */
        fun createInstance(): GameCommentFragment {
            return GameCommentFragment()
        }
    }


}
