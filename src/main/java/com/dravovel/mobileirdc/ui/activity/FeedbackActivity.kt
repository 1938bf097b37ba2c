package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<EmptyViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = ClickHandler()
    }

    inner class ClickHandler {
        fun back() {
            finish()
        }

        fun submit() {
        }
    }
}
