/*
 * Extension helpers that set up the app's pagers, its tab indicator and a few view states.
 * initMain fills a three-page ViewPager2 that only changes page from code. initTopRanking builds a
 * MagicIndicator tab bar from a list of ranking items and ties it to the pager in both directions:
 * title clicks move the pager and the FragmentContainerHelper, and bindPageChanges feeds pager
 * scrolls back to the indicator. The other two helpers return their receiver so calls can be
 * chained.
 */
package com.dravovel.mobileirdc.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopRankingBean
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment
import com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import com.dravovel.mobileirdc.ui.view.TopRankingMenuIndicator
import com.dravovel.mobileirdc.ui.view.TopRankingTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil

// Forwards the pager's scroll events to the indicator.
fun bindPageChanges(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
    // A new callback is registered on every call, so binding the same pair twice forwards each
    // event twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }
    })
}


fun ViewPager2.initMain(activity: AppCompatActivity): ViewPager2 {
    // Swiping is turned off, so pages change only through setCurrentItem.
    isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(activity) {
        // Position 0 and any unexpected position both give HomeFragment; getItemCount keeps
        // positions within 0 to 2.
        override fun createFragment(position: Int): Fragment = when (position) {
            1 -> CloudComputerFragment()
            2 -> UserCenterFragment()
            else -> HomeFragment()
        }

        override fun getItemCount(): Int = 3
    }
    return this
}


fun ViewPager2.initTopRanking(
    context: Context,
    topRankingMenuList: MagicIndicator,
    list: ObservableArrayList<TopRankingBean.Item>
): ViewPager2 {
    val fragmentContainerHelper = FragmentContainerHelper()
    // Marks tab 0 as selected without animation before the indicator is attached, so the bar
    // starts on the first tab.
    fragmentContainerHelper.handlePageSelected(0, false)
    val commonNavigator = CommonNavigator(context)
    // With adjust mode on, titles share the bar's width by getTitleWeight, and every title weighs
    // 1, so each tab gets an equal share.
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The tab count follows the list's size at the moment the navigator asks for it.
        override fun getCount(): Int {
            return list.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return TopRankingMenuIndicator(context).apply {
                mode = 2
                roundRadius = UIUtil.dip2px(context, 7.0)
                lineHeight = UIUtil.dip2px(context, 2.0)
                lineWidth = UIUtil.dip2px(context, 30.0)
                setColors(Color.parseColor("#FFD321"))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return TopRankingTitleView(context).apply {
                text = list[index].title
                // Normal and selected colors are the same, so the selected tab is shown only by
                // the indicator line.
                normalColor = Color.parseColor("#000000")
                selectedColor = Color.parseColor("#000000")
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only the first two tabs swap the pager's background shape; clicks on
                        // later tabs leave the current background.
                        when (index) {
                            0 -> {
                                this@initTopRanking.setBackgroundResource(R.drawable.shape_top_ranking_left_bg)
                            }
                            1 -> {
                                this@initTopRanking.setBackgroundResource(R.drawable.shape_top_ranking_right_bg)
                            }
                        }
                        // Moving the pager also fires the callback from bindPageChanges, while
                        // handlePageSelected animates the helper-attached indicator to the same
                        // index.
                        this@initTopRanking.setCurrentItem(index)
                        fragmentContainerHelper.handlePageSelected(index)
                    }

                })
            }
        }

        override fun getTitleWeight(context: Context, i: Int): Float {
            return 1.0f
        }
    }
    topRankingMenuList.navigator = commonNavigator
    bindPageChanges(topRankingMenuList, this)
    fragmentContainerHelper.attachMagicIndicator(topRankingMenuList)
    return this
}

fun View.setClickEnabled(isClick: Boolean): View {
    if (isClick) {
        alpha = 1f
        isEnabled = true
    } else {
        // Disabled views are drawn at 60% opacity; enabled ones are fully opaque.
        alpha = 0.6f
        isEnabled = false
    }
    return this
}

fun RecyclerView.setItemAnimator(): RecyclerView {
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    return this
}
