/*
 * Binds the "free this week" home section, where each item holds a horizontal list of games, a
 * "more" header, and a large media area that plays the selected game's looping .mp4 or shows its
 * image. convert stores the data, rebuilds the child adapter in initRecyclerView, wires the
 * clicks, then loads the first game's media. Tapping a different game swaps the media through
 * bindPlayerMedia. Every user action and every exposure report goes to the listener passed in.
 * Exposure comes from one scroll listener that is registered while the item view is attached, and
 * it compares the visible positions with those of the previous report.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame.LogoDetail2
import com.dravovel.mobileirdc.data.model.entity.ReservationFreeThisWeekData
import com.dravovel.mobileirdc.ui.adapter.CloudGameNewGameBookingChildRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingItemLayout
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * There is only one child adapter field, so every callback reads the adapter built by the most
 * recent convert.
 */
class ReservationFreeThisWeekItemBinder(
        private val cloudGameNewGameBookingItemBinderClickListener: ItemBinderClickListener
) : BaseItemBinder<ReservationFreeThisWeekData, BaseViewHolder>() {

    interface ItemBinderClickListener {
        fun onGameClick(bookingData: NewGameBooking)
        fun onBookingClick(bookingData: NewGameBooking)
        fun onGameAction(bookingData: NewGameBooking)
        /**
         * gameIds and gameNames are parallel lists, filled in the same order.
         */
        fun onGamesExposed(moduleId: Int, eventCode: Int, gameIds: List<Int>, gameNames: List<String>)
        fun onMoreClick()
    }

    companion object {
        /**
         * It lives in the companion, so one value is shared by every binder instance. It is 0
         * until setModuleId is called, and it is sent with each exposure report.
         */
        private var moduleId: Int = 0
        fun getModuleId(): Int = moduleId
        fun setModuleId(id: Int) { moduleId = id }
        const val EVENT_CODE = 100004
        /**
         * Used together with setPlayPosition in playVideo to tag the player.
         */
        const val VIDEO_PLAY_TAG = "video_play_tag"
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_SUB = 2
        const val ITEM_TYPE_FOOTER = 3
    }

    // ------------------------------------------------------------------
    // 曝光相关
    // ------------------------------------------------------------------

    /** 滚动监听器：滚动停止时上报曝光 */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Reports once scrolling settles, not on every frame of a fling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportExposedItems(recyclerView)
            }
        }

        // RecyclerView also calls onScrolled with 0,0 after a layout that changes the visible
        // range without scrolling, so the first display is reported too.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx == 0 && dy == 0) {
                reportExposedItems(recyclerView)
            }
        }
    }

    /** 已上报过曝光的 item position 集合（避免重复上报） */
    private val exposedPositions = mutableListOf<Int>()

    /**
     * Overwritten by each convert and by setCurrentData. trackShow logs it.
     */
    private var currentData: ReservationFreeThisWeekData? = null
    private var viewHolder: BaseViewHolder? = null
    /**
     * Replaced on every convert. Reading it before initRecyclerView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cloudGameNewGameBookingChildRecyclerViewAdapter: CloudGameNewGameBookingChildRecyclerViewAdapter

    fun getCurrentData(): ReservationFreeThisWeekData? = currentData

    fun setCurrentData(data: ReservationFreeThisWeekData?) {
        this.currentData = data
    }

    /** 输出当前数据的展示日志 */
    fun trackShow() {
        LogUtils.dTag(
            "game_show",
            "CloudGameNewGameBookingItemBinder展示:${currentData?.bannerDataList}"
        )
    }

    /**
     * 上报曝光：遍历当前可见 item position，
     * 减去已上报集合，剩余即为新曝光项
     */
    private fun reportExposedItems(recyclerView: RecyclerView) {

        // Other layout managers have no visible-range API here, so nothing is reported.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return

        // 获取当前可见 item position 范围
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // With no visible child, both calls return NO_POSITION (-1). The range -1..-1 then gives
        // one position, which the index check below drops.
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // 收集当前可见 position 集合
        val visiblePositions = mutableListOf<Int>()
        for (position in firstVisible..lastVisible) {
            visiblePositions.add(position)
        }

        // 排除已上报过的 position，剩余即为新曝光项
        val newExposuredPositions = visiblePositions
            .filterNot { it in exposedPositions }

        // 获取 adapter 中的数据列表引用
        val bannerList = cloudGameNewGameBookingChildRecyclerViewAdapter.data

        // 收集游戏信息并连同 moduleId 上报
        val gameIds = mutableListOf<Int>()
        val gameNames = mutableListOf<String>()

        // Example: the header count is 1, positions 0..3 are visible, and last time 0..2 were
        // reported. Only position 3 is new; it maps to data index 2 and is reported if the list
        // has more than two games.
        for (position in newExposuredPositions) {
            // 越界安全检查
            val dataIndex = position - cloudGameNewGameBookingChildRecyclerViewAdapter.headerLayoutCount
            if (dataIndex >= 0 && dataIndex < bannerList.size) {
                val item = bannerList[dataIndex]
                gameIds.add(item.gameId)
                gameNames.add(item.name)
            }
        }

        // Called even when both lists are empty, for example when every visible position was
        // already reported.
        cloudGameNewGameBookingItemBinderClickListener.onGamesExposed(moduleId, EVENT_CODE, gameIds, gameNames)

        // 记录当前可见 position 集合
        exposedPositions.clear()
        // The list is replaced, not extended, so a game that scrolls out and back in is reported
        // again.
        exposedPositions.addAll(visiblePositions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item view is built in code rather than inflated. The field keeps only the most
        // recently created holder.
        val binderViewHolder = BaseViewHolder(CloudGameNewGameBookingItemLayout(context))
        this.viewHolder = binderViewHolder
        return binderViewHolder
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The cast holds because onCreateViewHolder builds every holder's itemView as this layout.
        val layout = holder.itemView as CloudGameNewGameBookingItemLayout
        // Paired with the removal on detach, so the shared listener is registered once per attach.
        layout.gameRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val layout = holder.itemView as CloudGameNewGameBookingItemLayout
        layout.gameRecyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * bannerDataList must not be empty, because both [0] and first() below throw on an empty list.
     */
    override fun convert(holder: BaseViewHolder, reservationFreeThisWeekData: ReservationFreeThisWeekData) {
        val layout = holder.itemView as CloudGameNewGameBookingItemLayout
        layout.isShowCountDownArea = true
        layout.setCountDownHour("18")
        layout.setCountDownMinute("53")
        layout.setCountDownSecond("18")
        currentData = reservationFreeThisWeekData
        val position = holder.layoutPosition

        // Only the value 2 shows the title; any other value hides it.
        val isTitleShow = reservationFreeThisWeekData.bannerDataList[0].spareadModuleInfo.nameSwitch

        if (isTitleShow == 2) {
            layout.titleVisibility = View.VISIBLE
        } else {
            layout.titleVisibility = View.GONE
        }
        layout.titleLayout.hideBackTextView()
        layout.setTitleText("本周限免") // 设置标题文案

        // Opens whichever game is currently selected in the child adapter.
        layout.backgroundImageView.setOnClickListener {
            val adapter = cloudGameNewGameBookingChildRecyclerViewAdapter
            val bookingData = adapter.data[adapter.getSelectPosition()]
            cloudGameNewGameBookingItemBinderClickListener.onGameClick(bookingData)
        }

        // initRecyclerView must run first, because the video and background click handlers read
        // the adapter it creates.
        initRecyclerView(layout, reservationFreeThisWeekData, position)
        initVideoPlayerClick(layout, reservationFreeThisWeekData, position)

        // 有视频则展示视频封面，无视频则直接展示游戏海报
        val firstItem = reservationFreeThisWeekData.bannerDataList.first()
        val videoPath = firstItem.videoPath
        // This background may be replaced again by bindPlayerMedia below, which shows either the
        // image, the default background, or the video.
        if (!videoPath.isNullOrEmpty()) {
            loadCover(layout.backgroundImageView, videoPath)
        } else {
            layout.showDefaultBackground()
        }
        bindPlayerMedia(
                firstItem.picPath, layout, position
        )
    }

    private fun initRecyclerView(layout: CloudGameNewGameBookingItemLayout, item: ReservationFreeThisWeekData, position: Int) {
        val recyclerView = layout.gameRecyclerView
        // The holder's RecyclerView is reused across binds, so the layout manager is created only
        // the first time.
        recyclerView.setHasFixedSize(true)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The decoration is added only once. Adding it on every bind would stack the offsets.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: android.graphics.Rect,
                        view: android.view.View,
                        parent: androidx.recyclerview.widget.RecyclerView,
                        state: androidx.recyclerview.widget.RecyclerView.State
                ) {
                    val layoutManager = parent.layoutManager
                    val itemCount = layoutManager?.itemCount ?: 0
                    val lp = view.layoutParams as? RecyclerView.LayoutParams
                    val adapterPosition = lp?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
                    // Views that are being removed have no adapter position and get no offsets.
                    if (adapterPosition == RecyclerView.NO_POSITION) return

                    when {
                        // Both branches give 7dp on each side, so two neighbouring games are 14dp
                        // apart.
                        adapterPosition == itemCount - 1 -> {
                            // 末尾更多项
                            outRect.left = ConvertUtils.dp2px(7f)
                            outRect.right = ConvertUtils.dp2px(7f)
                        }

                        else -> {
                            outRect.left = ConvertUtils.dp2px(7f)
                            outRect.right = ConvertUtils.dp2px(7f)
                        }
                    }
                }
            })
        }

        // Each bind builds a fresh adapter over a copy of the list, which drops the previous
        // selection state.
        cloudGameNewGameBookingChildRecyclerViewAdapter = CloudGameNewGameBookingChildRecyclerViewAdapter(
                item.bannerDataList.toMutableList()
        )
        val binderViewHolder = CloudGameNewGameBookingChildLayout(context)
        binderViewHolder.showMoreStyle()
        // This "more" header counts in headerLayoutCount, which shifts the adapter positions that
        // reportExposedItems maps back to games.
        cloudGameNewGameBookingChildRecyclerViewAdapter.addHeaderView(binderViewHolder, 1, 0)

        binderViewHolder.setOnClickListener {
            cloudGameNewGameBookingItemBinderClickListener.onMoreClick()
        }

        cloudGameNewGameBookingChildRecyclerViewAdapter.setOnItemClickListener { adapter, _, clickPosition ->
            val typedAdapter = adapter as CloudGameNewGameBookingChildRecyclerViewAdapter
            // The first tap on a game selects it and swaps the media. A tap on the game that is
            // already selected opens it.
            if (typedAdapter.getSelectPosition() != clickPosition) {
                val nextData = typedAdapter.data[clickPosition]
                // position is the outer holder's layout position, captured when convert ran.
                bindPlayerMedia(nextData.picPath, layout, position)
                typedAdapter.setSelectPosition(clickPosition)
            } else {
                val clickedData = typedAdapter.data[clickPosition]
                cloudGameNewGameBookingItemBinderClickListener.onGameClick(clickedData)
            }
        }

        cloudGameNewGameBookingChildRecyclerViewAdapter.setOnItemChildClickListener { adapter, _, clickPosition ->
            val typedAdapter = adapter as CloudGameNewGameBookingChildRecyclerViewAdapter
            val clickedData = typedAdapter.data[clickPosition]
            cloudGameNewGameBookingItemBinderClickListener.onBookingClick(clickedData)
            // A not-yet-booked game with a push registration id, while JPush reports notifications
            // as 0, asks the app view model to prompt about system notifications.
            if (clickedData.orderStatus == 0 && Config.getRegistrationId().isNotEmpty() && JPushInterface.isNotificationEnabled(context) == 0) {
                App.instance.appViewModel.systemNotificationCloseGetExperienceLiveData.value = true
                App.instance.appViewModel.systemNotificationCloseGetExperienceCode.value = 2
            }
        }

        // Setting the new adapter discards the one from the previous bind.
        recyclerView.adapter = cloudGameNewGameBookingChildRecyclerViewAdapter
    }

    private fun initVideoPlayerClick(layout: CloudGameNewGameBookingItemLayout, item: ReservationFreeThisWeekData, position: Int) {
        // A tap on the player opens the selected game, the same as a tap on the background.
        layout.videoPlayer.setOnGameNewGameBookingVideoPlayerClickListener {
            val adapter = cloudGameNewGameBookingChildRecyclerViewAdapter
            val bookingData = adapter.data[adapter.getSelectPosition()]
            cloudGameNewGameBookingItemBinderClickListener.onGameClick(bookingData)
        }
    }

    private fun loadCover(view: RoundedImageView, path: String) {
        if (path.isNotEmpty()) {
            Glide.with(context).load(path).into(view)
        } else {
            view.setImageResource(R.mipmap.img_game_booking_bg)
        }
    }

    private fun bindPlayerMedia(path: String, layout: CloudGameNewGameBookingItemLayout, position: Int) {
        val videoPlayer = layout.videoPlayer
        // Stops any current playback before the media switches to another game.
        if (videoPlayer.isInPlayingState) videoPlayer.release()

        // A parse failure falls back to an empty list, which shows the default background.
        val logoDetailList = runCatching {
            GsonUtils.fromJson<List<LogoDetail2>>(path, GsonUtils.getListType(LogoDetail2::class.java))
        }.getOrDefault(emptyList())

        if (logoDetailList.isEmpty()) {
            layout.switchToImageMode()
            layout.videoPlayer.visibility = View.GONE
            layout.showDefaultBackground()
            return
        }

        // Example: for [a.jpg, b.mp4], b.mp4 plays. For [a.jpg, c.png], a.jpg is loaded as an
        // image.
        val videoModel = logoDetailList.firstOrNull { it.url.endsWith(".mp4") }
        val videoUrl = videoModel?.url
        if (!videoUrl.isNullOrEmpty()) {
            playVideo(layout.videoPlayer, videoUrl, position)
        } else {
            layout.switchToImageMode()
            layout.videoPlayer.visibility = View.GONE
            Glide.with(context)
                    .load(logoDetailList.firstOrNull()?.url)
                    .placeholder(R.mipmap.img_game_booking_bg)
                    .into(layout.backgroundImageView)
        }
    }

    private fun playVideo(player: GameNewGameBookingVideoPlayer, path: String, position: Int) {
        player.visibility = View.VISIBLE
        player.setUpLazy(path, true, null, null, "")
        player.setPlayTag(VIDEO_PLAY_TAG)
        player.setLockLand(true)
        // The tag and position identify this player for the video library's list playback.
        player.setPlayPosition(position)
        player.setAutoFullWithSize(false)
        player.setReleaseWhenLossAudio(false)
        player.setIsTouchWiget(false)
        // With looping on, the clip repeats; the completion callbacks below hide the player when
        // it finishes.
        player.isLooping = true
        player.loadCoverImage(path, R.mipmap.img_game_booking_bg)
        player.startPlayLogic()
        // The player is shown once the video is prepared or resumed, and hidden when playback
        // completes.
        player.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickResume(url: String?, vararg objects: Any?) {
                player.visibility = View.VISIBLE
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                player.visibility = View.VISIBLE
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                player.visibility = View.GONE
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                player.visibility = View.GONE
            }
        })
    }
}
