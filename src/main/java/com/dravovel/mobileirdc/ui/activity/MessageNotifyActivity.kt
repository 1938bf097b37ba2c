package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityMessageNewnotifyBinding

class MessageNotifyActivity : BaseActivity<EmptyViewModel, ActivityMessageNewnotifyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_message_newnotify
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = MessageNotifyClickHandler()
    }

    inner class MessageNotifyClickHandler {
        fun onBackClick() {
            finish()
        }
    }
}
