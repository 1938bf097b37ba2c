package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.blankj.utilcode.util.x0

class ResizeKeyboardViewTask(private val view: View) : Runnable {
    override fun run() {
        val lp = view.layoutParams
        // Height is a fixed share of the screen height, width spans the screen
        lp.height = (x0.c() * 0.21).toInt()
        lp.width = x0.d()
        view.layoutParams = lp
    }
}
