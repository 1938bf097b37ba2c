package com.dravovel.mobileirdc.app.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dravovel.mobileirdc.ui.view.floatview.FloatToastView

/**
 * The app-wide floating view: the floating ball with a toast ([FloatToastView]) shown by [show].
 */
object FloatViewUtils {
    private var floatView: View? = null
    private var floatToastView: FloatToastView? = null

    fun isShowing(): Boolean = floatView?.isAttachedToWindow == true

    /**
     * Shows the floating ball of [iconUrl] on [activity] with [toast] beside it, replacing any other; tapping it runs
     * [onClick], its close button [onClose].
     */
    fun show(activity: Activity, iconUrl: String, toast: String, onClick: () -> Unit, onClose: () -> Unit) {
        dismiss()
        floatToastView = FloatToastView(activity, object : FloatToastView.OnCloseFloatViewListener {
            override fun onClose() {
                dismiss()
                onClose()
            }
        }).setIconResId(iconUrl).setToastText(toast).show()
        floatView = floatToastView?.floatView?.apply { setOnClickListener { onClick() } }
    }

    fun hideFloatView() {
        floatView?.visibility = View.GONE
    }

    fun dismiss() {
        floatToastView?.dismiss()
        floatToastView = null
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }
}
