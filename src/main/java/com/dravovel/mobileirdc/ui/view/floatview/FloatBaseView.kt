package com.dravovel.mobileirdc.ui.view.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Floating ball base: the user can drag it around inside its parent. Once a press has moved
 * beyond the touch slop it counts as a drag, the listener hears onFloatMove and the press is not
 * a click.
 */
open class FloatBaseView(context: Context) : FrameLayout(context) {

    interface FloatMoveListener {
        fun onFloatMove(floatBaseView: FloatBaseView?)
    }

    private var floatMoveListener: FloatMoveListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setFloatMoveListener(floatMoveListener: FloatMoveListener) {
        this.floatMoveListener = floatMoveListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Children keep their clicks until the press turns into a drag.
        track(ev)
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        track(event)
        if (!dragging && event.action == MotionEvent.ACTION_UP) performClick()
        return true
    }

    private fun track(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                if (dragging) {
                    val parentView = parent as? View
                    val maxX = ((parentView?.width ?: 0) - width).coerceAtLeast(0).toFloat()
                    val maxY = ((parentView?.height ?: 0) - height).coerceAtLeast(0).toFloat()
                    x = (downX + dx).coerceIn(0f, maxX)
                    y = (downY + dy).coerceIn(0f, maxY)
                    floatMoveListener?.onFloatMove(this)
                }
            }
        }
    }
}
