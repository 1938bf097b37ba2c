/*
 * Shows an anti-addiction notice that a tap outside does not close, on a transparent background.
 * initView gives the layout binding a click handler object, and only a click on the confirm view
 * closes the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAntiAddictionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/**
 * 防沉迷提示窗口
 */
class AntiAddictionDialog : BaseVmDialog<MyWalletViewModel, DialogAntiAddictionBinding>() {

    /**
     * Inner so that onClick can call this dialog's dismiss(). Views with any other id that reach
     * onClick are ignored.
     */
    inner class ConfirmClickHandler() {
        fun onClick(v: View) {
            if (v.id == R.id.anti_addiction_confirm) {
                dismiss()
            }
        }
    }


    override fun isCancelableOnTouchOutside(): Boolean {
        //重写阻止 点击外面取消弹窗
        return false
    }

    /**
     * 初始化 view
     */
    override fun initView() {
        mDatabind.run {
            // The binding holds this handler, so clicks wired in the layout reach onClick.
            setClick(ConfirmClickHandler())
        }

    }


    override fun getLayoutId() = R.layout.dialog_anti_addiction

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }
}
