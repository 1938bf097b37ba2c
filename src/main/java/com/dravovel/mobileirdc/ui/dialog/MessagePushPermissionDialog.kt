/*
 * Shows a push-notification permission dialog that cannot be cancelled and logs analytics events
 * keyed by systemNotificationCloseGetExperienceCode from the app-wide view model. initView
 * attaches PushPermissionClickHandler to the binding and logs a "100" event. A click on confirm
 * logs the event, opens the system notification settings for this app and then dismisses the
 * dialog. A click on close stores false in the shared LiveData, logs the event and then dismisses.
 * Each reporting step is skipped while the code is null.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.databinding.DialogMessagePushPermissionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.utils.ContextUtil

class MessagePushPermissionDialog : BaseVmDialog<MyWalletViewModel, DialogMessagePushPermissionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_message_push_permission
    }

    override fun initView() {
        // The binding receives one handler instance, and handleClick routes each click by the
        // view's id.
        mDatabind.setClick(PushPermissionClickHandler())
        // The value is read twice. The `!!` on the next line assumes nothing clears the code
        // between the check and the read.
        if(App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value != null) {
            App.instance.getLogViewModel().reportEvent("100", App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value!!)
        }
    }

    inner class PushPermissionClickHandler {
        @SensorsDataInstrumented
        fun handleClick(v: View) {
            when (v.id) {
                R.id.message_push_permission_confirm -> { //点击确认按钮时，跳转到对应的通知权限设置界面并关闭弹框
                    //埋点
                    if(App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value != null) {
                        // Confirm and close both log event "200". The third argument tells them
                        // apart: 2 for confirm, 1 for close.
                        App.instance.getLogViewModel().reportEvent("200", App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value!!,2)
                    }
                    openNotificationSettings()
                    dismiss()
                }
                // Only the close button stores false here. Confirm leaves systemNotificationCloseGetExperienceLiveData
                // unchanged.
                R.id.message_push_permission_top_close -> { //点击关闭按钮时，保存状态并关闭弹框
                    //保存状态为false
                    App.instance.getAppViewModel().systemNotificationCloseGetExperienceLiveData.value = false
                    //埋点
                    if(App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value != null) {
                        App.instance.getLogViewModel().reportEvent("200", App.instance.getAppViewModel().systemNotificationCloseGetExperienceCode.value!!,1)
                    }
                    dismiss()
                }
            }
            // Runs for every click, including ids that neither branch matches.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    /**
     * 打开通知权限设置页面
     *
     */
    private fun openNotificationSettings() {
        // applicationInfo.uid goes into both CHANNEL_ID and app_uid below.
        val context: Context = requireContext()
        val applicationInfo = context.applicationInfo
        val intent =   Intent();
        try {
            // The package is set under both the "android.provider.extra.APP_PACKAGE" key and the
            // "app_package" key, so one intent carries both naming schemes.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid);
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", applicationInfo.uid);
            // Set just before the launch in the shared app view model. It keeps this value even
            // when the launch throws and the fallback runs.
            App.instance.getAppViewModel().notificationSettingsOpenTime.value = System.currentTimeMillis()
            // The host activity starts the intent, so the result arrives in its onActivityResult
            // with request code 1916, not in this dialog. If activity is null, nothing launches
            // and the fallback is not reached.
            activity?.startActivityForResult(intent,1916)
        } catch (e: Exception) {
            e.printStackTrace();
            // 出现异常则跳转到应用设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
            intent.putExtra("package", ContextUtil.getPackageName())
            intent.data = Uri.fromParts("package", ContextUtil.getPackageName(), null)
            // Nothing catches an exception thrown here, so it reaches the click handler.
            activity?.startActivityForResult(intent,1916)
        }
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Only delegates to the base class and adds no cleanup of its own.
        super.onDestroyView()
    }
}
