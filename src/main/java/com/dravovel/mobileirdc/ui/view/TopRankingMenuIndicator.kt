package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * The line under the selected tab of the top-ranking menu, drawn at the bottom of the navigator,
 * centred under the title. [mode] 2 draws it [lineWidth] wide; any other mode spans the title.
 */
class TopRankingMenuIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = 0
    var roundRadius = 0
    var lineHeight = 0
    var lineWidth = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineRect = RectF()
    private var position = 0
    private var positionOffset = 0f

    fun setColors(vararg colors: Int) {
        paint.color = colors[0]
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        positionOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        // The titles are the navigator's first child, this indicator's sibling.
        val titles = (parent as? ViewGroup)?.getChildAt(0) as? ViewGroup ?: return
        val current = titles.getChildAt(position) ?: return
        val next = titles.getChildAt(position + 1) ?: current
        val left = current.left + (next.left - current.left) * positionOffset
        val width = current.width + (next.width - current.width) * positionOffset
        val drawnWidth = if (mode == 2) lineWidth.toFloat() else width
        lineRect.set(left + (width - drawnWidth) / 2, (height - lineHeight).toFloat(),
            left + (width + drawnWidth) / 2, height.toFloat())
        canvas.drawRoundRect(lineRect, roundRadius.toFloat(), roundRadius.toFloat(), paint)
    }
}
