/*
 * Binds a home-feed row that shows limited-time free games: a horizontal child list of booking
 * items with a header view, and above it a background image or a looping muted video preview. On
 * each bind, convert sets up the row layout and builds a new child adapter from the banner list.
 * It wires every click to the supplied listener, then loads media for the first banner; picking a
 * different child reloads the media through loadVideoOrImage. Attaching and detaching a holder
 * adds and removes one shared scroll listener, which reports newly visible child items for
 * exposure and tracks them in exposedPositions. The companion's lastPlayPosition is shared by all
 * instances, written by the player callback and sent with each exposure report.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame.LogoDetail2
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.ui.adapter.CloudGameNewGameBookingChildRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingItemLayout
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class LimitedTimeFreeGamesItemBinder(
    private val listener: CloudGameNewGameBookingItemBinderClickListener,
) : BaseItemBinder<LimitedTimeFreeGamesData, BaseViewHolder>() {

    companion object {
        const val VIDEO_PLAY_TAG = "video_play_tag"

        /**
         * Process-wide rather than per binder: PlayerCallback sets it whenever any player prepares
         * or fails, and reportVisibleItems reads it.
         */
        private var lastPlayPosition = 0

        fun getLastPlayPosition(): Int {
            return lastPlayPosition
        }

        fun setLastPlayPosition(position: Int) {
            lastPlayPosition = position
        }


        /**
         * Sent unchanged as exposureType in every reportExposure call from this binder.
         */
        const val EXPOSURE_TYPE = 100004

        const val TYPE_CHILD = 1
        const val TYPE_SECOND = 2
        const val TYPE_THIRD = 3

    }

    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private var viewHolder: BaseViewHolder? = null
    /**
     * The data from the latest convert call, whichever row it was for; logGameShow reads it.
     */
    var currentData: LimitedTimeFreeGamesData? = null
    /**
     * Replaced on every convert. The click lambdas and the scroll listener read this field when
     * they run, not when they are created, so they always see the adapter from the latest bind.
     */
    private lateinit var cloudGameNewGameBookingChildRecyclerViewAdapter: CloudGameNewGameBookingChildRecyclerViewAdapter
    /**
     * Child positions that were visible at the last report. The list is replaced rather than
     * extended, so an item that scrolls out and back in is reported again.
     */
    private val exposedPositions = mutableListOf<Int>() // 曝光过的position
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val layout = CloudGameNewGameBookingItemLayout(context)
        viewHolder = BaseViewHolder(layout)
        return viewHolder!!
    }

    /**
     * One instance is shared by every attached row's child list. It reports when scrolling settles
     * to idle, and on onScrolled with dx and dy both 0, which RecyclerView sends after a layout
     * pass rather than a real scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportVisibleItems(recyclerView)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx == 0 && dy == 0) {
                reportVisibleItems(recyclerView)
            }
        }

    }

    /**
     * The cast holds because onCreateViewHolder always builds a CloudGameNewGameBookingItemLayout.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // ViewHolder 绑定到窗口时
        // 获取与这个子项 ViewHolder 关联的 RecyclerView
        val gameRecyclerView =
            (holder.itemView as CloudGameNewGameBookingItemLayout).gameRecyclerView
        gameRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Removes the same shared instance that onViewAttachedToWindow added, so a detached row stops
     * producing exposure reports.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // ViewHolder 从窗口移除时
        // 获取与这个子项 ViewHolder 关联的 RecyclerView
        val gameRecyclerView =
            (holder.itemView as CloudGameNewGameBookingItemLayout).gameRecyclerView
        gameRecyclerView.removeOnScrollListener(scrollListener)
    }


    override fun convert(
        holder: BaseViewHolder,
        limitedTimeFreeGamesData: LimitedTimeFreeGamesData
    ) {
        // The countdown always shows the fixed values 18:53:18; nothing here computes them.
        val itemLayout = (holder.itemView as CloudGameNewGameBookingItemLayout).apply {
            isShowCountDownArea = true
            setCountDownHour("18")
            setCountDownMinute("53")
            setCountDownSecond("18")
        }
        currentData = limitedTimeFreeGamesData
        // The row's layout position later becomes the video player's play position, which
        // PlayerCallback copies into lastPlayPosition.
        val position = holder.layoutPosition
        // An empty banner list throws here.
        val spareadModuleInfo =
            limitedTimeFreeGamesData.bannerDataList[0].spareadModuleInfo
        // Only nameSwitch 2 shows the title; any other value hides it.
        if (spareadModuleInfo.nameSwitch == 2) {
            itemLayout.titleVisibility = View.VISIBLE
        } else {
            itemLayout.titleVisibility = View.GONE
        }
        itemLayout.titleLayout.hideBackTextView()
        itemLayout.setTitleText("限免游戏")
        val backgroundImageView = itemLayout.backgroundImageView
        // Tapping the background books the child item that is currently selected, looked up by
        // getSelectPosition in the adapter data.
        backgroundImageView.setOnClickListener {
            val bean =
                cloudGameNewGameBookingChildRecyclerViewAdapter.data[cloudGameNewGameBookingChildRecyclerViewAdapter.getSelectPosition()]
            listener.onBookingClick(bean)

        }
        // initRecyclerView must run first because the click handlers set up after it read the
        // adapter it creates.
        initRecyclerView(itemLayout, limitedTimeFreeGamesData, position)
        bindVideoPlayer(itemLayout, limitedTimeFreeGamesData, position)
        // The first banner's videoPath serves only as a cover image; loadVideoOrImage then decides
        // from picPath, and it may show the background again or hide it.
        val bean = limitedTimeFreeGamesData.bannerDataList.first()
        val videoPath = bean.videoPath
        if (videoPath.isNotEmpty()) {
            loadCover(backgroundImageView, videoPath)
        } else {
            itemLayout.hideBackgroundImageView()
        }
        loadVideoOrImage(
            bean.picPath,
            itemLayout,
            position
        )
    }


    /**
     * Logs the banners of the last bound data under the tag game_show.
     */
    fun logGameShow() {
        com.blankj.utilcode.util.LogUtils.dTag(
            "game_show",
            "CloudGameNewGameBookingItemBinder展示:${currentData?.bannerDataList}"
        )
    }

    private fun initRecyclerView(
        itemLayout: CloudGameNewGameBookingItemLayout,
        limitedTimeFreeGamesData: LimitedTimeFreeGamesData,
        position: Int
    ) {
        val recyclerView = itemLayout.gameRecyclerView
        recyclerView.apply {
            setHasFixedSize(true)
            // A recycled view keeps its layout manager and decoration, so both are added only on
            // the first bind; otherwise decorations would pile up.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(
                    this@LimitedTimeFreeGamesItemBinder.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
        }
        // Each bind gets a new adapter built from a copy of the banner list, so any earlier
        // selection is lost.
        cloudGameNewGameBookingChildRecyclerViewAdapter =
            CloudGameNewGameBookingChildRecyclerViewAdapter(limitedTimeFreeGamesData.bannerDataList.toMutableList())
        val headerView = CloudGameNewGameBookingChildLayout(context)
        headerView.setCurrentPlacePlayPosition()
        // The header moves each data item's list position up by headerLayoutCount;
        // reportVisibleItems subtracts that count to get back to the data index.
        cloudGameNewGameBookingChildRecyclerViewAdapter.addHeaderView(headerView, 1, 0)
        headerView.setOnClickListener {
            listener.onVideoPlayerClick()
        }

        // A tap on an unselected item only switches the preview and the selection; a second tap on
        // the same item books it. Example: with item 0 selected, a tap on 2 loads item 2's picPath
        // and selects it, and another tap on 2 calls onBookingClick.
        cloudGameNewGameBookingChildRecyclerViewAdapter.setOnItemClickListener { adapter, _, itemPosition ->
            adapter as CloudGameNewGameBookingChildRecyclerViewAdapter
            if (adapter.getSelectPosition() != itemPosition) {
                val bean = adapter.data[itemPosition]
                loadVideoOrImage(bean.picPath, itemLayout, position)
                adapter.setSelectPosition(itemPosition)
            } else {
                listener.onBookingClick(adapter.data[itemPosition])
            }

        }
        // A child-view tap always reports the selection first, then may raise the notification
        // prompt.
        cloudGameNewGameBookingChildRecyclerViewAdapter.setOnItemChildClickListener { adapter, _, itemPosition ->
            adapter as CloudGameNewGameBookingChildRecyclerViewAdapter
            val bean = adapter.data[itemPosition]
            listener.onBookingSelected(bean)
            // The notification prompt is raised only for an item with order status 0, a push
            // registration id, and system notifications turned off.
            if (bean?.orderStatus == 0) {
                if (Config.getRegistrationId().isNotEmpty()) {
                    // 检测系统推送权限是否打开
                    val notificationEnabled =
                        JPushInterface.isNotificationEnabled(context)
                    if (notificationEnabled == 0) {
                        // Sets two app-wide LiveData values that are observed elsewhere in the
                        // app.
                        App.getInstance().appViewModel.systemNotificationCloseGetExperienceLiveData.value = true
                        App.getInstance().appViewModel.systemNotificationCloseGetExperienceCode.value = 2
                    }
                }
            }
        }
        recyclerView.adapter = cloudGameNewGameBookingChildRecyclerViewAdapter
    }

    private fun bindVideoPlayer(
        itemLayout: CloudGameNewGameBookingItemLayout,
        limitedTimeFreeGamesData: LimitedTimeFreeGamesData,
        position: Int
    ) {
        // A tap on the player books the selected item, the same as a tap on the background.
        itemLayout.videoPlayer.apply {
            setOnGameNewGameBookingVideoPlayerClickListener {
                val bean =
                    cloudGameNewGameBookingChildRecyclerViewAdapter.data[cloudGameNewGameBookingChildRecyclerViewAdapter.getSelectPosition()]
                listener.onBookingClick(bean)
            }
        }
    }

    /**
     * 设置视频封面
     */
    private fun loadCover(backgroundImageView: RoundedImageView, imagePath: String) {
        // Called from convert only with a non-empty path, so there it always loads the path
        // through Glide.
        if (imagePath.isNotEmpty()) {
            Glide.with(context).load(imagePath).into(backgroundImageView)
        } else {
            backgroundImageView.setImageResource(R.mipmap.img_game_booking_bg)
        }

    }

    private fun loadVideoOrImage(
        picPath: String,
        itemLayout: CloudGameNewGameBookingItemLayout,
        position: Int
    ) {
        // 释放正在播放的player
        val videoPlayer = itemLayout.videoPlayer
        // The current playback is released before the source changes, so the previous video does
        // not keep playing under the new media.
        if (videoPlayer.isInPlayingState) {
            videoPlayer.release()
        }

        // picPath holds a JSON list of LogoDetail2. Any parse failure yields an empty list, which
        // takes the branch that hides the media.
        val videoBeanList: List<LogoDetail2> = try {
            GsonUtils.fromJson<List<LogoDetail2>>(
                picPath,
                GsonUtils.getListType(LogoDetail2::class.java)
            )
        } catch (e: Throwable) {
            mutableListOf<LogoDetail2>()
        }
        if (
            videoBeanList.isNotEmpty()
        ) {
            // The first entry whose URL ends with .mp4 is played; if there is none, the first
            // entry's URL is shown as an image. Example: a.jpg, b.mp4 plays b.mp4, while a.jpg,
            // c.png shows a.jpg.
            val bean = videoBeanList.firstOrNull {
                it:
                LogoDetail2 ->
                it.url.endsWith(".mp4")
            }
            val videoUrl = bean?.url
            if (videoUrl != null && videoUrl.isNotEmpty()) {
                playVideo(itemLayout.videoPlayer, videoUrl, position)
            } else {
                itemLayout.showBackgroundImageView()
                itemLayout.videoPlayer.setVisibility(View.GONE)
                val firstOrNull = videoBeanList.firstOrNull()
                Glide.with(context).load(firstOrNull?.url)
                    .placeholder(R.mipmap.img_game_booking_bg)
                    .into(itemLayout.backgroundImageView)
            }
        } else {
            // The background is shown and then hidden, so with no entries both the player and the
            // background end up hidden.
            itemLayout.showBackgroundImageView()
            itemLayout.videoPlayer.setVisibility(View.GONE)
            itemLayout.hideBackgroundImageView()
        }
    }

    private fun playVideo(
        videoPlayer: GameNewGameBookingVideoPlayer,
        videoPath: String,
        position: Int
    ) {
        videoPlayer.visibility = View.VISIBLE
        videoPlayer.setUpLazy(videoPath, true, null, null, "")

        // The tag and the row position identify this player within GSYVideoManager.
        videoPlayer.setPlayTag(VIDEO_PLAY_TAG)
        videoPlayer.setLockLand(true)
        videoPlayer.setPlayPosition(position)
        // The player loops, ignores touch gestures, does not switch to fullscreen by itself, and
        // keeps playing when audio focus is lost.
        videoPlayer.setAutoFullWithSize(false)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.setLooping(true)
        videoPlayer.loadThumbImage(videoPath, R.mipmap.img_game_booking_bg)
        videoPlayer.startPlayLogic()
        videoPlayer.setVideoAllCallBack(PlayerCallback(videoPlayer))
    }

    /**
     * Records the player's row position into the shared lastPlayPosition when it prepares or
     * fails. Mute is a global GSYVideoManager setting: it is turned on outside fullscreen and off
     * when fullscreen starts.
     */
    private class PlayerCallback(
        val videoPlayer: GameNewGameBookingVideoPlayer
    ) : GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            // 播放前（暂停情况再次播放不走这里）
            setLastPlayPosition(videoPlayer.getPlayPosition())
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().isNeedMute = true
            }
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            GSYVideoManager.instance().isNeedMute = false
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
            setLastPlayPosition(videoPlayer.getPlayPosition())
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().isNeedMute = true
            }
        }
    }


    /**
     * Reports only the positions that are visible now but were not at the last report. Example:
     * with one header, a change from 0, 1, 2 to 2, 3, 4 gives new positions 3 and 4, which are
     * data indices 2 and 3. With nothing visible, both finders return -1, the range is just -1,
     * and that position is skipped.
     */
    private fun reportVisibleItems(recyclerView: RecyclerView) {
        // 获取 LayoutManager 以知道显示了哪些项
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val currentVisibleItemPositions = (
                    firstVisibleItemPosition..lastVisibleItemPosition).toList()

            // 确定曝光的新项目
            // 找到currentVisibleItemPositions有但exposedPositions没有的item
            val newlyExposedPositions = currentVisibleItemPositions.toMutableList()
            newlyExposedPositions.removeAll(exposedPositions) // 移除已经曝光过的位置

            val gameList = mutableListOf<Int>()
            val gameNames = mutableListOf<String>()
            cloudGameNewGameBookingChildRecyclerViewAdapter.data.size.let { size ->
                for (pos in newlyExposedPositions) {
                    val dataPos = pos - cloudGameNewGameBookingChildRecyclerViewAdapter.headerLayoutCount
                    // Positions outside the adapter data, such as the header, are skipped, so the
                    // lookups below stay in range.
                    if (dataPos in 0 until size) {
                        val gameId =
                            cloudGameNewGameBookingChildRecyclerViewAdapter.data[dataPos].gameId
                        val gameName =
                            cloudGameNewGameBookingChildRecyclerViewAdapter.data[dataPos].name
                        gameList.add(gameId)
                        gameNames.add(gameName)
                    }
                }
            }
            // Called on every pass, even when both lists are empty, and it sends the shared
            // lastPlayPosition rather than this row's position.
            listener.reportExposure(
                lastPlayPosition,
                EXPOSURE_TYPE,
                gameList,
                gameNames
            )

            // 更新已曝光的位置列表
            exposedPositions.clear()
            exposedPositions.addAll(currentVisibleItemPositions)


        }
    }

    /**
     * Implemented by the host, which receives every click and exposure event from this binder.
     */
    interface CloudGameNewGameBookingItemBinderClickListener {
        fun onVideoPlayerClick()
        fun onBookingClick(data: NewGameBooking)
        fun onBookingSelected(data: NewGameBooking)

        /**
         * gameIds and gameNames are parallel lists in the same order as the newly exposed
         * positions.
         */
        fun reportExposure(
            position: Int,
            exposureType: Int,
            gameIds: MutableList<Int>,
            gameNames: MutableList<String>
        )
    }

}
