package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

class GameEvaluateDetailActivity : BaseActivity<EmptyViewModel, ActivityGameEvaluateBinding>() {

    companion object {
        fun start(activity: Activity, gameEvaluate: GameEvaluateBean, game: SpareadGame) {
            activity.startActivity(
                Intent(activity, GameEvaluateDetailActivity::class.java)
                    .putExtra("evaluate_id", gameEvaluate.id).putExtra("game", game)
            )
        }
    }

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
