/*
 * Shows a bottom popup from the dialog_teenagers layout whose two buttons both close it. Only
 * button_close_teenagers also reports to the caller through CloseListener, and show builds and
 * displays the popup via XPopup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class TeenagersDialog(context: Context, val listener: CloseListener) :
    BottomPopupView(context) {

    companion object {

        fun show(context: Context, listener: CloseListener) {
            val dialog = TeenagersDialog(context, listener)
            XPopup.Builder(context).asCustom(dialog).show()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenagers
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.button_dismiss).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.button_close_teenagers).setOnClickListener {
            dismiss()
            // Called after dismiss(); button_dismiss closes the popup without this callback.
            listener.onClose()
        }
    }

    interface CloseListener{
        fun onClose()
    }

}
