/*
 * Renders replies under a game evaluation. Each item pairs a reply (first) with the optional
 * evaluation it answers (second), which is shown as a short quote when present. The full convert
 * binds the reply to the data-binding layout and sets the avatar with its fallback image and
 * border colour, the user name colour, the like count, the bottom divider and the admin tag. The
 * payload overload only refreshes the like state, and only when it receives UPDATE_PRAISE_PAYLOAD.
 * The like and comment icons are registered in init so the adapter's child click listener gets
 * their clicks.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBinding
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

class GameEvaluateDetailAdapter(items: MutableList<Pair<GameEvaluateBean, GameEvaluateBean?>>) :
    BaseQuickAdapter<Pair<GameEvaluateBean, GameEvaluateBean?>, BaseDataBindingHolder<ItemReplyEvaluationListBinding>>(
        R.layout.item_reply_evaluation_list,
        items
    ) {


    /**
     * Only views registered here report to the adapter's child click listener; taps elsewhere in
     * the row do not.
     */
    init {
        addChildClickViewIds(R.id.iv_like)
        addChildClickViewIds(R.id.iv_comment)
    }

    /**
     * Shows the paired evaluation as "username: evaluate", cut to two lines with an ending
     * ellipsis. When second is null the view is hidden, so a recycled row does not keep an older
     * quote.
     */
    private fun bindHostEvaluation(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>
    ) {
        val hostEvaluation = item.second
        val hostInfo = holder.getView<TextView>(R.id.tv_host_evaluation_info)
        if (hostEvaluation != null) {
            hostInfo.visibility = View.VISIBLE
            hostInfo.maxLines = 2
            hostInfo.ellipsize = TextUtils.TruncateAt.END
            hostInfo.text = "${hostEvaluation.username}: ${hostEvaluation.evaluate}"
            hostInfo.textSize = 12f
            hostInfo.setTextColor(ContextCompat.getColor(hostInfo.context, R.color.color_64))
            hostInfo.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        } else {
            hostInfo.visibility = View.GONE
        }
    }

    /**
     * The border width is always 2dp. A free_time or vip_time above zero gives color_f6c877, e.g.
     * free_time 0 and vip_time 5 still gets it; only when both are 0 or less does it fall back to
     * color_d.
     */
    private fun bindAvatarBorder(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: GameEvaluateBean
    ) {
        val freeTimes = item.free_time
        val vipTime = item.vip_time
        holder.dataBinding?.apply {
            headIcon.let {
                it.borderWidth = AutoSizeUtils.dp2px(context,2f).toFloat()
                if (freeTimes > 0) {
                    it.borderColor = ContextCompat.getColor(context,R.color.color_f6c877)
                }else{
                    if (vipTime > 0) {
                        it.borderColor = ContextCompat.getColor(context,R.color.color_f6c877)
                    }else{
                        it.borderColor = ContextCompat.getColor(context,R.color.color_d)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The payload value the partial convert looks for; when it arrives, only the like text and
         * colour are rebound instead of the whole row.
         */
        const val UPDATE_PRAISE_PAYLOAD = 1
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>
    ) {
        // Despite its name, recyclerView holds the reply bean, which is the pair's first element.
        val recyclerView = item.first //评论回复的数据
        holder.dataBinding?.let {
            it.comment = recyclerView
            Glide.with(context).load(recyclerView.user_image)
                .error(R.mipmap.img_user_avatar)
                .into(it.headIcon)
            bindAvatarBorder(holder, recyclerView)
            bindHostEvaluation(holder, item)

            // The name colour uses the same free_time/vip_time test as the avatar border, so both
            // always agree.
            if (recyclerView.free_time > 0 || recyclerView.vip_time > 0){
                it.tvUserName.setTextColor(ContextCompat.getColor(context,R.color.color_cd942f))
            }else{
                it.tvUserName.setTextColor(ContextCompat.getColor(context,R.color.color_1c))
            }

            // The displayed count is capped: 150 shows "99+", 7 shows "7", and 0 or below shows
            // empty text.
            if (recyclerView.praiseNum > 99) {
                it.tvLikeCount.text = "99+"
            }else if (recyclerView.praiseNum > 0) {
                it.tvLikeCount.text = recyclerView.praiseNum.toString()
            }else{
                it.tvLikeCount.text = ""
            }

            // An isPraise of 2 gets color_87; every other value gets color_f7b500.
            if (recyclerView.isPraise == 2) {
                it.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.color_87))
            }else{
                it.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.color_f7b500))
            }

            // The divider is hidden only on the last position of data, e.g. with 3 items the row
            // at position 2 has none.
            holder.setVisible(R.id.view_diver_bottom, holder.layoutPosition != data.size - 1)
            //设置是否是管理员Z
            val user_type = recyclerView.user_type
            val view = holder.getView<TextView>(R.id.tv_admin_tag)

            // A user_type of 2 shows the tag over a new rounded rectangle filled with color_f9d64a
            // and 3dp corners, built on each bind. Any other type hides the tag.
            if (user_type == 2) {
                view.visibility = View.VISIBLE
                val drawable = GradientDrawable()
                drawable.shape = shape_rectangle
                drawable.setColor(ContextCompat.getColor(view.context,R.color.color_f9d64a))
                drawable.cornerRadius = AutoSizeUtils.dp2px(view.context,3f).toFloat()
                view.background = drawable
            }else{
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Handles partial rebinds. For each payload equal to UPDATE_PRAISE_PAYLOAD, it re-sets the
     * comment binding and repeats the like-count cap and colour rules from the full convert. Other
     * payloads change nothing here, so avatar, name and tags keep their earlier state.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            if (payload is Int && payload == UPDATE_PRAISE_PAYLOAD) {
                // 如果收到更新payload，只更新需要刷新的部分
                holder.dataBinding?.let {
                    it.comment = item.first
                    if (item.first.praiseNum > 99) {
                        it.tvLikeCount.text = "99+"
                    }else if (item.first.praiseNum > 0) {
                        it.tvLikeCount.text = item.first.praiseNum.toString()
                    }else{
                        it.tvLikeCount.text = ""
                    }
                    if (item.first.isPraise == 2) {
                        it.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.color_87))
                    }else{
                        it.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.color_f7b500))
                    }

                }
            }
        }
    }
}
