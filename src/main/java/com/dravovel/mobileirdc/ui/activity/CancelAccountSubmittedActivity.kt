/*
 * Shows the confirmation after a cancellation request is sent. It builds a help line whose last
 * two characters open a help centre page, fills a notice with the user's phone number, and lets
 * the user withdraw the request. Withdrawing calls CancelAccountModel.cancellationCancel, whose
 * result event either closes the screen or shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmittedBinding

class CancelAccountSubmittedActivity : BaseActivity<CancelAccountModel, ActivityCancelAccountSubmittedBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account_submitted
    }

    override fun initClickHandler() {
        super.initClickHandler()
        mDatabind.click = SubmittedHandler()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
        }.init()
        val spanBuilder = SpannableStringBuilder()
        // The span offsets below are fixed indices into this text, so changing the wording means
        // moving them too.
        spanBuilder.append("如需帮助？ 请联系客服")
        // Characters 9..11 are the clickable "客服" link
        spanBuilder.setSpan(
            HelpLinkSpan(this, 1), 9, 11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link colour comes from this span because HelpLinkSpan.updateDrawState skips the
        // default link styling.
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#5079F5")),
            9,
            11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(UnderlineSpan(), 9, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mDatabind.helpText.run {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = spanBuilder
        }

        // The user info is read once here rather than observed. If it is not loaded yet,
        // info?.phone is written into the text as "null".
        val info = appViewModel.getUserInfoDataLiveData().value
        mDatabind.tipText.text =
            "亲爱的用户您好，您的账号${info?.phone}注销申请已提交，请等待审核结果，审核周期预计7-10个工作日，审核状态可在当前页面查看"
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getCancelResult().observe(this) {
            if (it) {
                finish()
            } else {
                ToastUtils.showShort("撤销注销申请失败!")
            }
        }
    }

    inner class SubmittedHandler {
        fun onBack() {
            finish()
        }

        fun onCancel() {
            mViewModel.cancellationCancel()
        }
    }

    /**
     * linkType selects the target page. Only type 1 is handled, and any other value makes the tap
     * do nothing.
     */
    class HelpLinkSpan(private val activity: Activity, private val linkType: Int) : ClickableSpan() {
        override fun onClick(tv: View) {
            if (linkType == 1) {
                HelpCenterActivity1.start(activity)
            }

        }

        /**
         * Not calling super drops ClickableSpan's default link colour and underline for this span.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
