package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.databinding.DialogSpecialPackageBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 首次充值弹窗
 */
class SpecialPackageDialog constructor(
    context: Context,
    private val data: PaySetMealBean,
    private val firstRechargeDialogListener: FirstRechargeDialogListener? = null
) : CenterPopupView(context) {
    companion object {
        fun show(
            context: Context,
            firstRechargeData: PaySetMealBean,
            firstRechargeDialogListener: FirstRechargeDialogListener? = null
        ): SpecialPackageDialog {
            // Outside taps and back press are disabled, so closing is left to the ivClose handler.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SpecialPackageDialog(context, firstRechargeData, firstRechargeDialogListener))
                .show() as SpecialPackageDialog
        }
    }

    private var binding: DialogSpecialPackageBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_special_package
    }

    override fun onCreate() {
        super.onCreate()
        // Code 0 is sent each time onCreate() runs, before the binding exists; it is not one of the 1/2
        // click codes listed on the interface.
        firstRechargeDialogListener?.onAction(0)

        binding = DataBindingUtil.bind(contentView)
        // Count and suffix are joined with no separator, e.g. coinCount 100 gives "100" followed
        // directly by app_coin.
        binding?.tvCoinCount?.text = "${data.coinCount}${context.getString(R.string.app_coin)}"

        // Click handlers debounced by 500 ms
        ClickUtils.applySingleDebouncing(binding?.btnBuy, 500L) {
            firstRechargeDialogListener?.onAction(2)
            // Unlike the close path, this one does not call dismiss(); the dialog is handed to the
            // listener to decide what happens to it.
            firstRechargeDialogListener?.onBuy(data, this)
        }
        ClickUtils.applySingleDebouncing(binding?.ivClose, 500L) {
            firstRechargeDialogListener?.onAction(1)
            firstRechargeDialogListener?.onClose()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface FirstRechargeDialogListener {
        // 1 点击关闭   2 点击充值
        fun onAction(code: Int)
        fun onBuy(productData: PaySetMealBean, dialog: SpecialPackageDialog)
        fun onClose()
    }
}
