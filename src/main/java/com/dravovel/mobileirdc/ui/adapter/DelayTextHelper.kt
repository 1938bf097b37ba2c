package com.dravovel.mobileirdc.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R

/**
 * Writes a measured ping as "Nms", coloured like the stream's delay display: up to 50ms green,
 * up to 100ms amber, slower (or timed out, below 0) red.
 */
object DelayTextHelper {
    @JvmStatic
    fun setDelayText(textView: TextView, pingValue: Float) {
        val delayMs = pingValue.toInt()
        textView.text = "${delayMs}ms"
        val color = when {
            pingValue < 0 -> R.color.color_f83131
            delayMs <= 50 -> R.color.color_6dd400
            delayMs <= 100 -> R.color.color_f7b500
            else -> R.color.color_f83131
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }
}
