package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityPublishCommentBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ui.dialog.PublishCommentExitDialog

/**
 * Writes an evaluation of a game: its text and a star score (preset by the star tapped on the comment tab).
 * A published evaluation ends the page with RESULT_OK and its text under [COMMENT_CONTENT].
 */
class PublishCommentActivity : BaseActivity<GameCommentViewModel, ActivityPublishCommentBinding>() {

    companion object {
        /** The request code GameDetailActivity reads the result under. */
        const val REQUEST_CODE = 2
        const val COMMENT_CONTENT = "comment_content"

        fun start(activity: Activity, game: SpareadGame, playTime: Int, score: Int) {
            val intent = Intent(activity, PublishCommentActivity::class.java)
                .putExtra("game", game).putExtra("play_time", playTime).putExtra("score", score)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_comment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ratingBar.rating = intent.getIntExtra("score", 0).toFloat()
        mDatabind.tvPublish.setOnClickListener {
            val game = intent.getParcelableExtra<SpareadGame>("game") ?: return@setOnClickListener
            mViewModel.publishGameComment(game, mDatabind.etComment.text.toString(), mDatabind.ratingBar.rating.toInt())
        }
    }

    override fun createObserver() {
        mViewModel.publishGameCommentResultLiveData.observe(this) {
            ToastUtils.showShort(it.message)
            if (it.code == 0) {
                setResult(RESULT_OK, Intent().putExtra(COMMENT_CONTENT, mDatabind.etComment.text.toString()))
                finish()
            }
        }
    }

    override fun onBackPressed() {
        PublishCommentExitDialog.create(this) { finish() }
    }
}
