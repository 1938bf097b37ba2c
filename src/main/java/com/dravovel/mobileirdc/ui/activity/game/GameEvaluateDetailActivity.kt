package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

class GameEvaluateDetailActivity : BaseActivity<EmptyViewModel, ActivityGameEvaluateBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_game_evaluate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
    }

    inner class ClickHandler {
        fun back() {
            finish()
        }

        fun onActionClick() {
        }

        fun onActionAreaClick() {
        }
    }
}
