package com.dravovel.mobileirdc.ui.activity.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTeenagersBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/** 青少年模式 */
class TeenagersActivity : BaseActivity<EmptyViewModel, ActivityTeenagersBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TeenagersActivity::class.java))
        }
    }
}
