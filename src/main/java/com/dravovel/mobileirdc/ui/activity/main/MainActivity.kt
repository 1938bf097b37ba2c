package com.dravovel.mobileirdc.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.event.sendMainBottomClickLog
import com.dravovel.mobileirdc.event.sendMessagePushPermissionLog
import com.dravovel.mobileirdc.ext.initMain
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import cn.jpush.android.api.JPushInterface
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.CheckIsRealNameWork
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

/**
 * The main screen: a pager of the home (cloud game), cloud PC and user-center pages, switched by
 * the bottom bar.
 */
class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appViewModel = appViewModel
        mDatabind.mainViewModel = mViewModel
        mDatabind.clickHandler = MainClickHandler()
        mDatabind.viewPager.initMain(this)
        switchPage(0)
        checkRealName()
    }

    /** The daily real-name prompt: a stored user without an ID card is asked, at most once a day. */
    private fun checkRealName() {
        EventBus.observe(this, "is_real_name", false, Observer<UserInfoData?> {
            if (it != null && it.idCard.isEmpty() && !AuthenticationDialog.isShownToday()) {
                XPopup.Builder(this).asCustom(AuthenticationDialog(this)).show()
            }
        })
        // posted on the main thread once the observer is active, so it gets this post and not an earlier one
        lifecycleScope.launchWhenResumed {
            runCatching { CheckIsRealNameWork().invoke() }
        }
    }

    /** A booking made while push is off asks for the notification settings (MessagePushPermissionDialog). */
    override fun createObserver() {
        appViewModel.systemNotificationCloseGetExperienceLiveData.observe(this, Observer {
            if (it == true && supportFragmentManager.findFragmentByTag(PUSH_PERMISSION_DIALOG) == null) {
                MessagePushPermissionDialog().show(supportFragmentManager, PUSH_PERMISSION_DIALOG)
            }
        })
    }

    /** Back from the notification settings the prompt opened: reports whether push is on now; once on, it is no longer asked for. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NOTIFICATION_SETTINGS) {
            val enabled = JPushInterface.isNotificationEnabled(this)
            lifecycleScope.launch { runCatching { sendMessagePushPermissionLog(enabled) } }
            if (enabled == 1) {
                appViewModel.systemNotificationCloseGetExperienceLiveData.value = false
            }
        }
    }

    /** Shows page [position] of the pager and lights its bottom tab (item position + 1). */
    private fun switchPage(position: Int) {
        mDatabind.viewPager.setCurrentItem(position, false)
        mViewModel.selectMainItem(position + 1)
    }

    /** The first-charge offer; activity_main holds no view of its own for it. */
    fun showFirstCharge(show: Boolean) {
    }

    companion object {
        /** The request MessagePushPermissionDialog opens the notification settings with. */
        const val REQUEST_NOTIFICATION_SETTINGS = 1916
        private const val PUSH_PERMISSION_DIALOG = "MessagePushPermissionDialog"
    }

    inner class MainClickHandler {

        fun onCloudPcClick() = onTabClick(0)

        fun onDiscoveryClick() = onTabClick(1)

        fun onUserCenterClick() = onTabClick(2)

        private fun onTabClick(position: Int) {
            switchPage(position)
            lifecycleScope.launch {
                runCatching { sendMainBottomClickLog(position) }
            }
        }
    }
}
