/*
 * Builds a row of two centred labels in code inside a constraint layout: the quality text in
 * R.color.white and the delay text in color_6dd400. Each label constrains to the other's id, so
 * the two form a horizontal chain between the parent's edges. Both labels are public so that the
 * owner can write their texts.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content

/**
 * Cell of the stream's floating menu showing frame rate / network quality on the left and the
 * network delay on the right; MobileirdcFloatView writes both texts.
 */
class MobileFloatFpsView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Each string sets a label's id and also names that label in the other label's constraints, so
     * the two uses must match. The strings are declared first because the label initialisers read
     * them.
     */
    private val networkQualityTextViewId = "networkQualityTextView"
    private val networkDelayTextViewId = "networkDelayTextView"

    val networkQualityTextView = AppCompatTextView(context).apply {
        id = networkQualityTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        start_toStartOf = parentId
        end_toStartOf = networkDelayTextViewId
        gravity = Gravity.CENTER
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    /**
     * Its start constraint to the quality label closes the chain that the quality label's end
     * constraint begins.
     */
    val networkDelayTextView = AppCompatTextView(context).apply {
        id = networkDelayTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        start_toEndOf = networkQualityTextViewId
        end_toEndOf = parentId
        gravity = Gravity.CENTER
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.color_6dd400))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    /**
     * Both labels are added here, and their constraints resolve only once both ids are children of
     * this layout.
     */
    init {
        addView(networkQualityTextView)
        addView(networkDelayTextView)
    }
}
