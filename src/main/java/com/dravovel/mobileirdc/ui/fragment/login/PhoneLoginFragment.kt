/*
 * Runs a phone-number and SMS-code login form inside a dialog: initView styles the views, wires
 * the agreement text, the send-code button and the login button, and registers the view-model
 * observers first. Sending a code checks the number, disables the button and asks the view model.
 * Replies then drive the button through the sendCodeResult, countdownSeconds and codeState
 * observers. A login click checks the agreement box, reports a start event, shows loading and
 * calls mViewModel.login. Each loginResult emission then hides loading, reports success or failure
 * and either notifies the dismiss listener or shows the error text.
 */
package com.dravovel.mobileirdc.ui.fragment.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.InputUtils
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.databinding.FragmentPhoneLoginBinding
import com.dravovel.mobileirdc.repository.Resource
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import com.dravovel.mobileirdc.ui.dialog.DialogDismissListener

import me.jessyan.autosize.utils.AutoSizeUtils

class PhoneLoginFragment : BaseFragment<LoginViewModel, FragmentPhoneLoginBinding>() {
    /**
     * Set by the host through setDialogDismissListener and cleared in onDestroyView, so the close
     * button and a successful login notify nobody once the view is gone.
     */
    private var dialogDismissListener: DialogDismissListener? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than the
        // fragment.
        initObserver()
        val drawable = GradientDrawable()
        with(drawable) {
            shape = GradientDrawable.RECTANGLE
            val radius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            // cornerRadii holds four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the top two corners get the 14dp radius and the bottom edge
            // stays square.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            setColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        mDatabind.dialogRootLayout.background = drawable
        mDatabind.closeButton.setOnClickListener { v ->
            dialogDismissListener?.onCancel()
        }
        mDatabind.editPhone.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = AutoSizeUtils.dp2px(context, 25f).toFloat()
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa))
        }
        mDatabind.layoutCode.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = AutoSizeUtils.dp2px(context, 25f).toFloat()
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa))
        }
        // The disabled spec (-state_enabled) and the enabled spec each map to their own fill
        // colour, so the button's look follows isEnabled without further code.
        mDatabind.loginButton.background = listOf(
            intArrayOf(-android.R.attr.state_enabled) to GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AutoSizeUtils.dp2px(requireContext(), 25f).toFloat()
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_fff6d3
                    )
                )
            },
            intArrayOf(android.R.attr.state_enabled) to GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AutoSizeUtils.dp2px(requireContext(), 25f).toFloat()
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_f9d64a
                    )
                )
            }
        ).let {
            StateListDrawable().apply {
                it.forEach { (state, drawable) ->
                    addState(state, drawable)
                }
            }
        }
        // The text colour follows the same enabled/disabled pair as the background, so both change
        // together.
        mDatabind.loginButton.setTextColor(
            ColorStateList(
                listOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ).toTypedArray(),
                listOf(
                    ContextCompat.getColor(requireContext(), R.color.color_9e),
                    ContextCompat.getColor(requireContext(), R.color.color_35)
                ).toIntArray()
            )
        )
        // Starts disabled; only the two text watchers below can enable it.
        mDatabind.loginButton.isEnabled = false

        // Builds the consent line from plain and clickable spans; the two bracketed titles open
        // the service agreement and privacy pages.
        SpanUtils.with(mDatabind.agreementText)
            .append("登录即代表你阅读并同意")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_9e))
            .append("《" + requireContext().getString(R.string.game_service_agreement) + "》")
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.color_3c),false) {
                val intent = Intent(context, ServiceAgreementActivity::class.java)
                context?.startActivity(intent)
            }
            .append("&")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_9e))
            .append("《隐私保护指引》")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_3c))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.color_3c),false) {
                val intent = Intent(context, PrivacyProtectionActivity::class.java)
                context?.startActivity(intent)
            }
            .create()

        mDatabind.sendCodeButton.apply {
            text = getString(R.string.get_verification_code)
            isEnabled = true
            setOnClickListener {
                val phoneNumber = mDatabind.editPhone.text
                // An empty or malformed number makes the click do nothing, with no message. A
                // valid one disables the button until codeState 2 or a failed sendCodeResult
                // enables it again.
                if (RegexUtils.isMobileSimple(phoneNumber)) {
                    isEnabled = false
                    requestVerificationCode(phoneNumber.toString())
                }

            }
        }

        // Add text change listeners
        mDatabind.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both watchers compute the same rule: the phone field is exactly 11 characters
                // and the code field has at least 4. For example, an 11-digit phone with code
                // "123" stays disabled, and typing a fourth digit enables it. Only lengths are
                // checked here.
                mDatabind.loginButton.isEnabled = (s?.length ?: 0) == 11 &&
                        mDatabind.editCode.text.toString().length >= 4
            }
        })

        mDatabind.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mDatabind.loginButton.isEnabled = (s?.length ?: 0) >= 4 &&
                        mDatabind.editPhone.text.toString().length == 11
            }
        })

        // Login requires the agreement box. Earlier errors are hidden before the request so a
        // stale message does not remain during loading.
        mDatabind.loginButton.setOnClickListener { v ->
            if (!isAgreementChecked()) {
                return@setOnClickListener
            }
            mDatabind.errorText.visibility = View.GONE
            doLogin()
        }

    }

    private fun requestVerificationCode(phoneNumber: String) {
        mDatabind.errorText.visibility = View.GONE
        mViewModel.sendVerificationCode(phoneNumber)
    }

    /**
     * Shows a toast and returns false when the box is unchecked, so the caller can just return.
     */
    private fun isAgreementChecked(): Boolean {
        if (!mDatabind.agreementCheckBox.isChecked) {
            ToastUtils.showShort(R.string.please_agree_login_private_info)
            return false
        }
        return true
    }

    companion object {
        /**
         * Passes an empty arguments bundle; the fragment reads nothing from it.
         */
        fun newInstance(): PhoneLoginFragment {
            val args = Bundle()
            val fragment = PhoneLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_login
    }

    private fun initObserver() {
        // launchWhenStarted suspends collection while the view is below STARTED. Every emission,
        // success or not, goes to handleLoginResult, which also hides the loading shown by
        // doLogin.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.loginResult.collect { status ->
                handleLoginResult(status)
            }
        }

        mViewModel.codeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Only state 2 is handled; any other value leaves the button unchanged. It
                // restores the label and makes sending possible again.
                2 -> {
                    mDatabind.sendCodeButton.text = getString(R.string.get_verification_code)
                    mDatabind.sendCodeButton.isEnabled = true // Re-enable the button
                }
            }
        }
        // Each tick replaces the button label with the remaining seconds followed by the resend
        // suffix.
        mViewModel.countdownSeconds.observe(viewLifecycleOwner) { countdown ->
            mDatabind.sendCodeButton.text = "${countdown}秒后重发"
        }
        // A code of 0 moves focus and the keyboard to the code field and starts the countdown,
        // leaving the send button disabled. Any other code enables it again and shows the server
        // message.
        mViewModel.sendCodeResult.observe(viewLifecycleOwner) { result ->
            if (result.code == 0) {
                InputUtils.focusEditText(mDatabind.editCode)
                KeyboardUtils.showSoftInput(mDatabind.editCode)
                mViewModel.startCountdown()
            } else {
                mDatabind.sendCodeButton.isEnabled = true
                mDatabind.errorText.visibility = View.VISIBLE
                mDatabind.errorText.text = result.message
            }
        }
    }


    private fun handleLoginResult(status: Resource<LoginData>){
        // Pairs with showLoading in doLogin.
        dismissLoading()
        // 手机登录
        val eventMap = HashMap<String, Any>()
        // In this file login_type 3 tags phone login. The event actions are 1 at login start, 2 on
        // success and 3 on failure.
        eventMap["login_type"] = 3
        if(status is Resource.Success){
            eventMap["login_result"] = 1
            trackLoginEvent(2,eventMap)
            mDatabind.errorText.visibility = View.GONE
            dialogDismissListener?.onDismiss()
        }else {
            eventMap["login_result"] = 2
            // The map only holds non-null values, so a missing message is replaced by fixed text.
            eventMap["errorMessage"] = status.message ?: "errorMessage empty"
            trackLoginEvent(3,eventMap)
            LogUtils.d("status.errorCode: ${status.errorCode} status.errorMessage: ${status.message}")
            mDatabind.errorText.visibility = View.VISIBLE
           mDatabind.errorText.text = status.message
    }

    }

    /**
     * Reads both fields at click time. The watchers have already checked their lengths, but
     * nothing trims them.
     */
    private fun doLogin() {
        val eventMap = HashMap<String, Any>()
        eventMap["login_type"] = 3
        trackLoginEvent(1,eventMap)
        showLoading("登录中...")
        val smsCode = mDatabind.editCode.text.toString()
        val phoneNumber = mDatabind.editPhone.text.toString()
        mViewModel.login(phoneNumber, smsCode)
    }

    private fun trackLoginEvent(eventAction: Int,eventMap: HashMap<String, Any>){
        logViewModel.reportEvent("login", eventAction, eventMap)
    }

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener){
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogDismissListener = null
    }

    override fun onResume() {
        super.onResume()
        // Unchecks the box on every resume, including the return from the agreement pages opened
        // by the spans, so the user must tick it again before each login.
        mDatabind.agreementCheckBox.isChecked = false
    }
}
