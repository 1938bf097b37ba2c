/*
 * Draws a banner indicator as a row of filled bars, one per page; the current page's bar uses the
 * selected width and colour. onMeasure sizes the view to fit exactly the bars that onDraw lays
 * out.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * 首页 Banner 线条指示器
 */
class HomeBannerLinesIndicator constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIndicator(context, attrs) {

    init {
        mPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        var left = 0F
        for (i in 0 until count) {
            if (config.currentPosition == i) {
                mPaint.color = config.selectedColor
            } else {
                mPaint.color = config.normalColor
            }
            val w =
                if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            // Bars span from the top to config.height. For example, with 3 pages, selected width
            // 20, normal width 10, spacing 5 and page 1 current, the bars cover 0–10, 15–35 and
            // 40–50.
            canvas.drawRect(left, 0F, left + w, config.height.toFloat(), mPaint)
            left += w + config.indicatorSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        // With one page or none, nothing is drawn and the size from super.onMeasure is kept.
        if (count <= 1) {
            return
        }
        //宽度为选中宽度+(个数-1)*普通宽度+(个数-1)*间距
        val width =
            config.selectedWidth + (count - 1) * config.indicatorSpace + (count - 1) * config.normalWidth
        val height = config.height
        setMeasuredDimension(width, height)
    }
}
