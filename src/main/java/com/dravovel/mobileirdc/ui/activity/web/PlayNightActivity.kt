/*
 * Builds the night-play screen from plain TextViews added to the shared web layout's root, with no
 * WebView. It shows the privilege message, then a line that depends on whether NightDialogHelper
 * reports night time now, then a centred link that opens the VIP center page in
 * BannerWebViewActivity.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.dialog.NightDialogHelper

/**
 * VIP夜间畅玩特权: what the night-play privilege gives (22:00 to 09:00, [NightDialogHelper]), whether it is that time
 * now, and the way to membership.
 */
class PlayNightActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarTitle.text = getString(R.string.play_night_title)
        mDatabind.toolbarBack.setOnClickListener { finish() }
        // The night check runs once, when the view is built, so the second line does not change if
        // the screen stays open across the start or end of night time.
        listOf(
            getString(R.string.play_night_message),
            getString(if (NightDialogHelper.isNightTime()) R.string.play_night_now else R.string.play_night_later)
        ).forEach { text ->
            mDatabind.rootLayout.addView(TextView(this).apply {
                this.text = text
                setPadding(32, 24, 32, 0)
            })
        }
        // Full width and wrap height (-1, -2), so the centred link text sits in the middle of its
        // row.
        mDatabind.rootLayout.addView(TextView(this).apply {
            text = getString(R.string.play_night_open_vip)
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
            setOnClickListener { BannerWebViewActivity.start(this@PlayNightActivity, ApiConstants.VIP_CENTER_URL) }
        }, LinearLayout.LayoutParams(-1, -2))
    }
}
