package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R

/**
 * Ticker of the queue dialog: one line per faster queue (QueueDialogLayout.QUEUE_VIP /
 * QUEUE_FAST), flipping every 3 seconds. With vertical true the lines scroll up, otherwise they
 * scroll in from the right.
 */
class QueueScrollView(context: Context, private val vertical: Boolean) : ViewFlipper(context) {

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float) = if (vertical) {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, from, TranslateAnimation.RELATIVE_TO_SELF, to
        )
    } else {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, from, TranslateAnimation.RELATIVE_TO_SELF, to,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
    }.apply { duration = 500 }

    /**
     * Replaces the lines with one per queue type; unknown types are skipped.
     */
    fun setSrc(itemTypes: List<Int>) {
        removeAllViews()
        for (type in itemTypes) {
            val text = when (type) {
                QueueDialogLayout.QUEUE_VIP -> "开通会员，进入会员队列"
                QueueDialogLayout.QUEUE_FAST -> "使用秒进卡，进入秒进队列"
                else -> continue
            }
            addView(AppCompatTextView(context).apply {
                this.text = text
                textSize = 12f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.white))
            })
        }
    }
}
