/*
 * Shows a pager of help items, each either an image or a video player, and stops videos when their
 * page is left or the screen pauses. lazyLoadData asks the view model to load the banners. When
 * introLoadedEvent fires, refreshBanner gives the list to the banner, and initView's loader binds
 * each item by its type. Each bound video is stored in playerMap under its banner position. The
 * page-change listener, onPause and onDestroyView walk that map to reset or release the players.
 * The left and right switch buttons move the pager and report an event when a local record exists.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.qualaria.banner.Banner
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentGameIntroductionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import db.LocalRecord

class GameIntroductionFragment : BaseFragment<GameHelpCenterViewModel, FragmentGameIntroductionBinding>() {
    /**
     * Starts at 0. The first page change therefore resets the video at position 0, if one was
     * bound there.
     */
    private var currentPosition = 0
    /**
     * Holds only video items, keyed by banner position. Binding the same position again replaces
     * the earlier view. Image items never enter the map.
     */
    private val playerMap = linkedMapOf<Int, SampleCoverVideo>()

    companion object {
        const val bannerVideoTag = "banner_video_tag"

        fun newInstance(): GameIntroductionFragment {
            val fragment = GameIntroductionFragment()
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_game_introduction

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(SwitchClickListener())
        mDatabind.banner.loadImage { banner: Banner?, item: Any?, binding: View, position: Int ->
            val helpImage = binding.findViewById<ImageView>(R.id.help_image)
            val helpVideo = binding.findViewById<SampleCoverVideo>(R.id.help_video)
            val bean = (item as GameHelpBanner)
            // Type 1 is shown as an image. Every other type value is treated as a video.
            when (bean.type) {
                1 -> {
                    helpVideo.visibility = View.GONE
                    GuideComponentUtils.loadImageUrl(helpImage, bean.url)
                }
                else -> {
                    // The player is stored before setup so that page changes, onPause and
                    // onDestroyView can reach it later.
                    playerMap[position] = helpVideo
                    helpImage.visibility=View.GONE
                    helpVideo.loadCoverImage(bean.url, R.drawable.img_video_place_holder)
                    // Set up lazily with the same URL that feeds the cover image.
                    helpVideo.setUpLazy(bean.url, true, null, null, "")
                    helpVideo.backButton.visibility = View.GONE
                    helpVideo.fullscreenButton.visibility = View.GONE
                    helpVideo.setIsTouchWigetFull(false)
                    // The shared tag and the per-item playPosition together tie this player to its
                    // banner slot.
                    helpVideo.playTag = bannerVideoTag
                    helpVideo.isLockLand = true
                    helpVideo.playPosition = position
                    helpVideo.setIsTouchWiget(false)
                    helpVideo.isReleaseWhenLossAudio = false
                    helpVideo.setVideoAllCallBack(PlayCallback(helpVideo))
                }
            }
        }
        mDatabind.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only the page being left is reset. For example, moving from page 2 to 3 resets
                // the video at 2, then currentPosition becomes 3. If the page being left is an
                // image, the lookup gives null and nothing happens.
                playerMap[currentPosition]?.let {
                    it.onVideoReset()
                }
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })
    }

    class PlayCallback(val video: SampleCoverVideo) : GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            // Each video starts muted once it is prepared.
            video.setVolumeSwitchStatus(false)
            video.setVolumeSwitch(false)
        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            LogUtils.d("onClickStartIcon: $url objects: $objects")
            for (any in objects) {
                LogUtils.d("any: $any")
            }
        }

    }


    override fun createObserver() {
        mViewModel.introLoadedEvent.observe(this) {
            refreshBanner()
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadIntroBanners()
    }

    override fun onDestroyView() {
        // Players are released before the map is cleared. Otherwise their references would be
        // dropped without a release.
        for (mutableEntry in playerMap.entries) {
            mutableEntry.value.release()
        }
        playerMap.clear()
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        // Resets every stored video, not just the one on the current page.
        for (mutableEntry in playerMap.entries) {
            mutableEntry.value.onVideoReset()
        }
    }

    //刷新banner
    fun refreshBanner() {
        // Replaces the banner data with the view model's current list each time the load event
        // fires.
        mDatabind.banner.setBannerData(R.layout.item_help_layout, mViewModel.introBanners)
    }

    inner class SwitchClickListener() {
        fun onClick(v: View) {
            when (v.id) {
                R.id.help_switch_left -> {
                    mDatabind.banner.setBannerCurrentItem(mDatabind.banner.bannerCurrentItem - 1, true)
                    // The event is logged only when queryFirst returns a record. With no stored
                    // record the tap still switches pages but logs nothing.
                    loadDao()?.let {
                        logViewModel.reportEvent("", it.recordValue)
                    }


                }
                R.id.help_switch_right -> {
                    // Advances only when not already on the last page. For example, with realCount
                    // 4 and current item 3, the pager stays put, but the event is still reported
                    // below.
                    if (mDatabind.banner.bannerCurrentItem < mDatabind.banner.realCount - 1) {
                        mDatabind.banner.setBannerCurrentItem(mDatabind.banner.bannerCurrentItem + 1, true)
                    }
                    loadDao()?.let {
                        logViewModel.reportEvent("", it.recordValue)
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Queries the first stored record on the calling thread, which here is the click handler.
     */
    private fun loadDao(): LocalRecord? {
        return AppDatabase.getInstance().localRecordDao().queryFirst()
    }
}
