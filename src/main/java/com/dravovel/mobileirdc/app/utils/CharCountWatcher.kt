/*
 * Keeps a "length/max" counter in a TextView in step with an EditText. It acts only after the
 * watcher is added to the edit text; then afterTextChanged rewrites the counter after each edit.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R

/**
 * Shows "count/maxCount" for the edit text in the counter view, starting at initialCount; the
 * counter turns red once the limit is reached.
 */
class CharCountWatcher(
    initialCount: Int,
    private val maxCount: Int,
    private val context: Context,
    private val editText: EditText,
    private val countView: TextView
) : TextWatcher {

    /**
     * Saved before any red is applied, so the counter gets its first colours back once the text
     * drops below the limit.
     */
    private val defaultColors = countView.textColors

    init {
        countView.text = "$initialCount/$maxCount"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val length = editText.length()
        countView.text = "$length/$maxCount"
        if (length >= maxCount) {
            countView.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            countView.setTextColor(defaultColors)
        }
    }
}
