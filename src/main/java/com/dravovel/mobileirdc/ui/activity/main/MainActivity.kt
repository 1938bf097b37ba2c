package com.dravovel.mobileirdc.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.event.sendMainBottomClickLog
import com.dravovel.mobileirdc.event.sendMessagePushPermissionLog
import com.dravovel.mobileirdc.event.sendNewUserProductLog
import com.dravovel.mobileirdc.ext.initMain
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import cn.jpush.android.api.JPushInterface
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.CheckIsRealNameWork
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.ChargeFailDialog
import com.dravovel.mobileirdc.ui.dialog.PAY_START
import com.dravovel.mobileirdc.ui.dialog.PayDialog
import com.dravovel.mobileirdc.ui.dialog.SpecialPackageDialog
import com.dravovel.mobileirdc.ui.dialog.common.DialogClickListener
import com.dravovel.mobileirdc.ui.dialog.common.PayResultCallback
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.NotSignedTodayDialog
import com.dravovel.mobileirdc.data.common.Config
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The main screen: a pager of the home (cloud game), cloud PC and user-center pages, switched by
 * the bottom bar.
 */
class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appViewModel = appViewModel
        mDatabind.mainViewModel = mViewModel
        mDatabind.clickHandler = MainClickHandler()
        mDatabind.viewPager.initMain(this)
        switchPage(0)
        showStartPopups()
        mViewModel.loadPayConfig()
        appViewModel.requestSignRewardConfig()
    }

    /**
     * The start-up popups, one after another: the daily sign-in popup, for a logged-in user whom the server's sign count
     * shows not signed today, at most once a day; then, once its dialogs are done (do_next_ad_event) or when it is not
     * shown, the daily real-name prompt. A sign made in the sign-in dialogs renews the sign state.
     */
    private fun showStartPopups() {
        EventBus.observe(this, "is_real_name", false, Observer<UserInfoData?> {
            if (it != null && it.idCard.isEmpty() && !AuthenticationDialog.isShownToday()) {
                XPopup.Builder(this).asCustom(AuthenticationDialog(this)).show()
            }
        })
        EventBus.observeBoolean(this, "do_next_ad_event", false, Observer { checkRealName() })
        EventBus.observeBoolean(this, "sign_success_refresh_event", false, Observer { mViewModel.loadSignState() })
        EventBus.observe(this, "sign_plus_event", false, Observer<Int> { mViewModel.loadSignState() })
        val today = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        if (Config.getToken().isEmpty() || SPStaticUtils.getString(SIGN_POPUP_DAY) == today) {
            checkRealName()
            return
        }
        var decided = false
        mViewModel.getSignedToday().observe(this, Observer { signed ->
            if (decided) return@Observer
            decided = true
            if (signed == false) {
                SPStaticUtils.put(SIGN_POPUP_DAY, today)
                NotSignedTodayDialog.show(this)
            } else {
                checkRealName()
            }
        })
        mViewModel.loadSignState()
    }

    /** The daily real-name prompt: a stored user without an ID card is asked, at most once a day. */
    private fun checkRealName() {
        // posted on the main thread once the observer is active, so it gets this post and not an earlier one
        lifecycleScope.launchWhenResumed {
            runCatching { CheckIsRealNameWork().invoke() }
        }
    }

    /** A booking made while push is off asks for the notification settings (MessagePushPermissionDialog); the first-charge
     * product opens its offer, and its order's answer refreshes the user or shows the charge-failed dialog. */
    override fun createObserver() {
        appViewModel.systemNotificationCloseGetExperienceLiveData.observe(this, Observer {
            if (it == true && supportFragmentManager.findFragmentByTag(PUSH_PERMISSION_DIALOG) == null) {
                MessagePushPermissionDialog().show(supportFragmentManager, PUSH_PERMISSION_DIALOG)
            }
        })
        mViewModel.getFirstChargeProduct().observe(this, Observer {
            SpecialPackageDialog.show(this, it, firstRechargeDialogListener)
        })
        // Only the server's order counts: a paid one refreshes the user (whose first payment hides the bubble).
        mViewModel.getOrderPaid().observe(this, Observer { paid ->
            if (paid) {
                appViewModel.onPaySuccess()
            } else {
                XPopup.Builder(this).asCustom(ChargeFailDialog(this, chargeFailListener)).show()
            }
        })
    }

    /** Back from the notification settings the prompt opened: reports whether push is on now; once on, it is no longer asked for. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NOTIFICATION_SETTINGS) {
            val enabled = JPushInterface.isNotificationEnabled(this)
            lifecycleScope.launch { runCatching { sendMessagePushPermissionLog(enabled) } }
            if (enabled == 1) {
                appViewModel.systemNotificationCloseGetExperienceLiveData.value = false
            }
        }
    }

    /** Shows page [position] of the pager and lights its bottom tab (item position + 1). */
    private fun switchPage(position: Int) {
        mDatabind.viewPager.setCurrentItem(position, false)
        mViewModel.selectMainItem(position + 1)
    }

    /** The first-charge offer, in its own dialog (activity_main holds no view for it); buying opens the pay dialog. */
    fun showFirstCharge(show: Boolean) {
        if (show) {
            mViewModel.loadFirstChargeProduct(appViewModel.getUserInfoDataLiveData().value?.userType ?: 1)
        }
    }

    private var firstChargeProduct: PaySetMealBean? = null

    private var payDialog: PayDialog? = null

    private fun pay(product: PaySetMealBean) {
        firstChargeProduct = product
        payDialog = PayDialog.create(this, product, appViewModel, this, payResultCallback)
    }

    /** Once the payment has an answer (paid, failed or cancelled), the server is asked about the order. */
    private fun checkPayOrder() {
        payDialog?.dismiss()
        appViewModel.payOrderResult.value?.data?.orderNumber?.let { mViewModel.checkOrder(it) }
    }

    private val firstRechargeDialogListener = object : SpecialPackageDialog.FirstRechargeDialogListener {
        override fun onAction(code: Int) {
            lifecycleScope.launch { runCatching { sendNewUserProductLog(code) } }
        }

        override fun onBuy(productData: PaySetMealBean, dialog: SpecialPackageDialog) {
            dialog.dismiss()
            pay(productData)
        }

        override fun onClose() {
        }
    }

    private val payResultCallback = object : PayResultCallback() {
        override fun notifyStatus(payType: Int, status: Int) {
            // PayDialog reports a cancelled payment as PAY_START
            if (status == PAY_START) checkPayOrder()
        }

        override fun onPayResult(payType: Int, code: Int, errorCode: Int) {
            checkPayOrder()
        }

        override fun onPaySuccess() {
            checkPayOrder()
        }
    }

    /** The charge-failed dialog: "去支付" pays again. */
    private val chargeFailListener = object : DialogClickListener {
        override fun onConfirm(data: Any?) {
            firstChargeProduct?.let { pay(it) }
        }

        override fun onCancel(data: Any?) {
        }
    }

    companion object {
        /** The request MessagePushPermissionDialog opens the notification settings with. */
        const val REQUEST_NOTIFICATION_SETTINGS = 1916
        /** The day (yyyy-MM-dd) the daily sign-in popup last showed. */
        private const val SIGN_POPUP_DAY = "not_signed_today_popup_day"
        private const val PUSH_PERMISSION_DIALOG = "MessagePushPermissionDialog"
    }

    inner class MainClickHandler {

        fun onCloudPcClick() = onTabClick(0)

        fun onDiscoveryClick() = onTabClick(1)

        fun onUserCenterClick() = onTabClick(2)

        private fun onTabClick(position: Int) {
            switchPage(position)
            lifecycleScope.launch {
                runCatching { sendMainBottomClickLog(position) }
            }
        }
    }
}
