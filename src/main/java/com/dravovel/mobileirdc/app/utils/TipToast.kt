package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.widget.Toast

/**
 * One tip on screen at a time: a new one is placed with gravity and offsets, cancel() hides it.
 */
class TipToast private constructor() {
    private var toast: Toast? = null

    fun show(context: Context, text: String, gravity: Int, xOffset: Int, yOffset: Int) {
        toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).apply {
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }

    fun cancel() {
        toast?.cancel()
        toast = null
    }

    companion object {
        val instance: TipToast by lazy { TipToast() }
    }
}
