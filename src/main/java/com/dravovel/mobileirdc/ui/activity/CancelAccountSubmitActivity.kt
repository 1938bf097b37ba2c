/*
 * Shows the account-cancellation form. The bound Submit action asks CancelAccountModel to send the
 * request, and the observer of its submit result either opens CancelAccountSubmittedActivity and
 * closes this screen, or shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmitBinding

class CancelAccountSubmitActivity : BaseActivity<CancelAccountModel, ActivityCancelAccountSubmitBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account_submit
    }

    override fun initClickHandler() {
        super.initClickHandler()
        // Supplies the handler object that the layout reaches through the binding's click
        // variable.
        mDatabind.click = SubmitHandler()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getSubmitResult().observe(this) {
            if (it) {
               // Calling finish() after starting the next screen keeps this form off the back
               // stack, so Back from the submitted screen does not return here.
               startActivity(Intent(this,CancelAccountSubmittedActivity::class.java))
                finish()
            } else {
                ToastUtils.showShort("注销申请失败!")
            }
        }
    }

    inner class SubmitHandler {
        fun onBack() {
            finish()
        }

        fun onSubmit() {
            mViewModel.cancellationSubmit()
        }
    }
}
