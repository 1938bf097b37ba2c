package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class SignSucDialog(context: Context) : CenterPopupView(context) {

    companion object {
        fun createDialog(context: Context): SignSucDialog {
            return XPopup.Builder(context)
                .L(false)
                .M(false)
                .t(SignSucDialog(context))
                .J() as SignSucDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.toast_layout
    }

    override fun E() {
        super.E()
    }

    override fun G() {
        super.G()
    }

    override fun A() {
        super.A()
        // p() is called 1500 ms after A(); nothing here removes the posted action, so it still
        // runs if p() was already called.
        k_2.postDelayed({
            p()
        }, 1500)
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Unlike ShareDialog's version, this returns View?, so callers must cast; T only sets the
     * findViewById type.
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
