package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityRedemptionCodeBinding

class RedemptionCodeActivity : BaseActivity<EmptyViewModel, ActivityRedemptionCodeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_redemption_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = RedemptionCodeClick()
    }

    inner class RedemptionCodeClick {
        fun back() {
            finish()
        }

        fun confirm() {
        }
    }
}
