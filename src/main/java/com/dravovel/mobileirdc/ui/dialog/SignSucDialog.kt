/*
 * Shows a centered popup with toast_layout that neither the back key nor outside taps can close,
 * and that closes itself 1.5 seconds after creation. createDialog builds and shows it in one call.
 * The onDismiss and beforeDismiss overrides only call their superclass.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class SignSucDialog(context: Context) : CenterPopupView(context) {

    companion object {
        /**
         * Returns the shown popup, cast back to the SignSucDialog passed to asCustom.
         */
        fun createDialog(context: Context): SignSucDialog {
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SignSucDialog(context))
                .show() as SignSucDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.toast_layout
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // dismiss() is called 1500 ms after onCreate(); nothing here removes the posted action, so it still
        // runs if dismiss() was already called.
        handler.postDelayed({
            dismiss()
        }, 1500)
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Caches lookups the same way as ShareDialog but returns plain View, so callers must cast; a
     * cached null is searched again.
     */
    fun <T : View> findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<T>(id)
            viewCache!![id] = view
        }
        return view
    }
}
