/*
 * Shows a phone-binding panel where the user enters a phone number, requests a verification code
 * and submits both to bind the phone. initView builds the rounded and gradient backgrounds in
 * code. It also wires two text watchers that keep the submit button's enabled state in step with
 * the inputs, and routes the code link and submit button to click handlers. Those handlers call
 * sendCode and bindPhone on the shared LoginViewModel, and the observers registered from initData
 * react to countdownSeconds, codeState, bindResult and bindState by updating the code link, error
 * labels and loading indicator. A successful bind notifies the optional dismiss listener, which is
 * cleared when the view is destroyed.
 */
package com.dravovel.mobileirdc.ui.fragment.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.InputUtils
import com.dravovel.mobileirdc.databinding.FragmentVerifyPhoneBinding
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.dialog.DialogDismissListener
import com.timmy.customlayout.gradient_top_bottom
import com.timmy.customlayout.gradient_type_linear
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.state_disabled
import com.timmy.customlayout.state_enabled
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 登录验证弹窗
 */
class VerifyPhoneFragment : BaseFragment<LoginViewModel, FragmentVerifyPhoneBinding>() {

    /**
     * Set by setDismissListener and invoked only when bindState reports 0; cleared in
     * onDestroyView so the fragment does not hold the listener after its view is gone.
     */
    private var dismissListener: DialogDismissListener? = null

    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle; nothing here reads arguments back.
         */
        fun newInstance(
        ): VerifyPhoneFragment {
            val args = Bundle()
            val fragment = VerifyPhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The observers bind to viewLifecycleOwner, which Android only provides once the fragment's
     * view exists, so this must run after the view is created.
     */
    override fun initData() {
        initObservers()
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four values give only the top edge a 14dp curve and the bottom stays square.
        mDatabind.dialogRootLayout.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            val topRadius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            setCornerRadii(floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f))
            setColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        // Uses the same top-only rounding as the root so the gradient strip follows its corners,
        // fading from the first colour at the top to white at the bottom.
        mDatabind.viewTopBg.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            val topRadius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            setCornerRadii(floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f))
            setGradientType(gradient_type_linear)
            setOrientation(gradient_top_bottom)
            setColors(listOf("#FFFCEF", "#FFFFFF").map { Color.parseColor(it) }.toIntArray())
        }

        // The phone field and the code row share the same 25dp rounded, filled shape.
        mDatabind.editPhone.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            setCornerRadius(AutoSizeUtils.dp2px(context, 25f).toFloat())
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa))
        }

        mDatabind.layoutCode.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            setCornerRadius(AutoSizeUtils.dp2px(context, 25f).toFloat())
            setColor(ContextCompat.getColor(requireContext(), R.color.color_f7f8fa))
        }

        // StateListDrawable picks the first entry whose state set matches the view, so entries are
        // added in this order; keeping each state paired with its drawable keeps the two from
        // drifting apart.
        val stateDrawables = listOf(
            intArrayOf(state_disabled) to GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(AutoSizeUtils.dp2px(requireContext(), 25f).toFloat())
                setColor(ContextCompat.getColor(requireContext(), R.color.color_fff6d3))
            },
            intArrayOf(state_enabled) to GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(AutoSizeUtils.dp2px(requireContext(), 25f).toFloat())
                setColor(ContextCompat.getColor(requireContext(), R.color.color_f9d64a))
            }
        )
        mDatabind.btnPhoneLogin.background = StateListDrawable().apply {
            for ((state, drawable) in stateDrawables) {
                addState(state, drawable)
            }
        }

        // ColorStateList takes parallel arrays, so the pairs are split in order: index 0 holds the
        // disabled colour and index 1 the enabled colour.
        val stateColors = listOf(
            intArrayOf(state_disabled) to ContextCompat.getColor(requireContext(), R.color.color_9e),
            intArrayOf(state_enabled) to ContextCompat.getColor(requireContext(), R.color.color_35)
        )
        val states = ArrayList<IntArray>()
        val colors = ArrayList<Int>()
        for ((state, color) in stateColors) {
            states.add(state)
            colors.add(color)
        }
        mDatabind.btnPhoneLogin.setTextColor(
            ColorStateList(states.toTypedArray(), colors.toIntArray())
        )
        // Starts disabled until a watcher sees a valid phone and, when the code row is visible, a
        // 4-digit code.
        mDatabind.btnPhoneLogin.isEnabled = false

        // The link starts enabled; onGetCodeClick disables it when a request is made, and the
        // bindResult and codeState observers enable it again.
        mDatabind.textCodeState.let {
            it.text = getString(R.string.get_verification_code)
            it.isEnabled = true
            it.setOnClickListener { v ->
                onGetCodeClick(it, v)
            }
        }

        // Runs after every edit of the phone field. The button is enabled only when exactly 11
        // characters pass isMobileSimple and, if the code row is visible, the code field holds
        // four digits. For example, 11 valid digits with a hidden code row enable it, while 10
        // digits disable it and hide the error.
        mDatabind.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var enable = false
                val phoneLength = s?.length ?: 0
                val validPhone = RegexUtils.isMobileSimple(mDatabind.editPhone.text)
                if (phoneLength == 11) { // 手机号输入完成，检测合法性
                    if (validPhone) {
                        val verifyCodeEnable = mDatabind.layoutCode.isVisible
                        mDatabind.textPhoneErrorState.visibility = View.GONE
                        enable = if (verifyCodeEnable) {
                            val editCode = mDatabind.editCode.text
                            RegexUtils.isMatch("\\d{4}", editCode)
                        } else {
                            true
                        }
                    } else {
                        // The error appears only once 11 characters are typed and fail the check,
                        // so partial input never shows it.
                        mDatabind.textPhoneErrorState.text = "请输入正确的手机号，用于账号找回"
                        mDatabind.textPhoneErrorState.visibility = View.VISIBLE
                    }
                } else {
                    mDatabind.textPhoneErrorState.visibility = View.GONE
                }
                mDatabind.btnPhoneLogin.isEnabled = enable
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // isMatch tests the whole input against \\d{4}, so "123" or "12345" keep the button
        // disabled; the phone text must also pass isMobileSimple.
        mDatabind.editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val codeValidated = RegexUtils.isMatch("\\d{4}", s)
                mDatabind.btnPhoneLogin.isEnabled = RegexUtils.isMobileSimple(mDatabind.editPhone.text) && codeValidated
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Routed through onSubmitClick, which ignores the clicked view and starts submission.
        mDatabind.btnPhoneLogin.setOnClickListener(::onSubmitClick)
    }

    /**
     * Clears both error labels and hides the keyboard before asking the view model to send a code;
     * the outcome arrives through bindResult. The cast requires the fragment to be hosted by an
     * Activity.
     */
    private fun requestVerifyCode(phone: String) {
        mDatabind.textPhoneErrorState.visibility = View.GONE
        mDatabind.textCodeErrorState.visibility = View.GONE
        KeyboardUtils.hideSoftInputByToggle(context as Activity)
        mViewModel.sendCode(phone, 3)
    }

    private fun initObservers() {

        // Each tick replaces the link text with the remaining seconds; once codeState reports 2,
        // the original text and the enabled state are restored.
        mViewModel.countdownSeconds.observe(viewLifecycleOwner) { countdownValue ->
            mDatabind.textCodeState.text = "${countdownValue}秒后重发"
        }

        mViewModel.codeState.observe(viewLifecycleOwner) { codeState ->
            if (codeState != null && codeState.toInt() == 2) {
                mDatabind.textCodeState.text = getString(R.string.get_verification_code)
                mDatabind.textCodeState.isEnabled = true
            }
        }


        //发送验证码结果
        mViewModel.bindResult.observe(viewLifecycleOwner) {
            mViewModel.uiChange.loadingState.value = true
            // Code 0 logs the event, moves focus and the keyboard to the code field and starts the
            // countdown, leaving the link disabled. -2 and every other code enable the link again,
            // showing the message under the phone field or the code field respectively.
            when (it.code) {
                0 -> {
                    logLoginEvent(3, hashMapOf(Pair("login_type", 4)))
                    InputUtils.focusEditText(mDatabind.editCode)
                    KeyboardUtils.showSoftInput(mDatabind.editCode)
                    mViewModel.startCountdown()
                }

                -2 -> {
                    // 手机号已绑定
                    mDatabind.textCodeState.isEnabled = true
                    mDatabind.textPhoneErrorState.text = "手机号已在平台绑定，请重新输入"
                    mDatabind.textPhoneErrorState.visibility = View.VISIBLE
                }

                else -> {
                    mDatabind.textCodeErrorState.text = it.message
                    mDatabind.textCodeErrorState.visibility = View.VISIBLE
                    mDatabind.textCodeState.isEnabled = true
                }
            }
        }

        // Result of bindPhone. dismissLoading closes the indicator opened by submitVerification
        // before any branch runs. 0 logs success, shows a toast and notifies the listener; -1 and
        // every other value log a failed attempt and show an error under the code field, with
        // distinct text for -1.
        mViewModel.bindState.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it) {
                0  -> {
                    logLoginEvent(2, hashMapOf(
                        Pair("login_type", 4),
                        Pair("login_result", 1),
                    ))
                    ToastUtils.showShort("绑定成功")
                    dismissListener?.onDismiss()
                }

                -1 -> {
                    logLoginEvent(2, hashMapOf(
                        Pair("login_type", 4),
                        Pair("login_result", 2),
                    ))
                    mDatabind.textCodeErrorState.text = "验证码输入有误"
                    mDatabind.textCodeErrorState.visibility = View.VISIBLE
                }

                else -> {
                    logLoginEvent(2, hashMapOf(
                        Pair("login_type", 4),
                        Pair("login_result", 2)
                    ))
                    mDatabind.textCodeErrorState.text = "绑定手机失败"
                    mDatabind.textCodeErrorState.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_phone
    }

    private fun onSubmitClick(v: View) {
        submitVerification()
    }

    /**
     * Does nothing unless the current phone text passes isMobileSimple. Otherwise the link is
     * disabled before the request so further taps are ignored until an observer enables it again.
     */
    private fun onGetCodeClick(it: TextView, v: View) {
        val phone = mDatabind.editPhone.text
        if (RegexUtils.isMobileSimple(phone)) {
            it.isEnabled = false
            requestVerifyCode(phone.toString())
        }
    }

    /**
     * Reads both fields as typed, without trimming. The button's enabled state is the only
     * validity check on this path, and the result comes back through bindState.
     */
    private fun submitVerification() {
        showLoading("验证中...")
        KeyboardUtils.hideSoftInput(context as Activity)
        mDatabind.textPhoneErrorState.visibility = View.GONE
        mDatabind.textCodeErrorState.visibility = View.GONE
        val phone = mDatabind.editPhone.text.toString()
        val code = mDatabind.editCode.text.toString()
        mViewModel.bindPhone(phone, code)
    }

    /**
     * Every event is reported under the name "login" with the caller's result value and parameters
     * passed through unchanged.
     */
    private fun logLoginEvent(result: Int, params: HashMap<String, Any>) {
        logViewModel.reportEvent("login", result, params)
    }

    /**
     * The host must call this to learn of a successful bind; without it the success branch only
     * logs and shows a toast.
     */
    fun setDismissListener(listener: DialogDismissListener) {
        this.dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener = null
    }
}
