package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityWelcomeBinding
import com.dravovel.mobileirdc.ui.activity.main.MainActivity

/**
 * The welcome screen of a first start. Once it has been seen, SplashActivity goes straight to the
 * main screen (SP `is_to_welcome` = 0); a tap leads on to MainActivity.
 */
class WelcomeActivity : BaseActivity<EmptyViewModel, ActivityWelcomeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        SPStaticUtils.put("is_to_welcome", 0)
        mDatabind.root.setOnClickListener { goToMain() }
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("source", 1)
        startActivity(intent)
        finish()
    }
}
