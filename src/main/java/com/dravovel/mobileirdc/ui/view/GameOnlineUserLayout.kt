/*
 * Builds a horizontal badge in code: a dot in color_6dd400 and a text view, centred vertically.
 * The text is set from a count, and the padding is given in dp through setContentPadding or its
 * alias setPaddingDp.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.shape_oval
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Online-player badge: a small green dot followed by "N人在玩".
 */
class GameOnlineUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val onlineNumberTextView = AppCompatTextView(context).apply {
        textSize = 10f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The dot is 5dp wide and 5dp high, so the oval drawable draws as a circle. A 3dp end
        // margin separates the dot from the text.
        val dotSize = AutoSizeUtils.dp2px(context, 5f)
        addView(android.view.View(context).apply {
            background = GradientDrawable().apply {
                shape = shape_oval
                setColor(ContextCompat.getColor(context, R.color.color_6dd400))
            }
        }, LayoutParams(dotSize, dotSize).apply { marginEnd = AutoSizeUtils.dp2px(context, 3f) })
        addView(onlineNumberTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnlineNumber(onlineNumber: Int) {
        // The count is written as is, so 1200 shows as 1200人在玩, with no grouping or cap.
        onlineNumberTextView.text = "${onlineNumber}人在玩"
    }

    /**
     * Padding around the dot and the text, in dp.
     */
    fun setContentPadding(left: Float, top: Float, right: Float, bottom: Float) {
        // Each side is converted from dp to pixels separately, and the result replaces any padding
        // set before.
        setPadding(
            AutoSizeUtils.dp2px(context, left), AutoSizeUtils.dp2px(context, top),
            AutoSizeUtils.dp2px(context, right), AutoSizeUtils.dp2px(context, bottom)
        )
    }

    /**
     * Same as setContentPadding: the padding in dp.
     */
    fun setPaddingDp(left: Float, top: Float, right: Float, bottom: Float) {
        // Sets the same padding under another name, since both calls end in setPadding.
        setContentPadding(left, top, right, bottom)
    }
}
