/*
 * Shows the home tab as a pager of "sparead" pages with a title strip above it and a toolbar whose
 * colours fade as the current page scrolls. When user info arrives, HomeViewModel loads the
 * sparead list; each non-empty result is sorted by id and rebuilds both the title strip and the
 * pager. spareadIdList maps pager positions to sparead ids and is shared by the page listeners,
 * the click handlers and the scroll callbacks. The public scroll methods act only when the given
 * id is the current page's, and then drive updateToolbarColor, which blends colours and switches
 * the title colour mode between 1 and 2. The fragment also drives the pay-entrance banner, the
 * first-charge bubble and a loading shimmer that stays until a "load_data_finish" event.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelSdk
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.FragmentHomeBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ext.launchWithNum
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeFragment
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomDialog
import com.dravovel.mobileirdc.ui.view.CloudGameMagicIndicatorCustomPagerTitleView
import com.dravovel.mobileirdc.ui.view.exposure.ExposureManager
import com.timmy.customlayout.dpF
import com.timmy.customlayout.shape_rectangle
import jonathanfinerty.once.Once
import com.facebook.shimmer.ShimmerFrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    companion object {
        /**
         * switchPage sends PAGE_CLOUD_PC to pager item 1 and PAGE_CLOUD_GAME to item 0.
         */
        const val PAGE_CLOUD_PC = 1
        const val PAGE_CLOUD_GAME = 2
    }

    /**
     * Holds the last code passed to switchPage; it starts at 0, which matches neither constant, so
     * the first switchPage call always moves the pager.
     */
    private var currentPage = 0
    /**
     * Looked up again on every access; requireView throws when there is no view, and the !! throws
     * if the layout lacks this id.
     */
    private val loading_data_view get() = requireView().findViewById<ShimmerFrameLayout>(R.id.loading_data_view)!!
    /**
     * Position into spareadIdList for the shown page, set by page selection and title clicks;
     * every read of spareadIdList at this index needs the list already filled by setupViewPager.
     */
    private var currentPageIndex: Int = 0

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun useImmersiveBar(): Boolean {
        return true
    }

    /**
     * Reports a page when scrolling settles, keeps currentPageIndex and the title strip in step on
     * selection, and pins the toolbar fully opaque on the page with id 23, which setupViewPager
     * fills with GameTypeFragment.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // onPageSelected runs before the scroll goes idle, so this reports the newly
                // selected page.
                mainActivityViewModel.reportSpareadPage(spareadIdList[currentPageIndex])
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            currentPageIndex = position
            mainActivityViewModel.selectSpareadPage(spareadIdList[currentPageIndex])
            // The title strip learns of swipes through this call; without it the highlighted title
            // would stay on the old tab.
            mDatabind.magicIndicatorCloudGame.onPageSelected(position)
            if (spareadIdList[position] == 23) {
                updateToolbarColor(1f, false)
            }
        }
    }

    private val spareadIdList = mutableListOf<Int>()  //保存Spareads的ID信息列表

    /**
     * Kept so that the next setupViewPager call can remove the previous exposure listener before
     * adding a new one; otherwise every data reload would stack another listener.
     */
    private var exposurePageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Acts only for the page now shown. A page type other than 1 keeps the toolbar opaque, while
     * type 1 follows verticalOffset as a 0..1 blend fraction; for example, 0.3 gives a mostly
     * transparent toolbar and title mode 1.
     */
    fun updatePageTopScroll(pageTop: CloudPageInfo, verticalOffset: Float = 0f) {
        if (spareadIdList[currentPageIndex] == pageTop.spareadId) {
            if (pageTop.type != 1) {
                updateToolbarColor(1f, false)
            } else {
                updateToolbarColor(verticalOffset, false)
            }
        }
    }

    private fun showPayWebDialog(data: PayEntranceAppBean) {
        PayWebBottomDialog.show(requireContext(), data, null)
    }

    private fun switchPage(pageCode: Int, isDefault: Boolean = false) {
        if (pageCode != currentPage) {
            when (pageCode) {
                PAGE_CLOUD_PC -> {
                    mDatabind.viewPagerHome.setCurrentItem(1, false)
                }

                PAGE_CLOUD_GAME -> {
                    mDatabind.viewPagerHome.setCurrentItem(0, false)
                }
            }
            currentPage = pageCode
        }
    }

    /**
     * Builds a new navigator on each call. Title colours are read from currentMagicIndicatorMode
     * when each title view is created, so navigator.notifyDataSetChanged in updateToolbarColor
     * recolours them; getIndicator returns null, so only the title colour marks the selected tab.
     */
    private fun setupMagicIndicator(spareadList: List<SpareadData.Sparead>) {
        mDatabind.magicIndicatorCloudGame.setBackgroundColor(Color.TRANSPARENT)
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return spareadList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    CloudGameMagicIndicatorCustomPagerTitleView(context)
                simplePagerTitleView.text = spareadList[index].name

                simplePagerTitleView.setTextSize(17f)
                // Mode 1 uses white and 60% white titles for the transparent toolbar, and mode 2
                // uses the darker colour resources for the white toolbar.
                if (currentMagicIndicatorMode == 1) {
                    simplePagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    simplePagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_60_white
                        )
                    )
                } else if (currentMagicIndicatorMode == 2) {
                    simplePagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_35
                        )
                    )
                    simplePagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_9e
                        )
                    )
                }

                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Sets the index before moving the pager, so onPageSelected, which then
                        // reports the page and updates the strip, sees the same value; tapping the
                        // current tab does nothing.
                        if (currentPageIndex != index) {
                            currentPageIndex = index
                            mDatabind.viewPagerHome.currentItem = index
                        }
                    }
                })

                return simplePagerTitleView
            }

        }
        mDatabind.magicIndicatorCloudGame.navigator = navigator

        // Removing first keeps a single registration when the sparead data is delivered more than
        // once.
        mDatabind.viewPagerHome.removeOnPageChangeListener(onPageChangeListener)
        mDatabind.viewPagerHome.addOnPageChangeListener(onPageChangeListener)
    }

    private fun setupViewPager(spareads: List<SpareadData.Sparead>) {
        // Position i holds the id of the i-th sparead in the sorted list that is passed in.
        spareadIdList.clear()
        spareadIdList.addAll(spareads.map { spareadData ->
            spareadData.id
        })
        // Pages of an earlier tab list stay attached under their position's tag and would be found
        // again, out of the pager, by the new adapter; they go first.
        val oldPages = childFragmentManager.fragments.filter { it is CloudGameFragment || it is GameTypeFragment }
        // Runs at once, so the old pages are gone before the new adapter looks up its pages;
        // allowing state loss avoids an exception if state is already saved.
        if (oldPages.isNotEmpty()) childFragmentManager.beginTransaction().apply { oldPages.forEach { remove(it) } }.commitNowAllowingStateLoss()
        // With this behaviour only the current page reaches RESUMED, and the other created pages
        // stop at STARTED.
        mDatabind.viewPagerHome.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = spareads.size

            override fun getItem(position: Int): Fragment {
                return if (spareadIdList[position] == 23) {
                    GameTypeFragment()
                } else {
                    CloudGameFragment.newInstance(spareadIdList[position], position)
                }
            }

            // Left empty, so pages that leave the offscreen range are never detached and stay in
            // childFragmentManager; the removal step above clears them when tabs are rebuilt.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }
        }
        // tabs that come while the home page is out of the window (the user on another main tab) fill the pager on
        // its next layout: out of the window, setting the adapter adds no page
        mDatabind.viewPagerHome.requestLayout()

        // Replaces any exposure listener from an earlier call, then tells ExposureManager the
        // sparead id of each selected page.
        exposurePageListener?.let { mDatabind.viewPagerHome.removeOnPageChangeListener(it) }
        val exposureListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                ExposureManager.getInstance().setCurrentSpareadId(spareadIdList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        exposurePageListener = exposureListener
        mDatabind.viewPagerHome.addOnPageChangeListener(exposureListener)
    }

    /**
     * User info drives loadData, and the resulting sparead data rebuilds the tabs, so the tabs
     * appear only after the first user info value.
     */
    override fun createObserver() {
        super.createObserver()

        // Ends the shimmer started in initView and reveals the real content.
        EventBus.observeBoolean(this, "load_data_finish", observer = Observer {
            loading_data_view.stopShimmer()
            loading_data_view.visibility = View.GONE
            mDatabind.rootView.visibility = View.VISIBLE
        })

        // Observed against the fragment rather than its view lifecycle; it only hides the bubble
        // once a first charge is recorded and never shows it again.
        appViewModel.firstChargeChanged().observe(this, Observer {
            if (App.hasFirstCharged()) {
                mDatabind.firstChargeBubble.visibility = View.GONE
            }
        })
        // Caps the badge at 99, so 150 shows 99 and 42 shows 42; a count of zero leaves the badge
        // untouched. Every emission reloads home data and repeats the config, login and marquee
        // requests.
        appViewModel.getUserInfoDataLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { data ->
                if (data.noReadMsgCount > 0) {
                    if (data.noReadMsgCount > 99) {
                        requireContext().launchWithNum(99)
                    } else {
                        requireContext().launchWithNum(data.noReadMsgCount)
                    }
                }
                mViewModel.loadData()
                appViewModel.requestRecommendConfig()
                appViewModel.requestLogin()
                appViewModel.requestMarquee()
                ChannelSdk.getInstance().setChannel(data.channel)
            }

        })
        // Sorting by id fixes the tab order, so ids 5, 2 and 9 become positions 0, 1 and 2; an
        // empty list leaves the existing tabs in place. The titles are set up before the pages.
        mViewModel.getSpareadData().observe(viewLifecycleOwner, Observer {
            it.let { data ->
                if (data.spareads.isNotEmpty()) {
                    val list = data.spareads.sortedBy { sparead -> sparead.id }
                    setupMagicIndicator(list)
                    setupViewPager(list)
                }
            }
        })

        // On returning to main tab 1 while resumed, fromActivity forces a recolour even when the
        // offset is unchanged, repeats the ad exposure, and reports the current page unless it is
        // the first.
        mainActivityViewModel.getCurrentTab().observe(this, Observer {
            if (it != null && it == 1 && isResumed) {
                updateToolbarColor(lastVerticalOffset, true)
                mViewModel.getPayEntrance().value?.let { bean ->
                    logViewModel.reportAdExposure(bean.position, bean.id)
                }

                if (currentPageIndex != 0) {
                    mainActivityViewModel.reportSpareadPage(spareadIdList[currentPageIndex])
                }

            }
        })
        // A null entrance hides the banner. Exposure is logged until Once records the tag, and an
        // empty url leaves the banner's visibility unchanged.
        mViewModel.getPayEntrance().observe(viewLifecycleOwner, Observer {
            if (it == null) {
                mDatabind.layoutHomeSignIn.visibility = View.GONE
            } else {
                val isShow = Once.beenDone(2, "homeTopAdvertTag")
                if (!isShow) {
                    logViewModel.reportAdExposure(it.position, it.id)
                    Once.markDone("homeTopAdvertTag")
                }

                if (it.url.isNotEmpty()) {
                    mDatabind.layoutHomeSignIn.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(it.url)
                        .into(mDatabind.ivHomeSignIn)
                }
            }
        })
    }

    // Toolbar颜色渐变
    private var lastVerticalOffset = -1f
    private var currentMagicIndicatorMode =
        2        // 1代表运行非半透明黑底白字模式,2代表运行白底灰字深灰背景的模式

    /**
     * The search field is made non-focusable so that a tap opens GameSearchActivity instead of
     * raising the keyboard; the shimmer runs until load_data_finish hides it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appViewModel = appViewModel
        mDatabind.click = ClickHandler()
        //设置为默认的切到特定页面
        switchPage(PAGE_CLOUD_GAME, true)
        mDatabind.editSearch.isFocusable = false
        mDatabind.editSearch.setOnClickListener{
            requireContext().startActivity(
                Intent(requireContext(), GameSearchActivity::class.java)
            )
            logViewModel.reportClick(4)
        }
        mDatabind.viewGameLibrary.apply {
            typeface = Typeface.create(
                "PingFangSC-Semibold, sans-serif;",
                Typeface.NORMAL
            )
            setTextSize(16f)
            setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            setOnClickListener {
                logViewModel.reportClick(1)
                val intent = Intent(requireContext(),GameTypeActivity::class.java)
                startActivity(intent)
            }
        }

        appViewModel.homeReady().set(true)

        loading_data_view.startShimmer()
    }

    /**
     * Bound to the layout through mDatabind.click. The bubble click hides the bubble and, when a
     * pay entrance config exists and an entrance is loaded, logs the click and routes by payKind:
     * 1 opens a web activity, 2 and 3 open a bottom dialog, and 6 calls openPayEntrance. Any other
     * kind is only logged, and with no config the host MainActivity shows its first-charge view;
     * the cast throws under any other host.
     */
    inner class ClickHandler {

        fun onFirstChargeBubbleClick() {
            mDatabind.firstChargeBubble.visibility = View.GONE
            if (Config.getPayEntranceConfig().isNotEmpty()) {
                val data = mViewModel.getPayEntrance().value
                if (data != null) {
                    logViewModel.reportEvent("ad_click", 0, mapOf("position_id" to data.position, "ad_id" to data.id, "payKind" to data.payKind, "payUrl" to data.payUrl))
                    when (data.payKind) {
                        1 -> {
                            BannerWebViewActivity.startPayEntrance(requireContext(), data)
                        }
                        2, 3 -> {
                            showPayWebDialog(data)
                        }
                        6 -> {
                            this@HomeFragment.openPayEntrance()
                        }
                    }
                }
            } else {
                (activity as MainActivity).showFirstCharge(true)
            }
        }

    }


    /**
     * Reads the launch source from the host activity's intent, or -1 when the extra is absent.
     */
    override fun initIntentData() {
        //  获取渠道信息
        val activityIntent = requireActivity().intent
        val source = activityIntent.getIntExtra("source", -1)
        appViewModel.setLaunchSource(source)
    }

    override fun initImmersionBar() {
        // titleBar makes ImmersionBar pad the toolbar below the status bar.
        ImmersionBar.with(this).titleBar(mDatabind.appFragmentToolbar)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.viewPagerHome.removeOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Restores the status bar icon style to match the mode: mode 2 has a white toolbar, so it
     * needs light-mode (dark) icons.
     */
    override fun onResume() {
        super.onResume()
        if (currentMagicIndicatorMode == 2) {
            BarUtils.setStatusBarLightMode(requireActivity(), true)
        } else {
            BarUtils.setStatusBarLightMode(requireActivity(), false)
        }
    }

    /**
     * 更新Toolbar颜色渐变
     *
     * @param verticalOffset
     */
    fun updateToolbarColor(verticalOffset: Float, fromActivity: Boolean = false) {
        if (lastVerticalOffset != verticalOffset || fromActivity) {
            val argbEvaluator = ArgbEvaluator()
            lastVerticalOffset = verticalOffset
            val toolbarColor =
                argbEvaluator.evaluate(
                    verticalOffset,
                    Color.parseColor("#00000000"),
                    Color.parseColor("#FFFFFFFF")
                ) as Int
            mDatabind.appFragmentToolbar.setBackgroundColor(toolbarColor)
            ImmersionBar.with(this)
                .statusBarColorInt(toolbarColor)
                .init()

            if (verticalOffset > 0.5f) {
                if (currentMagicIndicatorMode == 1) {
                    currentMagicIndicatorMode = 2
                    // The mode is assigned before the refresh because the title views read it when
                    // they are rebuilt.
                    mDatabind.magicIndicatorCloudGame.navigator.notifyDataSetChanged()
                    mDatabind.viewGameLibrary.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_9e
                        )
                    )
                }
                if (!BarUtils.isStatusBarLightMode(requireActivity())) {
                    BarUtils.setStatusBarLightMode(requireActivity(), true)
                }
            } else {
                if (currentMagicIndicatorMode == 2) {
                    currentMagicIndicatorMode = 1
                    // The navigator is null until setupMagicIndicator has run, which can come
                    // after the first toolbar update.
                    if (mDatabind.magicIndicatorCloudGame.navigator != null) {
                        mDatabind.magicIndicatorCloudGame.navigator.notifyDataSetChanged()
                    }
                    mDatabind.viewGameLibrary.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_60_white
                        )
                    )
                }
                if (BarUtils.isStatusBarLightMode(requireActivity())) {
                    BarUtils.setStatusBarLightMode(requireActivity(), false)
                }
            }
            val searchBackgroundColor = argbEvaluator.evaluate(
                verticalOffset,
                Color.parseColor("#80000000"),
                Color.parseColor("#FFF8F8F8")
            ) as Int
            // A new drawable is built each time so the rounded corners stay at 15dp with the
            // blended colour.
            mDatabind.layoutSearch.background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = 15.dpF
                setColor(searchBackgroundColor)
            }
            val searchTextColor = argbEvaluator.evaluate(
                verticalOffset,
                Color.parseColor("#FAFAFA"),
                Color.parseColor("#FF878787")
            ) as Int

            mDatabind.editSearch.setTextColor(searchTextColor)
        }

    }

    /**
     * Bottom edge of the toolbar in pixels within its parent; it is 0 before the first layout.
     */
    fun getToolbarBottom(): Int {
        return mDatabind.appFragmentToolbar.bottom
    }

    //Fragment状态的滚动
    fun updateSpareadScroll(enableScrollChangeParentToolbarColor: Boolean, spareadId: Int, verticalOffset: Float) {
        if (spareadIdList[currentPageIndex] == spareadId) {
            if (enableScrollChangeParentToolbarColor) {
            updateToolbarColor(verticalOffset, false)
            } else {
                updateToolbarColor(1f, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
