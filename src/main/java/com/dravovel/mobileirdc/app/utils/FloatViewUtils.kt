package com.dravovel.mobileirdc.app.utils

import android.view.View
import android.view.ViewGroup

/**
 * The app-wide floating view.
 */
object FloatViewUtils {
    private var floatView: View? = null

    fun isShowing(): Boolean = floatView?.isAttachedToWindow == true

    fun hideFloatView() {
        floatView?.visibility = View.GONE
    }

    fun dismiss() {
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }
}
