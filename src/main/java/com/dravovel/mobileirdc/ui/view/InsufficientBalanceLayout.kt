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

    val insufficientBalanceTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = T6("tv_insufficient_balance")
        setLayoutWidth(w4())
        setLayoutHeight(w4())
        textSize = 8f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        // Each call changes one side and passes the current values for the rest, so the four calls
        // together set top, bottom, left and right.
        setPadding(paddingLeft, N1(7.0), paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, N1(7.0))
        setPadding(N1(10f), paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, N1(10f), paddingBottom)
        layoutParams = M0(layoutParams) { topToTop = T6(v3()) }
        layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
        layoutParams = M0(layoutParams) { bottomToBottom = T6(v3()) }
        // The button is found by the string passed to T6 in its own id line, so both strings must
        // stay identical. The two views also point at each other across this start/end pair.
        layoutParams = M0(layoutParams) { endToStart = T6("card_pay") }
    }

    val insufficientBalanceButton: AppCompatTextView = AppCompatTextView(context).apply {
        id = T6("card_pay")
        setLayoutWidth(w4())
        setLayoutHeight(0)
        text = "\u5feb\u901f\u5145\u503c"
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        textSize = 8f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        gravity = z2()
        background = GradientDrawable().apply {
            shape = L3()
            cornerRadius = M1(5)
            setColor(Color.parseColor("#FFF9DD4A"))
        }
        setPadding(paddingLeft, N1(7.0), paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, N1(7.0))
        setPadding(N1(11.5f), paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, N1(11.5f), paddingBottom)
        layoutParams = M0(layoutParams) { topToTop = T6(v3()) }
        layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
        layoutParams = M0(layoutParams) { bottomToBottom = T6(v3()) }
        // The string must match the one used for insufficientBalanceTextView's id, or this start
        // constraint has no target.
        layoutParams = M0(layoutParams) { startToEnd = T6("tv_insufficient_balance") }
    }

    private val layoutInsufficientContent: ConstraintLayout = ConstraintLayout(context).apply {
        id = T6("layout_insufficient_content")
        setLayoutWidth(w4())
        setLayoutHeight(w4())
        layoutParams = M0(layoutParams) { topToTop = T6(v3()) }
        layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
        layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
        background = GradientDrawable().apply {
            shape = L3()
            cornerRadius = M1(5)
            setColor(Color.parseColor("#5c000000"))
            val stroke = c_2(1, "#4DFFFFFF")
            setStroke(M1(stroke.j()), Color.parseColor(stroke.g()), L1(stroke.i()), L1(stroke.h()))
        }
    }

    val cloudImageView: ImageView = AppCompatImageView(context).apply {
        setLayoutWidth(w4())
        setLayoutHeight(w4())
        setImageResource(R.mipmap.img_keyboard_close)
        // This refers to the inner layout's id, so that layout must be added to this same parent,
        // which the init block does.
        layoutParams = M0(layoutParams) { topToBottom = T6("layout_insufficient_content") }
        layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
        layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = N1(7)
    }

    init {
        setLayoutWidth(w4())
        setLayoutHeight(w4())
        // Both children go into the inner layout before it is attached. Their constraints refer to
        // each other by id, so they must share that parent.
        layoutInsufficientContent.addView(insufficientBalanceTextView)
        layoutInsufficientContent.addView(insufficientBalanceButton)
        addView(layoutInsufficientContent)
        addView(cloudImageView)
    }

}

// Converts the value to pixels when it maps to a positive size, otherwise uses it as a raw layout constant.
private fun View.setLayoutWidth(value: Number) {
    val width = if (N1(value) > 0) N1(value) else value.toInt()
    // This keeps the height already set. With no params yet it starts at 0 until setLayoutHeight
    // runs, which every caller does next.
    val height = layoutParams?.height ?: 0
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(width, height)
    } else {
        M0(layoutParams) {
            this.width = width
            this.height = height
        }
    }
}

private fun View.setLayoutHeight(value: Number) {
    // This keeps the width already set, so calling it after setLayoutWidth leaves that width
    // intact.
    val width = layoutParams?.width ?: 0
    val height = if (N1(value) > 0) N1(value) else value.toInt()
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(width, height)
    } else {
        M0(layoutParams) {
            this.width = width
            this.height = height
        }
    }
}
