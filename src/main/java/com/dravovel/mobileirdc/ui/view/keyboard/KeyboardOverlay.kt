/*
 * The constructor builds one CustomKeyView per key of the parsed config and sends each view's
 * touches to onKeyTouch, which turns them into Listener calls. Positions and sizes are scaled back
 * from percentages of the screen.
 */
package com.dravovel.mobileirdc.ui.view.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.CustomKeyView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A keyboard config (a JSON list of JVkeyBean, as the key editor saves it) laid over the game: each key at its
 * place, pressed and released by touch. A rocker reports the direction pushed (dx, dy from its middle, -1..1).
 */
@SuppressLint("ViewConstructor")
class KeyboardOverlay(context: Context, config: String, private val listener: Listener) : FrameLayout(context) {

    interface Listener {
        fun onVirtualKey(key: JVkeyBean, pressed: Boolean)

        fun onRocker(key: JVkeyBean, dx: Float, dy: Float)
    }

    /** The keys of the config; empty when it is no key list. */
    val keys: List<JVkeyBean> = runCatching {
        // Malformed JSON gives an empty list instead of an exception, and so does a null result
        // from Gson.
        Gson().fromJson<List<JVkeyBean>>(config, object : TypeToken<List<JVkeyBean>>() {}.type)
    }.getOrNull().orEmpty()

    init {
        val widthUnit = ScreenUtils.getScreenWidth() / 100f
        val heightUnit = ScreenUtils.getScreenHeight() / 100f
        for (key in keys) {
            val view = CustomKeyView(context).apply {
                text = key.keyboardDescription
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_50_black))
                // Replaces the touch listener the key view sets on itself, so keys here cannot be
                // dragged.
                setOnTouchListener { view, event -> onKeyTouch(key, view.width, view.height, event) }
            }
            // Height is multiplied by the width unit too, matching how the editor saves it; at
            // 1080px wide a key saved as 10 by 10 becomes 108px square.
            addView(view, LayoutParams((key.width * widthUnit).toInt(), (key.height * widthUnit).toInt()).apply {
                leftMargin = (key.leftMargin * widthUnit).toInt()
                topMargin = (key.topMargin * heightUnit).toInt()
            })
        }
    }

    private fun onKeyTouch(key: JVkeyBean, width: Int, height: Int, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (key.rockType != 0) {
                // Maps the touch point to -1..1 relative to the key: on a 200px-wide rocker, x =
                // 150 gives 0.5. A finger outside the key is clamped to the edge.
                listener.onRocker(key, (event.x / width * 2 - 1).coerceIn(-1f, 1f), (event.y / height * 2 - 1).coerceIn(-1f, 1f))
            } else if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                listener.onVirtualKey(key, true)
            }
            // A cancel counts as a release, so a gesture taken away still releases the key, and a
            // rocker returns to centre.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (key.rockType != 0) listener.onRocker(key, 0f, 0f) else listener.onVirtualKey(key, false)
        }
        // Consuming the down is what makes the later move and up events reach this listener.
        return true
    }
}
