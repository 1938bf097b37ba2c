package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Spacing of the vertical game list: 14dp at both sides and 10dp between rows (none above the
 * first).
 */
class CloudGameMultiple4ChildAdapterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = AutoSizeUtils.dp2px(view.context, 14f)
        outRect.left = side
        outRect.right = side
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = AutoSizeUtils.dp2px(view.context, 10f)
        }
    }
}
