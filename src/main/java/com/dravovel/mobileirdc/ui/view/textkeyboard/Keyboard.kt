/*
 * Builds the key grid in code and passes each tap to the listener. The rows come from strings of
 * characters plus one fixed row of named keys. Each key is a TextView paired with a code from
 * KeyCodeMapper.keyCommand, found through the KEYCODE_ name of its character, and its click
 * listener passes that code on. Height reports come from the view's own size changes.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.KeyCodeMapper
import com.dravovel.mobileirdc.ui.view.keyboard.KeyboardListener

/**
 * The text-input keyboard whose state changes KeyboardListener.onKeyboardChanged reports: rows of keys, each tap
 * reported with the key's remote code ([HIDE] for 收起); its height, once laid out, with onHeightChanged.
 */
@SuppressLint("ViewConstructor")
class Keyboard(context: Context, private val listener: KeyboardListener) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_cc000000))
        // For "Q" this reads keyCommand[KeyEvent.KEYCODE_Q]; a null result is kept as the key's
        // code and the key is still drawn.
        val rows = listOf("1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM").map { row ->
            row.map { it.toString() to KeyCodeMapper.keyCommand[KeyEvent.keyCodeFromString("KEYCODE_$it")] }
        } + listOf(listOf("Shift" to KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_SHIFT_LEFT],
            "Space" to KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_SPACE], "Del" to KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_DEL],
            "Enter" to KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_ENTER], "收起" to HIDE))
        for (row in rows) {
            // Height 0 with weight 1 gives each of the five rows an equal share of the keyboard's
            // height, and the keys share their row's width the same way.
            addView(LinearLayout(context).apply {
                for ((label, code) in row) {
                    addView(TextView(context).apply {
                        text = label
                        gravity = Gravity.CENTER
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        // A null code makes the tap do nothing.
                        setOnClickListener { listener.onKeyboardChanged(this@Keyboard, code ?: return@setOnClickListener) }
                    }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width-only changes report nothing; the first layout reports its height because oldh is
        // then 0.
        if (h != oldh) listener.onHeightChanged(h)
    }

    companion object {
        /** The code 收起 reports: the keyboard is to be hidden. */
        const val HIDE = -1
    }
}
