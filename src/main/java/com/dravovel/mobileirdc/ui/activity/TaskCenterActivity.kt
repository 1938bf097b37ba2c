package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTaskCenterBinding

class TaskCenterActivity : BaseActivity<EmptyViewModel, ActivityTaskCenterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    inner class TaskCenterClickProxy
}
