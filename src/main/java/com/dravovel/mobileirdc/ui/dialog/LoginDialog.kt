package com.dravovel.mobileirdc.ui.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogLoginBinding
import com.dravovel.mobileirdc.event.LoginDialogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.fragment.login.AutoLoginFragment
import com.dravovel.mobileirdc.ui.fragment.login.BindPhoneFragment
import com.dravovel.mobileirdc.ui.fragment.login.PhoneLoginFragment
import com.dravovel.mobileirdc.wxapi.WXEntryActivity

/**
 * The shared login dialog, shown when a screen sets AppViewModel.loginDialogLiveData (BaseActivity observes it):
 * the one-click page first, then phone login; a login closes it. WeChat's auth code is traded for the user's open id
 * ([openIdStr]), and BindPhoneFragment finishes that third-party login with a phone (QQ is not installed).
 */
class LoginDialog : BaseVmDialog<LoginDialogViewModel, DialogLoginBinding>(), DialogDismissListener {

    companion object {
        const val TAG = "login_dialog"
    }

    override var openIdStr: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_login

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        showPage(AutoLoginFragment())
    }

    override fun initObserver() {
        mViewModel.weChatAccessOpenIdLiveData.observe(viewLifecycleOwner) {
            openIdStr = it
            showPage(BindPhoneFragment.newInstance().also { page -> page.setDialogDismissListener(this) })
        }
    }

    /** WeChat's auth code (from WXEntryActivity): the user's WeChat profile is read, and their open id binds a phone. */
    fun onWeChatCode(code: String) {
        mViewModel.getWeChatAccessToken(WXEntryActivity.APP_ID, WXEntryActivity.APP_SECRET, code)
    }

    fun showPhoneLogin() {
        showPage(PhoneLoginFragment.newInstance().also { it.setDialogDismissListener(this) })
    }

    private fun showPage(page: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.login_container, page).commit()
    }

    /** A page logged the user in. */
    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCancel() {
        dismissAllowingStateLoss()
    }

    override fun onBindSuccess() {
        dismissAllowingStateLoss()
    }

    /** The open id to bind is lost: back to the first page to log in again. */
    override fun onLoginInvalid() {
        openIdStr = null
        showPage(AutoLoginFragment())
    }
}
