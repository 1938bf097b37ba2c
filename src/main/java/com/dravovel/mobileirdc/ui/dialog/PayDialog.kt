/*
 * Shows a bottom-sheet checkout for one product, lets the user pick Alipay or WeChat, and asks the
 * shared view model to create a payment order for the chosen channel. When the order result comes
 * back through the view model's LiveData, the matching payment task starts and reports back to the
 * PayResultCallback. After a success it forwards the payment to ChannelSdk and closes itself. The
 * selected channel lives in the static PayState, while payType is only the number handed to the
 * callback, so the two are always updated together. onCreate must wire the observer before any
 * order can arrive, and dismiss removes it again.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.channel.sdk.ChannelSdk
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.PayState
import com.dravovel.mobileirdc.pay.AliPayTask
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.dialog.common.PayResultCallback
import com.dravovel.mobileirdc.wxapi.WxPayTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class PayDialog(
    context: Context,
    private var productData: PaySetMealBean,
    private var viewModel: AppViewModel,
    private var viewLifecycleOwner: LifecycleOwner,
    private var dismissCallback: PayResultCallback?,
    private var connectId: String = ""
) : BottomPopupView(context) {

    /**
     * Numeric channel passed to the callback: 1 after an Alipay selection, 2 otherwise. It starts
     * at 2 to match the WeChat default that the PayState reset gives.
     */
    private var payType: Int = 2
    /**
     * Channel names sent to createPayOrder. Which one is used follows PayState, not payType.
     */
    private val wxPay = "wxpay"
    private val aliPay = "alipay"

    //页面数据初始化方法
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.dialog_pay_price_tv).text = productData.productPrice
        // The view's tag holds the same price string as its text, so other code can read the raw
        // value even if the displayed text changes.
        findViewById<TextView>(R.id.dialog_pay_price_tv).tag = productData.productPrice

        // PayState, not payType, decides which channel the order and the payment use. Clearing it
        // makes every state other than Alipay fall to WeChat, so the default matches the WeChat
        // choice.
        PayState.clearPayState()

        //关闭支付页面
        findViewById<ImageView>(R.id.dialog_pay_close_iv).setOnClickListener {
            // Reports the currently selected type with PAY_CLOSE before closing. This button is
            // the only way out before a result, because the factory turns off back-press and
            // outside-touch dismissal.
            dismissCallback?.notifyStatus(payType, PAY_CLOSE)
            this.dismiss()
        }

        //点击支付宝按钮
        findViewById<CardView>(R.id.dialog_pay_ali_cv).setOnClickListener {
            findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme)
            )

            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_not, context.theme)
            )
            // Alipay is recorded in PayState. payType and PayState must be set together or
            // the reported type and the channel used will differ.
            PayState.saveAlipay()
            payType = 1
        }

        //点击微信按钮
        findViewById<CardView>(R.id.dialog_pay_we_chat_cv).setOnClickListener {
            payType = 2
            PayState.saveWeixinPay()
            findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_not, context.theme)
            )

            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme)
            )
        }

        //点击支付
        ClickUtils.applySingleDebouncing(findViewById<CardView>(R.id.dialog_pay_confirm_cv), 500L) {
            // The device id starts empty, and the "not find SDev" marker also maps to empty, so
            // the order never carries that marker as an id. The default connectId of "" passes
            // through unchanged.
            var sDevId = ""

            if (connectId != "not find SDev") {
                sDevId = connectId
            }

            // Only an Alipay state orders through Alipay. A cleared or unknown state falls to
            // WeChat, the same rule payDto uses, so order and payment agree.
            when (PayState.loadPayState()) {
                PayState.getAlipay() -> viewModel.createPayOrder(aliPay, productData.id, sDevId, 0, 0)
                else -> viewModel.createPayOrder(wxPay, productData.id, sDevId, 0, 0)
            }
        }

        observePayResult()
        // A stored close_weixin_pay value of 1 hides the WeChat card and forces the Alipay
        // selection. Any other value, including the missing default 0, keeps both cards.
        val mobileIrConfig = SPStaticUtils.getInt("close_weixin_pay", 0)

        if (mobileIrConfig == 1) {
            findViewById<CardView>(R.id.dialog_pay_we_chat_cv).visibility = View.GONE

            findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme)
            )

            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_not, context.theme)
            )
            PayState.saveAlipay()
            payType = 1
        }
    }

    private fun observePayResult() {
        // Bound to the host's lifecycle, so results stop arriving once it is destroyed. Only code
        // 0 starts a payment, and any other code is ignored without a message.
        viewModel.payOrderResult.observe(
            viewLifecycleOwner, Observer<BaseResult<PayDto>> {
                when (it.code) {
                    0 -> payDto(it.data)
                }
            }
        )
    }

    /**
     * resignData is passed unchanged to whichever payment task PayState selects.
     */
    private fun payDto(payDto: PayDto) {
        val payInfo = payDto.resignData

        when (PayState.loadPayState()) {
            PayState.getAlipay() -> {
                AliPayTask(
                    context, payInfo,
                    object : AliPayTask.AliPayCallback {
                        override fun onResult(result: Int) {
                            // Every Alipay result code is forwarded to the callback before the
                            // toast. Codes 1, 2 and 3 get specific messages, and any other value
                            // gets a generic one.
                            dismissCallback?.onPayResult(payType, PAY_CANCEL, result)

                            when (result) {
                                1 -> {
                                    ToastUtils.showShort("支付失败:支付结果解析错误")
                                }

                                2 -> {
                                    ToastUtils.showShort("支付错误:支付码支付失败")
                                }
                                3 -> {
                                    ToastUtils.showShort("支付失败:网络连接错误")
                                }
                                else -> {
                                    ToastUtils.showShort("支付错误")
                                }
                            }
                        }

                        // A cancel leaves the dialog open, so the user can pick again and retry
                        // the order.
                        override fun onCancel() {
                            dismissCallback?.notifyStatus(payType, PAY_START)
                            ToastUtils.showShort("支付取消")
                        }

                        override fun onProcessing() {
                            ToastUtils.showShort("支付处理中...")
                        }

                        // The callback hears the success before the channel report and the
                        // dismiss, so it runs while the dialog and its observer still exist.
                        override fun onSuccess() {
                            dismissCallback?.notifyStatus(payType, PAY_FAILED)
                            dismissCallback?.onPaySuccess()
                            ToastUtils.showShort(R.string.pay_success)
                            payWithChannelSdk()
                            this@PayDialog.dismiss()
                        }
                    }
                ).start()
            }
            else -> {
                // WeChat results use the same callback pattern as Alipay. Codes 1 to 3 show a
                // message, and any other code only reaches the callback.
                WxPayTask.create(context, "YOUR_WECHAT_APP_ID").pay(
                    payInfo,
                    object : WxPayTask.WxPayCallback {
                        override fun onResult(result: Int) {
                            dismissCallback?.onPayResult(payType, PAY_CANCEL, result)

                            when (result) {
                                1 -> {
                                    ToastUtils.showShort("未安装微信或微信版本过低")
                                }

                                2 -> {
                                    ToastUtils.showShort("参数错误")
                                }
                                3 -> {
                                    ToastUtils.showShort(R.string.pay_failure)
                                }
                            }
                        }

                        override fun onCancel() {
                            dismissCallback?.notifyStatus(payType, PAY_START)
                            ToastUtils.showShort(R.string.pay_failure)
                        }

                        // Same order as the Alipay success: notify the callback, show the toast,
                        // report to the channel, then dismiss.
                        override fun onSuccess() {
                            dismissCallback?.notifyStatus(payType, PAY_FAILED)
                            dismissCallback?.onPaySuccess()

                            ToastUtils.showShort(R.string.pay_success)
                            payWithChannelSdk()
                            this@PayDialog.dismiss()
                        }
                    }
                )
            }
        }
    }

    private fun payWithChannelSdk() {
        // Two reporting paths. With the channel SDK enabled, the price goes to the view model in
        // cents. Otherwise the stored user is read from the database and the result goes straight
        // to the SDK.
        if (ChannelSdk.getInstance().isEnabled) {
            //元转分
            val price = Math.round(productData.productPrice.toDouble() * 100).toInt()
            // The price string is parsed as yuan and rounded to cents, for example "12.34" gives
            // 1234 and "9.999" gives 1000. A non-numeric price throws here.
            viewModel.submitChannelPay(price)
        } else {
            // Reads the user row synchronously, and the special-user flag is taken from that same
            // row.
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
            val userId = userInfo.userId
            val isSpecialUser = UserDataUtils.isSpecialUser(userInfo)
            ChannelSdk.getInstance().reportPayResult(
                productData.productName,
                productData.productName,
                productData.id.toString(),
                productData.toString(),
                productData.productPrice.toDouble(), true, userId, isSpecialUser
            )
        }
    }

    /**
     * LiveData's removeObservers(owner) drops every observer that this owner holds on
     * payOrderResult, not just this dialog's, so no later order result reaches a dismissed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        viewModel.payOrderResult.removeObservers(viewLifecycleOwner)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pay

    /**
     * Both builders build and show the dialog the same way and differ only in connectId, which
     * create leaves at its empty default.
     */
    companion object factory {
        fun create(
            context: Context,
            productData: PaySetMealBean,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultCallback?
        ): PayDialog {
            // Destroy-on-dismiss means each call builds a fresh dialog, and onCreate runs again
            // with PayState reset. With back-press and outside-touch disabled, only the close
            // button or a successful payment closes it.
            val view = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    PayDialog(
                        context,
                        productData,
                        viewModel,
                        viewLifecycleOwner,
                        dismissCallback
                    )
                )
            view.show()
            // asCustom returns the popup as a base type, and the cast is valid because the view
            // passed in is a PayDialog.
            return view as PayDialog
        }

        fun createWithConnectId(
            context: Context,
            productData: PaySetMealBean,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultCallback?,
            connectId: String
        ): PayDialog {
            // Same setup as create, but the connectId is kept, so the order can carry a device id
            // unless the id is the "not find SDev" marker.
            val view = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    PayDialog(
                        context,
                        productData,
                        viewModel,
                        viewLifecycleOwner,
                        dismissCallback,
                        connectId
                    )
                )
            view.show()
            return view as PayDialog
        }
    }
}
