package com.dravovel.mobileirdc.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.event.sendShareLog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

/**
 * The share dialog's listener on the page [sharePage]: each chosen action (a platform's name, or "copy") is logged
 * as a share of that page, and a chosen platform gets [text] through Umeng share.
 */
class PageShareListener(
    private val activity: AppCompatActivity,
    private val sharePage: String,
    private val text: String
) : ShareDialog.ShareListener {

    override fun onPlatformChosen(shareMedia: SHARE_MEDIA) {
        ShareAction(activity).setPlatform(shareMedia).withText(text).share()
    }

    override fun onActionChosen(action: String) {
        activity.lifecycleScope.launch {
            runCatching { App.instance.getLogViewModel().sendShareLog(action, sharePage) }
        }
    }
}
