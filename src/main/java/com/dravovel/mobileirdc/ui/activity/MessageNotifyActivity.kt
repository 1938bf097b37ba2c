/*
 * Lists the user's server messages and reports taps on them. When the activity starts, one
 * coroutine fetches the list and hands it to the adapter. Only a successful fetch then calls
 * LaunchDispatcher.launchDefault and reloads the user info on the IO dispatcher, posting it to the
 * shared appViewModel. Row taps reach onMessageClick through the adapter's listener, and each tap
 * sends its own log request.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.repository.AppRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.ActivityMessageNewnotifyBinding
import com.dravovel.mobileirdc.event.sendNotifyMessageLog1
import com.dravovel.mobileirdc.ext.LaunchDispatcher
import com.dravovel.mobileirdc.ui.adapter.MessageNotifyAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 系统消息: the user's messages from the server, newest first (listing them reads them); tapping a message reports it ("notify_message"). */
class MessageNotifyActivity : BaseActivity<EmptyViewModel, ActivityMessageNewnotifyBinding>() {

    /**
     * Built on its first use in initView with an empty list, which setList replaces once the fetch
     * returns.
     */
    private val messageNotifyAdapter by lazy { MessageNotifyAdapter(this, R.layout.item_message_notify, ArrayList()) }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_newnotify
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = MessageNotifyClickHandler()
        messageNotifyAdapter.setMessageNotifyListener { item -> onMessageClick(item) }
        mDatabind.recyclerViewMessage.adapter = messageNotifyAdapter
        lifecycleScope.launch {
            // runCatching turns a thrown request into null, so a failed fetch lists nothing
            // instead of ending the coroutine with an error; a null data does the same.
            val messages = runCatching { HttpRequestManger.instanceDelegate.getMessageNotifyList().data }.getOrNull()
            messageNotifyAdapter.setList(messages ?: emptyList())
            // listed messages are read: the app icon's unread badge goes, and the user (stored for the next start, and
            // shown) is the server's, with no unread count left
            if (messages != null) {
                LaunchDispatcher.launchDefault(this@MessageNotifyActivity)
                // The repository call runs on Dispatchers.IO inside runCatching; if it fails or
                // gives no data, the live data keeps its old value.
                runCatching { withContext(Dispatchers.IO) { AppRepository(HttpRequestManger.instanceDelegate, AppDatabase.getInstance().userInfoDao()).getUserInfo() } }
                    .getOrNull()?.data?.let { appViewModel.getUserInfoDataLiveData().value = it }
            }
        }
    }

    private fun onMessageClick(item: MessageNotifyBean) {
        lifecycleScope.launch {
            // Sent and forgotten: runCatching drops a failed report, so a tap never shows an
            // error, and nothing on the page changes.
            runCatching { sendNotifyMessageLog1(item.msg_type, hashMapOf<String, Any>("title" to item.title, "push_time" to item.push_time)) }
        }
    }

    /**
     * Bound to the layout as clickHandler; its back action only closes the page.
     */
    inner class MessageNotifyClickHandler {
        fun onBackClick() {
            finish()
        }
    }
}
