package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.blankj.utilcode.util.ScreenUtils

class ResizeKeyboardViewTask(private val view: View) : Runnable {
    override fun run() {
        val lp = view.layoutParams
        // Height is a fixed share of the screen height, width spans the screen
        lp.height = (ScreenUtils.getAppScreenHeight() * 0.21).toInt()
        lp.width = ScreenUtils.getAppScreenWidth()
        view.layoutParams = lp
    }
}
