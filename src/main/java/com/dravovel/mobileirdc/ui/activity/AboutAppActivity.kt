/*
 * Shows the installed version name under a back button; the screen keeps no state of its own, so
 * it uses EmptyViewModel.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAboutAppBinding

/** 关于我们: the app's name and its installed version. */
class AboutAppActivity : BaseActivity<EmptyViewModel, ActivityAboutAppBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        // AppUtils reads the version name of the running package, so nothing here is hard-coded.
        mDatabind.aboutAppVersion.text = "版本号 " + AppUtils.getAppVersionName()
    }
}
