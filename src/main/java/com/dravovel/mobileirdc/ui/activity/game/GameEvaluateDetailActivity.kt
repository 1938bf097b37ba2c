/*
 * Shows one game evaluation, looked up by the id passed to start, together with its replies, and
 * lets the user reply to it or to any reply and toggle praise. initView reads the extras, wires
 * the list and click handlers, and asks the view model for the detail. createObserver binds every
 * detail update and reloads the detail after a successful reply or praise. replyDraft is shared by
 * the input dialog's callbacks and the reply observer, so unsent text survives reopening the
 * dialog.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ui.adapter.GameEvaluateDetailAdapter
import com.dravovel.mobileirdc.ui.dialog.DialogHelper

/**
 * 评价详情: one evaluation of a game (evaluate_id) with its score, likes and replies; the input area (and the
 * toolbar action) replies to it, a reply's comment icon replies to that reply, and the like counts praise.
 */
class GameEvaluateDetailActivity : BaseActivity<GameCommentViewModel, ActivityGameEvaluateBinding>() {

    private var game: SpareadGame? = null
    /**
     * Falls back to 0 when the extra is missing, and every detail reload uses this value.
     */
    private var evaluateId = 0
    /**
     * Each item pairs a reply with the reply it quotes, or with null when it answers the
     * evaluation itself.
     */
    private val replyAdapter = GameEvaluateDetailAdapter(mutableListOf())
    /** The reply typed but not sent, offered again when the input dialog reopens. */
    private var replyDraft = ""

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
        game = intent.getParcelableExtra("game")
        evaluateId = intent.getIntExtra("evaluate_id", 0)
        mDatabind.toolbarTitle.text = game?.name
        mDatabind.relevantReplyList.layoutManager = LinearLayoutManager(this)
        mDatabind.relevantReplyList.adapter = replyAdapter
        replyAdapter.setOnItemChildClickListener { _, view, position ->
            val reply = replyAdapter.data[position].first
            when (view.id) {
                R.id.iv_like -> praise(reply)
                R.id.iv_comment -> reply(reply)
            }
        }
        // Does nothing until the detail has loaded, because the LiveData value is null before
        // then.
        mDatabind.ivEvaluateEnterArea.setOnClickListener { mViewModel.gameEvaluateDetailLiveData.value?.let { reply(it) } }
        mDatabind.tvLikeCount.setOnClickListener { mViewModel.gameEvaluateDetailLiveData.value?.let { praise(it) } }
        mViewModel.getGameEvaluateDetail(evaluateId)
    }

    override fun createObserver() {
        mViewModel.gameEvaluateDetailLiveData.observe(this) { evaluation ->
            if (evaluation != null) bindEvaluation(evaluation)
        }
        mViewModel.gameEvaluateReplyLiveData.observe(this) { result ->
            ToastUtils.showShort(result.message)
            // Code 0 closes the dialog, clears the draft and reloads so the new reply is listed.
            // On any other code the dialog and draft stay as they are.
            if (result.code == 0) {
                DialogHelper.dismissDialog()
                replyDraft = ""
                mViewModel.getGameEvaluateDetail(evaluateId)
            }
        }
        mViewModel.gameEvaluatePraiseResultLiveData.observe(this) { evaluation ->
            if (evaluation.praiseState == 1) {
                // praiseState 1 means the toggle succeeded, so the detail is reloaded for fresh
                // counts. Otherwise isPraise picks the message: 1 means it was already praised, so
                // the failure was a cancel.
                mViewModel.getGameEvaluateDetail(evaluateId)
            } else {
                ToastUtils.showShort(if (evaluation.isPraise == 1) R.string.game_cancel_praise_failed else R.string.game_praise_failed)
            }
        }
    }

    private fun bindEvaluation(evaluation: GameEvaluateBean) {
        Glide.with(this).load(evaluation.user_image).error(R.mipmap.img_user_avatar).into(mDatabind.ivUserAvatar)
        mDatabind.tvUserName.text = evaluation.username
        // Either a positive free_time or a positive vip_time shows the tag.
        mDatabind.vipTag.isVisible = evaluation.free_time > 0 || evaluation.vip_time > 0
        // Star at index i shows when i < score, so a score of 3 shows the first three stars, any
        // score of 5 or more shows all five, and 0 or less shows none.
        listOf(mDatabind.ivStar1, mDatabind.ivStar2, mDatabind.ivStar3, mDatabind.ivStar4, mDatabind.ivStar5)
            .forEachIndexed { index, star -> star.isVisible = index < evaluation.score }
        mDatabind.tvGameEvaluate.text = evaluation.evaluate
        mDatabind.tvEvaluateTime.text = evaluation.create_time
        // A count of 99 shows "99", and 100 shows "99+".
        mDatabind.tvLikeCount.text = if (evaluation.praiseNum > 99) "99+" else evaluation.praiseNum.toString()
        // each reply quotes the reply it answers; one that answers the evaluation quotes nothing
        val replies = evaluation.replies.orEmpty()
        // Reply id 7 with evaluate_parent_id 5 is paired with reply 5. A parent id that matches no
        // reply gives null.
        replyAdapter.setList(replies.map { reply -> reply to replies.firstOrNull { it.id == reply.evaluate_parent_id } })
        mDatabind.relevantReplyListTitle.text = "全部回复 ${replies.size}"
        // Exactly one of the list and the empty-state area is visible.
        mDatabind.relevantReplyList.isVisible = replies.isNotEmpty()
        mDatabind.noRelevantReplyListArea.isVisible = replies.isEmpty()
    }

    /** Replies to [target] (the evaluation or one of its replies) with the text of the input dialog. */
    private fun reply(target: GameEvaluateBean) {
        // Stops here when loggedInOrAsk returns false.
        if (!loggedInOrAsk()) return
        // The saved draft prefills the dialog.
        DialogHelper.showCommentDialog(this, DialogHelper.INPUT_FLAG_MESSAGE, 200, replyDraft, object : DialogHelper.CommentDialogListener {
            override fun onCommentSubmit(comment: String) {
                mViewModel.gameEvaluateReply(target, comment, game?.logo ?: "")
            }

            // Keeps the typed text so reopening the dialog restores it.
            override fun onCommentDismiss(comment: String) {
                replyDraft = comment
            }
        })
    }

    private fun praise(target: GameEvaluateBean) {
        if (loggedInOrAsk()) mViewModel.setPraiseState(target)
    }

    inner class ClickHandler {
        fun back() {
            finish()
        }

        fun onActionClick() {
            // Replies to the evaluation itself, the same as tapping the input area.
            mViewModel.gameEvaluateDetailLiveData.value?.let { reply(it) }
        }

        fun onActionAreaClick() {
            onActionClick()
        }
    }
}
