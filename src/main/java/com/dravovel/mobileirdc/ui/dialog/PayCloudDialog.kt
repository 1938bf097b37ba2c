/*
 * Shows a centered payment popup that displays a price, lets the user pick Alipay or WeChat Pay,
 * and on confirm asks AppViewModel to create an order. The chosen method is stored in PayState,
 * not in the dialog, so the confirm handler, launchPayment and payType each read it back from
 * there. The order result arrives through payOrderResult, which onCreate observes, and a success
 * code hands the returned resignData to the matching pay task. Task callbacks report to the
 * optional PayResultCallback and show toasts. Success also dismisses the dialog, and dismiss
 * removes the observers.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.PayState
import com.dravovel.mobileirdc.pay.AliPayTask
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.wxapi.WxPayTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述: 云电脑支付弹窗
 */
@SuppressLint("ViewConstructor")
class PayCloudDialog(
    context: Context
    , private val price: String
    , private val productId: Int
    , private val connectId: String
    , private val viewModel: AppViewModel
    , private val viewLifecycleOwner: LifecycleOwner
    , private val dismissCallback: PayResultCallback?
) : CenterPopupView(context) {
    /**
     * Channel names passed to createPayOrder; the confirm handler picks one of these two and
     * nothing else.
     */
    private val wxPay = "wxpay"
    private val aliPay = "alipay"

    companion object {
        /**
         * Builds and shows the popup at once. Back press does not close it, so it closes only
         * through dismiss, from the cancel row or a successful payment. The cast holds because
         * asCustom is given a PayCloudDialog.
         */
        fun show(
            context: Context
            , price: String
            , productId: Int
            , connectId: String
            , viewModel: AppViewModel
            , viewLifecycleOwner: LifecycleOwner
            , dismissCallback: PayResultCallback?
        ): PayCloudDialog {
            val popupView = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .asCustom(PayCloudDialog(context, price, productId, connectId, viewModel, viewLifecycleOwner, dismissCallback))
            popupView.show()
            return popupView as PayCloudDialog
        }
    }

    /**
     * 描述: 支付结果回调
     */
    open class PayResultCallback {
        /**
         * Both hooks default to no-ops, so a caller overrides only what it needs. The pay tasks'
         * success paths call onDismiss right after dismiss(); the cancel row dismisses without
         * calling it.
         */
        open fun onDismiss() {
        }

        /**
         * errorCode stays -1 unless a task's onResult passes its resultCode.
         */
        open fun onPayResult(payType: Int, code: Int, errorCode: Int = -1) {}
    }

    /**
     * Each call adds another observer; onCreate calls it once per creation.
     */
    private fun observePayResult() {
        // Only code 0 starts a payment; any other code is ignored without feedback. The observer
        // stays until dismiss() removes it.
        viewModel.payOrderResult.observe(this.viewLifecycleOwner, Observer {
            if (it.code == 0) {
                launchPayment(it.data)
            }
        })
    }

    /**
     * Runs an Alipay payment with the signed parameter string from the order. payType is read from
     * PayState when each callback fires, not when the payment starts.
     */
    private fun startAliPay(payParam: String) {
        AliPayTask(context, payParam, object : AliPayTask.AliPayCallback {
            override fun onSuccess() {
                dismissCallback?.onPayResult(payType, PAY_FAILED)
                dismiss()
                dismissCallback?.onDismiss()
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                dismissCallback?.onPayResult(payType, PAY_START)
                ToastUtils.showShort("支付取消")
            }

            // Codes 1 to 3 map to specific failure toasts; any other code, for example 7, gets the
            // generic error toast.
            override fun onResult(resultCode: Int) {
                dismissCallback?.onPayResult(payType, PAY_CANCEL, resultCode)
                when (resultCode) {
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    else -> ToastUtils.showShort("支付错误")
                }
            }

            // Shows only a toast. The callback is not told and the dialog stays open.
            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }

        }).start()
    }

    /**
     * Follows the same flow as startAliPay but through WxPayTask. Unlike the Alipay path, an
     * unlisted resultCode such as 0 shows no toast, because the else branch returns first.
     */
    private fun startWeChatPay(payParam: String) {
        WxPayTask.create(context, "YOUR_WECHAT_APP_ID")
                .pay(payParam, object : WxPayTask.WxPayCallback {
                    override fun onCancel() {
                        dismissCallback?.onPayResult(payType, PAY_START)
                        ToastUtils.showShort("支付取消")
                    }

                    override fun onResult(resultCode: Int) {
                        dismissCallback?.onPayResult(payType, PAY_CANCEL, resultCode)
                        when (resultCode) {
                            1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                            2 -> ToastUtils.showShort("参数错误")
                            3 -> ToastUtils.showShort(R.string.pay_failure)
                            else -> return
                        }
                    }

                    // Success is the only path here that closes the dialog. Cancel and failure
                    // leave it open, so the user can confirm again.
                    override fun onSuccess() {
                        dismissCallback?.onPayResult(payType, PAY_FAILED)
                        dismiss()
                        dismissCallback?.onDismiss()
                        ToastUtils.showShort(R.string.pay_success)
                    }
                })

    }

    /**
     * 按当前选择的支付方式发起支付
     */
    private fun launchPayment(dto: PayDto) {
        // Any stored value other than Alipay, including
        // whatever clearPayState leaves, goes to WeChat.
        if (PayState.loadPayState() == PayState.getAlipay()) {
            //支付宝
            val resignData = dto.resignData
            startAliPay(resignData)
        } else {
            val resignData = dto.resignData
            startWeChatPay(resignData)
        }
    }

    /**
     * Re-read from storage on each access, so it reports the selection at callback time; tapping
     * the other method while a payment runs would change what is reported.
     */
    private val payType: Int
        get() = PayState.loadPayState()

    /**
     * clearPayState must run before any tap handler so that a choice left by an earlier dialog is
     * not reused. With nothing chosen, confirm sends wxpay and launchPayment goes to WeChat.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtils.d("PayCloudDialog")
        val priceTv: TextView = findViewById(R.id.dialog_pay_price_tv)
        priceTv.text = price
        PayState.clearPayState()
        // Cancel closes the popup without calling either callback method.
        findViewById<RelativeLayout>(R.id.rl_cancel).setOnClickListener { dismiss() }

        (findViewById<CardView>(R.id.dialog_pay_ali_cv)).setOnClickListener {
            // Alipay tap: marks Alipay selected and WeChat unselected, then stores the choice that
            // confirm will read.
            val aliImageView = findViewById<ImageView>(R.id.dialog_ali_pay_iv)
            aliImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme))

            val wechatImageView = findViewById<ImageView>(R.id.dialog_pay_we_chat_iv)
            wechatImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.mipmap.icon_cloud_unselect_pay, context.theme))

            PayState.saveAlipay()
        }

        (findViewById<CardView>(R.id.dialog_pay_we_chat_cv)).setOnClickListener {
            // WeChat tap stores the choice first, then swaps the two icons the other way round.
            PayState.saveWeixinPay()
            val aliImageView = findViewById<ImageView>(R.id.dialog_ali_pay_iv)
            aliImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.mipmap.icon_cloud_unselect_pay, context.theme))

            val wechatImageView = findViewById<ImageView>(R.id.dialog_pay_we_chat_iv)
            wechatImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme))
        }

        //确认支付事件
        ClickUtils.applySingleDebouncing(findViewById<CardView>(R.id.dialog_pay_confirm_cv), 500) {
            // The 500 ms single debounce drops repeat taps, so a quick double tap creates one
            // order. The selection is read fresh from PayState at tap time.
            val currentType = PayState.loadPayState()
            val isAliPay = currentType == PayState.getAlipay()
            viewModel.createPayOrder(if (isAliPay) aliPay else wxPay, productId, connectId, 0, 0)
        }

        // The observer must be live before the first confirm tap can bring back a result.
        observePayResult()

        // 0 is used when the key is absent. Only 1 forces the Alipay selection; other values
        // keep the cleared state.
        val isCloseWeChatPay = SPStaticUtils.getInt("close_weixin_pay", 0)
        if (isCloseWeChatPay == 1) {
            this.findViewById<FrameLayout>(R.id.dialog_pay_ali_cv).visibility = View.GONE
            // Applies the same icon and state change as the Alipay tap handler, so confirm sends
            // alipay without a tap.
            val aliImageView = findViewById<ImageView>(R.id.dialog_ali_pay_iv)
            aliImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme))

            val wechatImageView = findViewById<ImageView>(R.id.dialog_pay_we_chat_iv)
            wechatImageView.setImageDrawable(VectorDrawableCompat.create(resources, R.mipmap.icon_cloud_unselect_pay, context.theme))

            PayState.saveAlipay()
        }
    }

    override fun dismiss() {
        // super.dismiss runs first. Removing the observers afterwards means that an order result
        // arriving later starts no payment from this dialog.
        super.dismiss()
        // removeObservers(owner) drops every observer on payOrderResult tied to this owner, including any the
        // host registered with it.
        viewModel.payOrderResult.removeObservers(viewLifecycleOwner)
    }

    /**
     * The layout must contain every id looked up in onCreate; a missing one fails at the non-null
     * assignment.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_cloud_computing_pay
}
