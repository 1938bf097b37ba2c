/*
 * Builds a home module's title row in code: an optional icon, a title text and a "更多" area, placed
 * by ConstraintLayout constraints that name sibling views by the string ids below. The icon and
 * the "more" area start hidden. setTitleImage shows the icon, setMoreConstraintLayoutClickListener
 * shows the "more" area and hideBackTextView hides it again. setTitle and setTitleImage also store
 * their values, and refreshView puts these back on the views later.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Title row of a home module: an optional icon, the title text, and a "more" area at the end.
 */
class CloudGameItemTitleLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Each string becomes a child's id through toLayoutId, and the constraints name siblings by
     * the same string, so renaming an id means changing it in both places.
     */
    private val titleImageViewId = "titleImageView"
    private val titleTextViewId = "titleTextView"
    private val moreTextViewId = "moreTextView"

    private var title: String = ""
    private var titleImageRes: Int = 0

    private val titleImageView = AppCompatImageView(context).apply {
        id = titleImageViewId.toLayoutId()
        layout_width = 20
        layout_height = 20
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        start_toStartOf = parentId
        (layoutParams as? MarginLayoutParams)?.marginStart = AutoSizeUtils.dp2px(context, 14f)
        // Hidden until an image is set, so the title then starts at the icon's place.
        visibility = View.GONE
    }

    private val titleTextView = AppCompatTextView(context).apply {
        id = titleTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        // ConstraintLayout treats a GONE view as a point with zero margins. With the icon hidden,
        // the title sits 6dp from the row's start. With the icon shown, it starts after the icon's
        // 14dp margin, the icon's width and its own 6dp.
        start_toEndOf = titleImageViewId
        (layoutParams as? MarginLayoutParams)?.marginStart = AutoSizeUtils.dp2px(context, 6f)
    }

    /**
     * This layout has no id, since no sibling constrains to it. The parentId constraints of the
     * text inside it refer to this inner layout, not to the row.
     */
    private val moreConstraintLayout = ConstraintLayout(context).apply {
        layout_width = wrap_content
        layout_height = match_parent
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.marginEnd = AutoSizeUtils.dp2px(context, 14f)
        // Shown only once a click listener is set.
        visibility = View.GONE
        addView(AppCompatTextView(context).apply {
            id = moreTextViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            text = "更多"
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_9e))
        })
    }

    /**
     * This runs after the property initializers above, so all three children already exist when
     * they are added. The row spans its parent's width and wraps its height to the tallest child.
     */
    init {
        layout_width = match_parent
        layout_height = wrap_content
        titleTextView.textSize = 18f
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.color_35))
        titleTextView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        addView(titleImageView)
        addView(titleTextView)
        addView(moreConstraintLayout)
    }

    /**
     * The title is stored as well as shown, so that refreshView can set it again.
     */
    fun setTitle(title: String) {
        this.title = title
        titleTextView.text = title
    }

    /**
     * The icon is shown at once, and the title, constrained to the icon's end, moves right by the
     * icon's width and start margin.
     */
    fun setTitleImage(resId: Int) {
        titleImageRes = resId
        titleImageView.setImageResource(resId)
        titleImageView.visibility = View.VISIBLE
    }

    /**
     * Shows the "more" area and hands its clicks to the listener.
     */
    fun setMoreConstraintLayoutClickListener(clickListener: View.OnClickListener) {
        moreConstraintLayout.visibility = View.VISIBLE
        moreConstraintLayout.setOnClickListener(clickListener)
    }

    /**
     * Puts the stored title and image back on the child views.
     */
    fun refreshView() {
        // This leaves the "more" area's visibility as it is.
        titleTextView.text = title
        // 0, the default, counts as no image: the icon is hidden and the title falls back to 6dp
        // from the row's start.
        if (titleImageRes != 0) {
            titleImageView.setImageResource(titleImageRes)
            titleImageView.visibility = View.VISIBLE
        } else {
            titleImageView.visibility = View.GONE
        }
    }

    /**
     * Hides the "more" area, also once a click listener has been set.
     */
    fun hideBackTextView() {
        // The listener set earlier stays on the view, so a later
        // setMoreConstraintLayoutClickListener call makes the area visible and clickable again.
        moreConstraintLayout.visibility = View.GONE
    }
}
