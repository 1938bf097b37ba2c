/*
 * Shows a centered payment-failure popup with a pay button and a cancel button. It reports the
 * user's choice to an optional listener through onConfirm or onCancel.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.cardview.widget.CardView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.dialog.common.DialogClickListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * 支付失败弹窗
 */
class ChargeFailDialog(context: Context, var listener: DialogClickListener?) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
    }

    /**
     * setOnClickListener replaces any earlier listener, so running this again does not stack
     * handlers.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<CardView>(R.id.btn_to_pay).setOnClickListener {
            // Both buttons call dismiss() before the listener. The listener may be null, and then only
            // dismiss() runs.
            dismiss()
            // The listener receives null and gets no data about the failed payment.
            listener?.onConfirm(null)
        }
        findViewById<CardView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            listener?.onCancel(null)
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_charge_fail
}
