/*
 * Adds horizontal spacing around RecyclerView items: 15dp left of the first item, 10dp left of
 * every other item, and an extra 10dp right of the last item only, converted to pixels through
 * SizeUtils.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isFirst: Boolean = parent.getChildLayoutPosition(view) == 0
        if (isFirst) {
            outRect.left = SizeUtils.dp2px(15F)
        } else {
            outRect.left = SizeUtils.dp2px(10F)
        }
        // state.itemCount counts every item, so with 5 items only position 4 gets the right inset.
        val isEnd: Boolean = parent.getChildLayoutPosition(view) == state.itemCount - 1
        if (isEnd) {
            outRect.right = SizeUtils.dp2px(10F)
        }
    }
}
