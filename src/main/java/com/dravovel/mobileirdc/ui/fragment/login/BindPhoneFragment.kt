/*
 * Binds a phone number to an open ID and logs in through LoginViewModel, asking for an SMS code
 * only when the server requires one. initView styles the form and attaches text watchers that
 * decide when the login button is enabled. initData subscribes to the view model, and every login
 * result goes to handleLoginResult. The visibility of layoutCode acts as shared state: it decides
 * whether the button needs a code and which view model call bindPhone makes.
 * setDialogDismissListener must be called before the user taps login, because bindPhone reads the
 * open ID from that listener.
 */
package com.dravovel.mobileirdc.ui.fragment.login

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.InputUtils
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.databinding.FragmentBindPhoneBinding
import com.dravovel.mobileirdc.repository.Resource
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.dialog.DialogDismissListener
import com.timmy.customlayout.gradient_top_bottom
import com.timmy.customlayout.gradient_type_linear
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.state_disabled
import com.timmy.customlayout.state_enabled
import me.jessyan.autosize.utils.AutoSizeUtils

class BindPhoneFragment : BaseFragment<LoginViewModel, FragmentBindPhoneBinding>() {
    /**
     * Gives bindPhone its openIdStr and receives onBindSuccess or onLoginInvalid. It is cleared in
     * onDestroyView.
     */
    private var dialogDismissListener: DialogDismissListener? = null


    companion object {
        fun newInstance(): BindPhoneFragment {
            return BindPhoneFragment()
        }
    }

    override fun initData() {
        initObservable()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLayout()
        mDatabind.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Once the code row is shown, a valid phone number alone no longer enables the
                // button.
                val codeState = mDatabind.layoutCode.visibility
                // The login button is enabled only when the text is exactly 11 characters and
                // RegexUtils.isMobileSimple accepts it; any other length hides the error text and
                // disables the button.
                if (length == 11) {
                    if (RegexUtils.isMobileSimple(s)) {
                        mDatabind.loginStateText.visibility = View.GONE
                        if (codeState == View.VISIBLE) {
                            // 手机号输入验证通过，需要继续验证验证码
                            val smsCodeLength = mDatabind.editCode.text.toString().length
                            // Worked example: with a valid phone and code "123" the length is 3
                            // and the button stays disabled; "1234" enables it. There is no upper
                            // bound on code length.
                            mDatabind.phoneLoginButton.isEnabled = smsCodeLength >= 4
                        } else {
                            mDatabind.phoneLoginButton.isEnabled = true
                        }
                    } else {
                        mDatabind.phoneLoginButton.isEnabled = false
                        mDatabind.loginStateText.text = "请输入正确的手机号，用于账号找回"
                        mDatabind.loginStateText.visibility = View.VISIBLE
                    }
                } else {
                    mDatabind.phoneLoginButton.isEnabled = false
                    mDatabind.loginStateText.visibility = View.GONE
                }

            }
        })
        mDatabind.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                val phoneNumberLength = mDatabind.editPhone.text.toString().length
                // Mirrors the phone watcher from the code field's side, so the button is correct
                // whichever field was edited last. It does not read layoutCode's visibility.
                mDatabind.phoneLoginButton.isEnabled = length >= 4 && phoneNumberLength == 11 &&
                        RegexUtils.isMobileSimple(mDatabind.editPhone.text)
            }
        })
        mDatabind.phoneLoginButton.setOnClickListener {
            bindPhone()
        }

    }

    private fun initObservable() {
        // launchWhenStarted collects only while the view is at least STARTED, and the collection
        // ends with the view lifecycle's scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.loginResult.collect(::handleLoginResult)
        }
        mViewModel.countdownSeconds.observe(viewLifecycleOwner) {
            // Each countdown tick rewrites the label; for example, 59 becomes "59秒后重发".
            mDatabind.codeStateText.text = "${it}秒后重发"
        }
        mViewModel.codeState.observe(viewLifecycleOwner) {
            // Other codeState values leave the label alone. codeStateText stays disabled from the
            // click until state 2 arrives.
            if (it == 2) {
                // 状态为 2 时恢复获取验证码按钮
                mDatabind.codeStateText.text = getString(R.string.get_verification_code)
                mDatabind.codeStateText.isEnabled = true
            }
        }
        mViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            // Code 0 means the SMS was sent, so the code field is focused, the keyboard is raised
            // and the countdown starts. Any other code keeps the resend label disabled and shows
            // the server message.
            if (it.code == 0) {
                logEvent(
                    3, hashMapOf(
                        "login_type" to 4
                    )
                )
                InputUtils.focusEditText(mDatabind.editCode)
                KeyboardUtils.showSoftInput(mDatabind.editCode)
                mViewModel.startCountdown()
            } else {
                mDatabind.codeStateText.isEnabled = false
                mDatabind.loginStateText.visibility = View.VISIBLE
                mDatabind.loginStateText.text = it.message
            }
        }
    }

    /**
     * 处理登录结果
     */
    private fun handleLoginResult(status: Resource<LoginData>) {
        // Called first for every result so the dialog opened by showLoading in bindPhone is always
        // closed.
        dismissLoading()
        when (status) {
            is Resource.Success -> {
                // An empty code field marks a direct open-ID login, as opposed to a code-based
                // bind, in the reported event.
                val isCodeEmpty = mDatabind.editCode.text.isEmpty()
                logEvent(
                    2, hashMapOf(
                        "login_type" to 4,
                        "verification_empty" to isCodeEmpty,
                        "login_result" to 1
                    )
                )
                mDatabind.loginStateText.visibility = View.GONE
                dialogDismissListener?.onBindSuccess()
            }

            is Resource.Error -> {
                LogUtils.d("status.errorCode: ${status.errorCode} status.errorMessage: ${status.errorMessage}")
                when (status.errorCode) {
                    // Error 101 switches the form into code mode. The next bindPhone then sends
                    // the code through bindPhoneAndLogin, and no error text is shown for this
                    // case.
                    101 -> {
                        mDatabind.layoutCode.visibility = View.VISIBLE
                    }

                    else -> {
                        mDatabind.loginStateText.visibility = View.VISIBLE
                        mDatabind.loginStateText.text = status.errorMessage
                    }
                }
            }
        }
    }

    private fun initLayout() {
        // 设置弹窗背景
        mDatabind.dialogRootLayout.background = GradientDrawable().apply {
            shape = shape_rectangle
            val de = AutoSizeUtils.dp2px(context, 14f).toFloat()
            // The array holds eight values as x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Only the first four are nonzero.
            cornerRadii = floatArrayOf(
                de, de,
                de, de, 0f, 0f, 0f, 0f
            ) // 左上和右上角圆角
            setColor(ContextCompat.getColor(requireContext(), R.color.white)) // 设置背景颜色
        }
        // 设置头部背景
        mDatabind.viewTopBg.background = GradientDrawable().apply {
            shape = shape_rectangle
            val de = AutoSizeUtils.dp2px(context, 14f).toFloat()
            cornerRadii = floatArrayOf(
                de, de,
                de, de, 0f, 0f, 0f, 0f
            ) // 左上和右上角圆角
            gradientType = gradient_type_linear
            orientation = gradient_top_bottom
            val colorStrings = listOf("#DBFFF5", "#FFFFFF")
            // Two colour stops drawn along gradient_top_bottom, with the first colour at the top.
            val colors = colorStrings.map { Color.parseColor(it) }
            setColors(colors.toIntArray())
        }
        // 设置输入框的样式
        mDatabind.editPhone.background = GradientDrawable().apply {
            shape = shape_rectangle
            val de = AutoSizeUtils.dp2px(context, 25f).toFloat()
            cornerRadius = de
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa)) // 设置背景颜色
        }
        mDatabind.layoutCode.background = GradientDrawable().apply {
            shape = shape_rectangle
            val de = AutoSizeUtils.dp2px(context, 25f).toFloat()
            cornerRadius = de
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa)) // 设置背景颜色
        }
        // 设置按钮的样式
        mDatabind.phoneLoginButton.background = listOf(
            intArrayOf(state_disabled) to GradientDrawable().apply {
                shape = shape_rectangle
                val de = AutoSizeUtils.dp2px(requireContext(), 25f).toFloat()
                cornerRadius = de
                setColor(ContextCompat.getColor(requireContext(), R.color.color_fff6d3))
            },
            intArrayOf(state_enabled) to GradientDrawable().apply {
                shape = shape_rectangle
                val de = AutoSizeUtils.dp2px(requireContext(), 25f).toFloat()
                cornerRadius = de
                setColor(ContextCompat.getColor(requireContext(), R.color.color_f9d64a))
            }
        ).let {
            // Each state set and drawable pair is added in list order. StateListDrawable uses the
            // first state set that matches, so the disabled entry is checked before the enabled
            // one.
            StateListDrawable().apply {
                for (drawable in it) {
                    addState(drawable.first, drawable.second)
                }
            }
        }
        // 禁用状态和启用状态文字的样式
        mDatabind.phoneLoginButton.setTextColor(
            listOf(
                intArrayOf(state_disabled) to ContextCompat.getColor(requireContext(), R.color.color_9e),
                intArrayOf(state_enabled) to ContextCompat.getColor(
                    requireContext(),
                    R.color.color_35
                )
            ).let {
                // ColorStateList pairs states[i] with colors[i]. Mapping both arrays from the same
                // list keeps their order aligned.
                ColorStateList(arrayOf(*it.map { i -> i.first }.toTypedArray()),
                    intArrayOf(*it.map { i -> i.second }.toIntArray()))
            }
        )
        // The button starts disabled; only the text watchers enable it later.
        mDatabind.phoneLoginButton.isEnabled = false

        mDatabind.codeStateText.text = getString(R.string.get_verification_code) // 设置默认文本
        mDatabind.codeStateText.isEnabled = true // 设置默认启用状态
        // A number that fails isMobileSimple makes the tap do nothing, with no message. Disabling
        // the label before the request blocks repeat taps while it is in flight.
        mDatabind.codeStateText.setOnClickListener {
            val phoneNumber = mDatabind.editPhone.text
            if (RegexUtils.isMobileSimple(phoneNumber)) {
                mDatabind.codeStateText.isEnabled = false
                requestVerificationCode(phoneNumber.toString())
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_phone
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the host once the view is gone. Later calls to bindPhone would
        // then see an empty open ID.
        dialogDismissListener = null
    }

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener
    }

    /**
     * 调用验证码获取接口
     */
    private fun requestVerificationCode(phoneNumber: String) {
        mDatabind.loginStateText.visibility = View.GONE
        mViewModel.sendVerificationCode(phoneNumber)
    }

    /**
     * 手机号绑定和登录
     */
    private fun bindPhone() {
        showLoading("绑定中...")
        val phoneNumber = mDatabind.editPhone.text.toString()
        val smsCode = mDatabind.editCode.text.toString()
        // A null listener or a null openIdStr both become an empty string and fall through to the
        // invalid-login branch.
        val openId = dialogDismissListener?.openIdStr ?: ""
        LogUtils.d("openIdStr: $openId")
        if (openId.isNotEmpty()) {
            // The code row becomes visible only after error 101 in handleLoginResult, so the first
            // attempt always uses loginWithOpenId.
            if (mDatabind.layoutCode.visibility == View.VISIBLE) {
                // 显示验证码输入框时，携带验证码绑定手机号
                mViewModel.bindPhoneAndLogin(openId, phoneNumber, smsCode)
            } else {
                // 已绑定手机号登录接口
                mViewModel.loginWithOpenId(openId, phoneNumber)
            }
        } else {
            // No loginResult emission follows this branch, so the loading dialog must be closed
            // here.
            dismissLoading()
            ToastUtils.showShort("检测到登录异常，需要重新登录")
            dialogDismissListener?.onLoginInvalid()
        }
    }

    /**
     * All events are reported under the "login" category. Business code 3 marks a sent SMS and 2
     * marks a successful login.
     */
    private fun logEvent(businessCode: Int, properties: HashMap<String, Any>) {
        logViewModel.reportEvent("login", businessCode, properties)
    }
}
