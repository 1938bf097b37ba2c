/*
 * Shows a notice about a long time without operation on a transparent background, with cancelling
 * turned off, so it closes only through its confirm button. initView passes a ConfirmClickListener
 * to the data binding, and the layout calls its onClick.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogLongTimeNoOperationBinding
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class LongTimeNoOperationDialog : BaseVmDialog<AssistantViewModel,
        DialogLongTimeNoOperationBinding>() {

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_long_time_no_operation
    }

    override fun initView() {
        // The listener is set as a binding variable, so the layout's click attributes route to it.
        mDatabind.run { setClickListener(ConfirmClickListener()) }
    }

    // Bound from the layout; closes the dialog when the confirm button is tapped
    inner class ConfirmClickListener {
        fun onClick(v: View) {
            // Clicks from any other view using this listener are ignored.
            if (v.id == R.id.confirm) {
                this@LongTimeNoOperationDialog.dismiss()
            }
        }
    }
}
