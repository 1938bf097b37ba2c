/*
 * Sets horizontal spacing for a RecyclerView row. Every item gets a left inset converted from dp
 * to pixels, with the first item's being wider. Only the last item also gets a right inset.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

// Wider left margin for the first item, right margin only after the last one.
class LimitedTimeFreeGamesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildLayoutPosition(view)
        when (pos) {
            0 -> outRect.left = SizeUtils.dp2px(15f)
            else -> outRect.left = SizeUtils.dp2px(10f)
        }
        when (pos) {
            // With 5 items, only position 4 matches. With a single item, position 0 gets both the
            // 15dp left inset and the 10dp right inset.
            state.itemCount - 1 -> outRect.right = SizeUtils.dp2px(10f)
        }
    }
}
