/*
 * Builds a fixed footer from three child views made in code: a rounded yellow bar, an image
 * anchored to the bar's lower start corner, and a bold label placed after the image. The views
 * refer to each other through string ids, so the bar is constrained to the parent and the image
 * and text are constrained to the bar. Each child gets its constraints and margins before it is
 * added.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.*
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeCloudGameFooterView constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs){
    private val textView: AppCompatTextView
    private val imageView: AppCompatImageView
    private val shapeView: View
    /**
     * These strings are passed to toLayoutId and also used by name in the constraints below, so renaming
     * one breaks the link between views.
     */
    private val imageViewId = "imageView"
    private val textViewId = "textView"
    private val shapeViewId = "shapeView"

    init {
        // Rounded yellow bar stretched between the parent's edges
        shapeView = View(context).apply {
            id = shapeViewId.toLayoutId()
            layout_width = 0
            layout_height = 37
            top_toTopOf = parentId

            start_toStartOf = parentId

            end_toEndOf = parentId

            bottom_toBottomOf = parentId

            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply{
                MarginLayoutParamsCompat.setMarginStart(this, AutoSizeUtils.dp2px(context,76f))
                MarginLayoutParamsCompat.setMarginEnd(this, AutoSizeUtils.dp2px(context,76f))
            }
            background = GradientDrawable().apply{
                shape = shape_rectangle
                setColor(Color.parseColor("#F9D64A"))
                cornerRadius = 19.dpF
            }
        }
        // Only the image's bottom and start edges are tied to the bar. Its height is therefore
        // free to exceed the bar's 37 and rise above the bar's top.
        imageView = AppCompatImageView(context).apply {
            id = imageViewId.toLayoutId()
            layout_width = 55
            layout_height = 55
            bottom_toBottomOf = shapeViewId
            start_toStartOf = shapeViewId
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply{
                MarginLayoutParamsCompat.setMarginStart(this, 4.dp)
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 5.dp
            setImageResource(R.mipmap.img_home_cloud_game_footer_view)
        }
        // Tying both top and bottom to the bar centres the label vertically on it. The start edge
        // follows the image's end at a 12.dp gap, so moving the image moves the text too.
        textView = AppCompatTextView(context).apply {
            id = textViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            bottom_toBottomOf = shapeViewId
            top_toTopOf = shapeViewId
            start_toEndOf = imageViewId
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply{
                MarginLayoutParamsCompat.setMarginStart(this, 12.dp)
            }
            text = "没有想玩的游戏？立即反馈"
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context,R.color.color_35))
            textSize = 11f
            // Typeface.create with a family name falls back to the default family when that name
            // is not found, and the BOLD style is still applied.
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;",Typeface.BOLD)
        }
            // These two lines run on the footer itself, not on a child, because they sit outside
            // every apply block.
            layout_width = match_parent
            layout_height = 100
        // The add order sets the drawing order. The bar goes first so the image and text are drawn
        // over it.
        addView(shapeView)
        addView(imageView)
        addView(textView)
    }
}
