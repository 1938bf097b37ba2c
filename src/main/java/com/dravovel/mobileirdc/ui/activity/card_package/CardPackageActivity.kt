/*
 * Card wallet with two tabs. The view model holds the page index and the current page's cards. The
 * tabs only set the index, and the observers recolour the tabs and log each page. Tapping a child
 * view of a row asks to use that card. On a successful result the page is listed again.
 */
package com.dravovel.mobileirdc.ui.activity.card_package

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCardPackageBinding
import com.dravovel.mobileirdc.event.sendCardPackagePageLog
import com.dravovel.mobileirdc.ui.adapter.CardPackageAdapter
import com.dravovel.mobileirdc.view.ext.setGone
import kotlinx.coroutines.launch

/** 卡包: the user's cards by status (未使用 0, 已使用 1), each page shown reported with its index; using a card lists them again without it. */
class CardPackageActivity : BaseActivity<CardPackageViewModel, ActivityCardPackageBinding>() {

    private val cardPackageAdapter = CardPackageAdapter()

    override fun getLayoutId(): Int = R.layout.activity_card_package

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.recyclerViewCardPackage.adapter = cardPackageAdapter
        // Any child click of a row uses that row's card; which child view was clicked is not
        // checked.
        cardPackageAdapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.userCardPackage(cardPackageAdapter.getItem(position))
        }
        mDatabind.tabCardUnused.setOnClickListener { mViewModel.initsPageIndex(0) }
        mDatabind.tabCardUsed.setOnClickListener { mViewModel.initsPageIndex(1) }
    }

    override fun createObserver() {
        mViewModel.currentItemUserCardDataLiveData.observe(this) { cards ->
            cardPackageAdapter.setList(cards)
            mDatabind.textCardEmpty.setGone(cards.isNotEmpty())
        }
        // Index 0 highlights 未使用 and 1 highlights 已使用; any other index leaves both tabs in the
        // plain colour.
        mViewModel.pageIndexLiveData.observe(this) { pageIndex ->
            mDatabind.tabCardUnused.setTextColor(if (pageIndex == 0) SELECTED_TAB_COLOR else TAB_COLOR)
            mDatabind.tabCardUsed.setTextColor(if (pageIndex == 1) SELECTED_TAB_COLOR else TAB_COLOR)
            // Sent on every index post, including a repeat of the same tab; a failed log is
            // ignored.
            lifecycleScope.launch { runCatching { sendCardPackagePageLog(pageIndex) } }
        }
        mViewModel.useUserCardListResultLiveData.observe(this) { result ->
            ToastUtils.showShort(result.message)
            // Only code 0 refreshes; after any other code the list stays as it is and only the
            // message shows.
            if (result.code == 0) {
                mViewModel.refreshUseCardList()
            }
        }
    }

    companion object {
        /**
         * Parsed once for the class rather than on every page change.
         */
        private val SELECTED_TAB_COLOR = Color.parseColor("#FFFF9800")
        private val TAB_COLOR = Color.parseColor("#FF666666")
    }
}
