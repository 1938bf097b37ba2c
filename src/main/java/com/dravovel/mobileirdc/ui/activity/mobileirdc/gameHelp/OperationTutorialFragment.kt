/*
 * Shows the game-help tutorial as a banner of pages, each either an image or a muted, lazily
 * set-up video. lazyLoadData asks the view model to load the banners, and createObserver binds
 * them to the banner once tutorialLoadedEvent fires. The loadImage callback then sets up each page
 * as it is bound, storing every video view in videoViews under its page index. Page changes,
 * onPause and onDestroyView use that map to reset or release the players. The left and right
 * buttons move the banner one page and report an event built from the first stored local record.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentOperationTutorialBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import db.LocalRecord

class OperationTutorialFragment :
    BaseFragment<GameHelpCenterViewModel, FragmentOperationTutorialBinding>() {
    /**
     * Index of the currently selected page. It starts at 0 and is changed only in onPageSelected,
     * after the outgoing page's video has been reset.
     */
    private var position = 0
    /**
     * Holds entries only for video pages, keyed by banner position. Rebinding a position replaces
     * its entry, so at most one player is kept per page.
     */
    private val videoViews = linkedMapOf<Int, SampleCoverVideo>()

    companion object {
        const val VIDEO_TAG = "banner_video_tag"
        fun newInstance(): OperationTutorialFragment {
            return OperationTutorialFragment()
        }
    }

    /**
     * Reads the database on the calling thread. A null result means no event is reported for that
     * click.
     */
    private fun queryHelpInfo(): LocalRecord? {
        return AppDatabase.getInstance().localRecordDao().queryFirst()
    }

    private fun bindBanner() {
        mDatabind.banner.setBannerData(R.layout.item_help_layout, mViewModel.tutorialBanners)
    }

    /**
     * Binding waits for this event, so the banner stays empty until loadTutorialBanners has
     * produced data.
     */
    override fun createObserver() {
        mViewModel.tutorialLoadedEvent.observe(this) { bindBanner() }
    }


    inner class SwitchClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.help_switch_left -> {
                    mDatabind.banner.setBannerCurrentItem(mDatabind.banner.bannerCurrentItem - 1, true)
                    queryHelpInfo()?.let {
                        logViewModel.reportEvent("", it.recordValue)
                    }
                }
                R.id.help_switch_right -> {
                    // Stops forward movement at the last real item: with realCount 3 and the
                    // current item at 2, the banner stays put. The event below is still reported.
                    if (mDatabind.banner.bannerCurrentItem < mDatabind.banner.realCount - 1) {
                        mDatabind.banner.setBannerCurrentItem(mDatabind.banner.bannerCurrentItem + 1, true)
                    }
                    queryHelpInfo()?.let {
                        logViewModel.reportEvent("", it.recordValue)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = SwitchClickListener()

        mDatabind.banner.loadImage { banner, model, itemView, position ->
            val img = itemView.findViewById<ImageView>(R.id.help_image)
            val helpVideo = itemView.findViewById<SampleCoverVideo>(R.id.help_video)
            // Throws ClassCastException if the banner holds anything other than GameHelpBanner.
            model as GameHelpBanner
            // type 1 is a plain image, anything else is played as a video
            if (model.type != 1) {
                // Registered before setup so that page changes, pause and destroy can reach this
                // player later.
                videoViews[position] = helpVideo

                img.visibility = View.GONE
                helpVideo.loadCoverImage(
                    model.url,
                    R.drawable.img_video_place_holder
                )
                helpVideo.setUpLazy(model.url, true, null, null, "")
                helpVideo.backButton.visibility = View.GONE
                helpVideo.fullscreenButton.visibility = View.GONE
                helpVideo.setIsTouchWigetFull(false)
                helpVideo.playTag = VIDEO_TAG
                helpVideo.isLockLand = true
                // Stores the page index on the player along with the shared VIDEO_TAG.
                helpVideo.playPosition = position

                helpVideo.setIsTouchWiget(false)
                helpVideo.isReleaseWhenLossAudio = false
                helpVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // Runs on every prepare, so the volume switch is set off again each time
                        // playback starts.
                        helpVideo.setVolumeSwitchStatus(false)
                        helpVideo.setVolumeSwitch(false)
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        LogUtils.d("onClickStartIcon: $url objects: $objects")
                        for (any in objects) {
                            LogUtils.d("any: $any")
                        }
                    }
                })
            } else {
                helpVideo.visibility = View.GONE
                GuideComponentUtils.loadImageUrl(img, model.url)
            }
        }
        mDatabind.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                // Must run before position is overwritten, since position still names the page
                // being left. Moving from page 0 to 1 resets the video stored at 0, and image
                // pages have no entry to reset.
                if (videoViews[position] != null) {
                    videoViews[position]!!.onVideoReset()
                }
                position = i
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_operation_tutorial


    override fun lazyLoadData() {
        mViewModel.loadTutorialBanners()
    }

    override fun onDestroyView() {
        // Each stored player is released before the map is cleared, so a recreated view starts
        // with an empty map.
        for ((_, value) in videoViews) {
            value.release()
        }
        videoViews.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Resets every stored video, not just the visible one.
        for ((_, value) in videoViews) {
            value.onVideoReset()
        }
    }
}
