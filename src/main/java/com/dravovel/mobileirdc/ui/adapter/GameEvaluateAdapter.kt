package com.dravovel.mobileirdc.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean

/**
 * Evaluations of a game on its comment tab: avatar, user name, the evaluation and like count; taps on the like
 * and comment icons go to the child click listener. Payload 1 redraws only the like count.
 */
class GameEvaluateAdapter :
    BaseQuickAdapter<GameEvaluateBean, BaseViewHolder>(R.layout.item_reply_evaluation_list) {

    init {
        addChildClickViewIds(R.id.iv_like, R.id.iv_comment)
    }

    override fun convert(holder: BaseViewHolder, item: GameEvaluateBean) {
        Glide.with(context).load(item.user_image)
            .error(R.mipmap.img_user_avatar)
            .into(holder.getView<ImageView>(R.id.head_icon))
        holder.setText(R.id.tv_user_name, item.username)
        holder.setText(R.id.tv_host_evaluation_info, item.evaluate)
        // Members (free or VIP time left) get the gold name colour.
        holder.setTextColor(
            R.id.tv_user_name,
            ContextCompat.getColor(context, if (item.free_time > 0 || item.vip_time > 0) R.color.color_cd942f else R.color.color_1c)
        )
        bindPraise(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: GameEvaluateBean, payloads: List<Any>) {
        if (payloads.contains(1)) {
            bindPraise(holder, item)
        }
    }

    /**
     * Counts above 99 show "99+", zero shows nothing; isPraise 2 (not liked) is grey.
     */
    private fun bindPraise(holder: BaseViewHolder, item: GameEvaluateBean) {
        val likeCount = holder.getView<TextView>(R.id.tv_like_count)
        likeCount.text = when {
            item.praiseNum > 99 -> "99+"
            item.praiseNum > 0 -> item.praiseNum.toString()
            else -> ""
        }
        likeCount.setTextColor(ContextCompat.getColor(context, if (item.isPraise == 2) R.color.color_87 else R.color.color_f7b500))
    }
}
