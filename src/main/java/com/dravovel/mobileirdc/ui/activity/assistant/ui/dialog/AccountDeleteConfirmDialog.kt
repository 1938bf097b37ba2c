/*
 * A centred popup that confirms a delete. Its bound layout is wired in onCreate: cancel only
 * dismisses it, and confirm dismisses it, then calls back.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAccountDeleteConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

/** Asks before a stored game account is deleted; [onConfirm] runs only on 删除. */
class AccountDeleteConfirmDialog(context: Context, private val onConfirm: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_delete_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // The popup has inflated the layout into contentView by onCreate, so the binding is taken
        // from that view.
        val binding = DataBindingUtil.bind<DialogAccountDeleteConfirmBinding>(contentView)!!
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The popup is dismissed before the callback runs.
            dismiss()
            onConfirm()
        }
    }
}
