/*
 * The page is a child of LoginDialog and sends every exit through it: close, the switch to phone
 * login, WeChat's auth code and dismissal after success. Each login button first passes
 * isAgreementChecked, which shows a toast and refuses while the box is unticked. One-click login
 * shows a loading dialog and calls loginFast. Its outcome comes back through loginResult, which is
 * collected while the view is started; the collector hides the loading and then either dismisses
 * the dialog or shows the status message.
 */
package com.dravovel.mobileirdc.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentAutoLoginBinding
import com.dravovel.mobileirdc.repository.Resource
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import com.dravovel.mobileirdc.ui.dialog.LoginDialog
import com.dravovel.mobileirdc.wxapi.WXEntryActivity

/**
 * The login dialog's first page: one-click login with this phone's number, phone login (the next page), WeChat or
 * QQ; each needs the agreement ticked. WeChat's SDK asks WeChat for an auth code, which goes to the dialog; QQ counts as
 * not installed (no SDK of its in this build).
 */
class AutoLoginFragment : BaseFragment<LoginViewModel, FragmentAutoLoginBinding>() {

    /**
     * The getter casts on every read and throws if the parent fragment is anything but a
     * LoginDialog. It is read only from click handlers and the collector.
     */
    private val loginDialog get() = parentFragment as LoginDialog

    override fun getLayoutId(): Int = R.layout.fragment_auto_login

    override fun initView(savedInstanceState: Bundle?) {
        val linkColor = ContextCompat.getColor(requireContext(), R.color.color_3c)
        // Each title gets a click span that opens its own page. The false leaves the links without
        // an underline.
        SpanUtils.with(mDatabind.privacyText)
            .append("登录即代表你阅读并同意")
            .append("《" + getString(R.string.game_service_agreement) + "》")
            .setClickSpan(linkColor, false) { startActivity(Intent(context, ServiceAgreementActivity::class.java)) }
            .append("&")
            .append("《隐私保护指引》")
            .setClickSpan(linkColor, false) { startActivity(Intent(context, PrivacyProtectionActivity::class.java)) }
            .create()
        mDatabind.closeButton.setOnClickListener { loginDialog.onCancel() }
        mDatabind.phoneLoginButton.setOnClickListener { loginDialog.showPhoneLogin() }
        // The one-click button is looked up by id in the root view instead of through a binding
        // field.
        mDatabind.root.findViewById<View>(R.id.btn_one_click_login).setOnClickListener {
            if (isAgreementChecked()) {
                showLoading("登录中...")
                mViewModel.loginFast()
            }
        }
        mDatabind.weixinLayout.setOnClickListener {
            // Short-circuiting means no auth request is sent while the agreement is unticked. A
            // false result from sendAuth is taken to mean WeChat is missing, and the code later
            // goes to loginDialog.onWeChatCode.
            if (isAgreementChecked() && !WXEntryActivity.sendAuth(requireContext(), loginDialog::onWeChatCode)) {
                ToastUtils.showShort("未安装微信")
            }
        }
        mDatabind.qqLayout.setOnClickListener { if (isAgreementChecked()) ToastUtils.showShort("未安装QQ") }
    }

    override fun createObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every emission hides the loading dialog, whether or not it was shown.
            mViewModel.loginResult.collect { status ->
                dismissLoading()
                // Any status other than Success shows its message and leaves the dialog open.
                if (status is Resource.Success) loginDialog.onDismiss() else ToastUtils.showShort(status.message)
            }
        }
    }

    /**
     * Returns true only when the box is ticked. Otherwise it shows the reminder toast as a side
     * effect.
     */
    private fun isAgreementChecked(): Boolean {
        if (!mDatabind.tipsCheckBox.isChecked) {
            ToastUtils.showShort(R.string.please_agree_login_private_info)
            return false
        }
        return true
    }
}
