/*
 * Shows a two-page collection screen, games and rooms, with a custom tab header above a ViewPager
 * that has setPagingEnabled(false) applied. setTab is the one routine that moves the pager, shows
 * the selected tab's indicator view, bolds its label and then writes the index to the view model's
 * select LiveData. The observer set in observeTabChange moves the pager whenever that LiveData
 * changes, and the pager's page listener calls setTab back. initView selects page 0 before
 * initViewPager attaches the adapter.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCollectNewBinding
import com.dravovel.mobileirdc.ext.setPagingEnabled
import com.dravovel.mobileirdc.ui.adapter.CollectPagerAdapter

class CollectGameAndRoomActivity : BaseActivity<CollectViewNewModel, ActivityCollectNewBinding>() {

    companion object {
        /**
         * These values serve both as ViewPager page indices and as the values carried by the
         * select LiveData.
         */
        const val COLLECT_GAME = 0
        const val COLLECT_ROOM = 1
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        mDatabind.viewPagerCollect.adapter = CollectPagerAdapter(supportFragmentManager)
        // With only two pages, a limit of 1 keeps both pages attached.
        mDatabind.viewPagerCollect.offscreenPageLimit = 1
        mDatabind.viewPagerCollect.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab header in step whenever the pager lands on a page.
            override fun onPageSelected(position: Int) {
                setTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }


    private fun setTab(position: Int) {
        // Positions other than 0 or 1 change no views, but they are still written to the LiveData
        // below.
        when (position) {
            COLLECT_GAME -> {
                mDatabind.viewPagerCollect.currentItem = COLLECT_GAME
                mDatabind.viewTabCollectGame.visibility = View.VISIBLE
                mDatabind.viewTabCollectRoom.visibility = View.GONE
                mDatabind.tvTabCollectGame.typeface =
                    Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
                mDatabind.tvTabCollectRoom.typeface =
                    Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
            }
            COLLECT_ROOM -> {
                mDatabind.viewPagerCollect.currentItem = COLLECT_ROOM
                mDatabind.viewTabCollectGame.visibility = View.GONE
                mDatabind.viewTabCollectRoom.visibility = View.VISIBLE
                mDatabind.tvTabCollectGame.typeface =
                    Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
                mDatabind.tvTabCollectRoom.typeface =
                    Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            }
        }
        // This write fires the observer, which sets the pager to the same page, so the pager and
        // the LiveData hold the same index.
        mViewModel.getCollectItemSelectLiveData().value = position
    }


    override fun observeTabChange() {
        super.observeTabChange()
        // The observer is tied to this activity's lifecycle, and values other than the two tab
        // indices are ignored.
        mViewModel.getCollectItemSelectLiveData().observe(this, {
            when (it) {
                //游戏 Tab
                COLLECT_GAME -> {
                    mDatabind.viewPagerCollect.currentItem = COLLECT_GAME
                }
                //云厅 Tab
                COLLECT_ROOM -> {
                    mDatabind.viewPagerCollect.currentItem = COLLECT_ROOM
                }
            }
        })
    }

    override fun bindEvents() {
        super.bindEvents()
        // The layout's bindings call these handler methods for the back button and the two tabs.
        mDatabind.clickProxy = TabClickHandler()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(findViewById<Toolbar>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f).init()
        mDatabind.viewPagerCollect.setPagingEnabled(false)
        setTab(0)
        initViewPager()
        mDatabind.tvTabCollectGame.text = "游戏"
    }

    inner class TabClickHandler {
        fun onBackClick() {
            finish()
        }

        fun onGameTabClick() {
            setTab(COLLECT_GAME)
        }

        fun onRoomTabClick() {
            setTab(COLLECT_ROOM)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10 reloads the radio list on the app-wide view model.
        if (resultCode == 10) {
            getAppViewModel().getRadioList()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect_new
    }

}
