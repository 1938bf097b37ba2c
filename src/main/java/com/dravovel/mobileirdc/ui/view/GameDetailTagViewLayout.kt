/*
 * Builds a horizontal row of tag labels from a list of game tags and reports taps on them to one
 * registered listener. bindTags creates a TextView for each tag, sizes it through the customlayout
 * helpers, styles it, and attaches a TagClickListener that carries the tag and its index.
 * Detaching from the window drops the listener, so taps are ignored until a listener is set again.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

class GameDetailTagViewLayout constructor(
        context: Context, attrs: AttributeSet? = null
) :
        LinearLayout(context, attrs) {


    private var mOnItemTagClickListener: OnItemTagClickListener? = null
    /**
     * Appends one child per tag after any existing children, so the index passed to the listener
     * counts from zero within this call, not among all children.
     */
    fun bindTags(tagList: List<SpareadGame.GameTag>) {
        for ((index, tag) in tagList.withIndex()) {
            val tv = TextView(context)
            // Width: use the dp-converted value if positive, otherwise the raw value
            val widthValue = wrap_content
            val tagWidth = if (widthValue.dp > 0) widthValue.dp else widthValue.toInt()
            // Width and height are set in two passes. Each pass reads the other dimension back
            // from the params, so the second pass keeps the width set by the first. When there are
            // no params yet, the dimension not yet set becomes 0.
            val currentHeight = tv.layoutParams?.height ?: 0
            tv.layoutParams = if (tv.layoutParams == null) {
                ViewGroup.MarginLayoutParams(tagWidth, currentHeight)
            } else {
                appendParams(tv.layoutParams) {
                    width = tagWidth
                    height = currentHeight
                }
            }
            // Height: same conversion, keeping the current width
            val heightValue = wrap_content
            val currentWidth = tv.layoutParams?.width ?: 0
            val tagHeight = if (heightValue.dp > 0) heightValue.dp else heightValue.toInt()
            tv.layoutParams = if (tv.layoutParams == null) {
                ViewGroup.MarginLayoutParams(currentWidth, tagHeight)
            } else {
                appendParams(tv.layoutParams) {
                    width = currentWidth
                    height = tagHeight
                }
            }


            tv.text = tag.name
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_35))
            tv.textSize = 10f
            tv.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            // Only tags after the first get the 4dp start margin, which puts a gap between
            // neighbours without indenting the row. The as? cast leaves the margin unset when the
            // params are not MarginLayoutParams.
            if (index != 0) {
                val layoutParams = tv.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.apply {
                    MarginLayoutParamsCompat.setMarginStart(
                            this,
                            AutoSizeUtils.dp2px(tv.context, 4f)
                    )

                }
            }
            tv.setPadding(
                    AutoSizeUtils.dp2px(tv.context, 10f),
                    AutoSizeUtils.dp2px(tv.context, 2f),
                    AutoSizeUtils.dp2px(tv.context, 10f),
                    AutoSizeUtils.dp2px(tv.context, 2f)
            )
            // Each tag gets its own GradientDrawable, a white rectangle with a 15dp corner radius,
            // behind 10dp horizontal and 2dp vertical padding.
            tv.background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setColor(ContextCompat.getColor(tv.context, R.color.white))
                setCornerRadius(15.dpF)
            }
            // The index captured here is the tag's position in tagList and is reported back as
            // tagIndex.
            tv.setOnClickListener(TagClickListener(tag, index, this))


            addView(tv)
        }


    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOnItemTagClickListener = null
    }

    fun setOnItemTagClickListener(onItemTagClickListener: OnItemTagClickListener) {
        mOnItemTagClickListener = onItemTagClickListener
    }

    interface OnItemTagClickListener {
        fun onTagClick(tagIndex: Int, tag: SpareadGame.GameTag)
    }

    /**
     * Holds the layout rather than the listener, so onClick uses whichever listener is set at tap
     * time, even one set after bindTags.
     */
    private class TagClickListener(
            private var tag: SpareadGame.GameTag,
            private var position: Int,
            private var layout: GameDetailTagViewLayout
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            layout.mOnItemTagClickListener?.onTagClick(position, tag)
        }


    }


    /**
     * Sizes the layout itself with the same width-then-height passes used for each tag, then
     * forces horizontal orientation so tags sit side by side in list order.
     */
    init {
        val widthValue = wrap_content
        val layoutWidth = if (widthValue.dp > 0) widthValue.dp else widthValue.toInt()
        val currentHeight = layoutParams?.height ?: 0
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(layoutWidth, currentHeight)
        } else {
            appendParams(layoutParams) {
                width = layoutWidth
                height = currentHeight
            }
        }

        val heightValue = wrap_content
        val currentWidth = layoutParams?.width ?: 0
        val layoutHeight = if (heightValue.dp > 0) heightValue.dp else heightValue.toInt()
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(currentWidth, layoutHeight)
        } else {
            appendParams(layoutParams) {
                width = currentWidth
                height = layoutHeight
            }
        }

        orientation = HORIZONTAL
    }
}
