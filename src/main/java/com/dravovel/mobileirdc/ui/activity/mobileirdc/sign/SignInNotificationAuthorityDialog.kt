/*
 * Shows a dialog that asks the user to enable notifications. Data binding sends clicks to
 * SignInNotificationClickListener.onClick. The open button launches the system notification
 * settings screen for this app's package and then closes the dialog, while the cancel button only
 * closes it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSignInNotificationAuthorityBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel

class SignInNotificationAuthorityDialog : BaseVmDialog<SignViewModel, DialogSignInNotificationAuthorityBinding>() {

    override fun initListener() {
        mDatabind.clickListener = SignInNotificationClickListener()
    }

    /**
     * Bound to the layout through mDatabind.clickListener. Clicks on views other than open and
     * cancel do nothing.
     */
    inner class SignInNotificationClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.open -> {
                    // requireContext is called before dismiss, while the dialog is still attached.
                    // It throws if no context is attached.
                    openNotificationSettings(requireContext())
                    dismiss()
                }

                R.id.cancel -> {
                    dismiss()
                }
            }
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        when {
            // On API 26 and above, the package name is passed under the standard app-package extra
            // key.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName);
            }
            // Below API 26, the same action is used, but the package name and uid go in the
            // app_package and app_uid extras instead.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
                intent.putExtra("app_package", context.packageName);
                intent.putExtra("app_uid", context.applicationInfo.uid);
            }
            else -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
                intent.data = Uri.fromParts("package", context.packageName, null);
            }
        }
        context.startActivity(intent);
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_notification_authority
    }

    override fun initData() {
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    interface SignInNotificationCallback {
        fun onConfirm()
        fun cancel()
    }

}
