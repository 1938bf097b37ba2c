/*
 * Builds a small banner entirely in code: a rounded, outlined box holds a text view and a yellow
 * button side by side, and an image sits centred beneath the box. Views find each other by ids
 * made from strings with toLayoutId. Constraints are added one at a time with appendParams on each
 * view's current params. Kotlin runs the property initializers in declaration order before the
 * init block, so all views exist by the time init attaches them. Two private helpers set width or
 * height while keeping the other dimension.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.*

class InsufficientBalanceLayout(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    val layoutInsufficientContentId = "layout_insufficient_content"
    val insufficientBalanceTextViewId = "tv_insufficient_balance"
    val cardPlayButtonId = "card_pay"

    // No text is set on this view here; it is exposed as a public property, like the button.
    val insufficientBalanceTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = "tv_insufficient_balance".toLayoutId()
        setLayoutWidth(wrap_content)
        setLayoutHeight(wrap_content)
        textSize = 8f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        // Each setPadding call replaces one side and re-reads the other three from the view. The
        // four calls end with 7dp at top and bottom and 10dp at left and right, whatever their
        // order.
        setPadding(paddingLeft, 7.0.dp, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, 7.0.dp)
        setPadding(10f.dp, paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, 10f.dp, paddingBottom)
        layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
        // The button is found by the string passed to toLayoutId in its own id line, so both strings must
        // stay identical. The two views also point at each other across this start/end pair.
        layoutParams = appendParams(layoutParams) { endToStart = "card_pay".toLayoutId() }
    }

    val insufficientBalanceButton: AppCompatTextView = AppCompatTextView(context).apply {
        id = "card_pay".toLayoutId()
        setLayoutWidth(wrap_content)
        // A height of 0 is not positive after dp conversion, so setLayoutHeight stores 0, which
        // ConstraintLayout treats as match-constraint. With top and bottom pinned to the parent,
        // the button stretches to the row height, which the text view's padding sets.
        setLayoutHeight(0)
        text = "\u5feb\u901f\u5145\u503c"
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        textSize = 8f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        gravity = gravity_center
        background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 5.dpF
            setColor(Color.parseColor("#FFF9DD4A"))
        }
        setPadding(paddingLeft, 7.0.dp, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, 7.0.dp)
        setPadding(11.5f.dp, paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, 11.5f.dp, paddingBottom)
        layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { startToEnd = "tv_insufficient_balance".toLayoutId() }
    }

    // This private container wraps both children. Pinning it to both parent start and parent end
    // centres it horizontally.
    private val layoutInsufficientContent: ConstraintLayout = ConstraintLayout(context).apply {
        id = "layout_insufficient_content".toLayoutId()
        setLayoutWidth(wrap_content)
        setLayoutHeight(wrap_content)
        layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
        background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 5.dpF
            setColor(Color.parseColor("#5c000000"))
            val stroke = StrokeStyle(1, "#4DFFFFFF")
            setStroke(stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth.dpF, stroke.dashGap.dpF)
        }
    }

    // This view gets no id of its own. It sits below the content box by that box's string-derived
    // id, and its start and end constraints centre it.
    val cloudImageView: ImageView = AppCompatImageView(context).apply {
        setLayoutWidth(wrap_content)
        setLayoutHeight(wrap_content)
        setImageResource(R.mipmap.img_keyboard_close)
        layoutParams = appendParams(layoutParams) { topToBottom = "layout_insufficient_content".toLayoutId() }
        layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
        layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 7.dp
    }

    // The box gets its two children before it is attached to this layout. The image's topToBottom
    // constraint refers to the box by id only.
    init {
        setLayoutWidth(wrap_content)
        setLayoutHeight(wrap_content)
        layoutInsufficientContent.addView(insufficientBalanceTextView)
        layoutInsufficientContent.addView(insufficientBalanceButton)
        addView(layoutInsufficientContent)
        addView(cloudImageView)
    }

}

// Converts the value to pixels when it maps to a positive size, otherwise uses it as a raw layout constant.
private fun View.setLayoutWidth(value: Number) {
    // Example: for 20, 20.dp is positive, so the pixel value is used. For 0, the converted value
    // is not positive, so the raw int 0 passes through unchanged.
    val width = if (value.dp > 0) value.dp else value.toInt()
    // Keeps the current height, or 0 when there are no params yet, so width and height can be set
    // in either order.
    val height = layoutParams?.height ?: 0
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(width, height)
    } else {
        appendParams(layoutParams) {
            this.width = width
            this.height = height
        }
    }
}

/**
 * Works like setLayoutWidth with the roles swapped: the height is converted by the same rule, and
 * the current width is kept, or 0 if there are no params.
 */
private fun View.setLayoutHeight(value: Number) {
    val width = layoutParams?.width ?: 0
    val height = if (value.dp > 0) value.dp else value.toInt()
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(width, height)
    } else {
        appendParams(layoutParams) {
            this.width = width
            this.height = height
        }
    }
}
