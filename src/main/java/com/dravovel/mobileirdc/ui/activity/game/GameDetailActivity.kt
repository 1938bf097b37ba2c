package com.dravovel.mobileirdc.ui.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBinding
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity
import com.dravovel.mobileirdc.ui.activity.game.details.GameCommentFragment

/**
 * 游戏详情: the game of the id it was started with, its user ranking (the play time the comment tab checks) and
 * the comment tab.
 */
class GameDetailActivity : BaseActivity<GameDetailViewModel, ActivityGameDetailBinding>() {

    private val gameCommentFragment = GameCommentFragment.createInstance()

    companion object {
        fun start(context: Context, gameId: Int) {
            context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("game_id", gameId))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.back.setOnClickListener { finish() }
        mDatabind.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = 1
                override fun getItem(position: Int): Fragment = gameCommentFragment
            }
        val gameId = intent.getIntExtra("game_id", 0)
        mViewModel.getGameDetailByGameId(gameId)
        mViewModel.getGameRankUser(gameId)
    }

    override fun createObserver() {
        mViewModel.getGameDetailDataLiveData().observe(this) { game ->
            if (game != null) {
                mDatabind.tvGameName.text = game.name
                mDatabind.tvGameDescription.text = game.gameIntroduction1
                mDatabind.tvScore.text = game.score
                Glide.with(this).load(game.logo).into(mDatabind.ivGameIcon)
            }
        }
    }

    /**
     * 刷新评价概况: the comment tab's count, from the first page of evaluations.
     */
    fun updateGameEvaluate(gameEvaluateBeanList: GameEvaluateBeanList) {
        mDatabind.indicatorCommentCount.text = gameEvaluateBeanList.list.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A published evaluation reloads the first page of the comment tab.
        if (requestCode == PublishCommentActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            gameCommentFragment.refreshComments(data?.getStringExtra(PublishCommentActivity.COMMENT_CONTENT) ?: "")
        }
    }
}
