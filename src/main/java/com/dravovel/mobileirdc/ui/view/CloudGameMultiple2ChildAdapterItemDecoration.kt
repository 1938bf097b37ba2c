package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Spacing of the two-column game grid: 14dp at the outer edges, 4.5dp either side of the middle
 * (9dp between the columns) and 10dp below each row.
 */
class CloudGameMultiple2ChildAdapterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val outer = AutoSizeUtils.dp2px(view.context, 14f)
        val inner = AutoSizeUtils.dp2px(view.context, 4.5f)
        if (position % 2 == 0) {
            outRect.left = outer
            outRect.right = inner
        } else {
            outRect.left = inner
            outRect.right = outer
        }
        outRect.bottom = AutoSizeUtils.dp2px(view.context, 10f)
    }
}
