/*
 * Binds each game record of a module into an item view built in code. onCreateDefViewHolder
 * creates CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout, so the layout id passed to
 * BaseQuickAdapter is 0. convert fills in the name, score, online count, cover image, labels and
 * exposure data. View state is set in both branches of each condition because holders are recycled
 * and would otherwise keep an earlier record's values.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureManager

class CloudGameMultiple9ItemBinderChildRecyclerViewAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) :
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(0,spareadModuleGame){
    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        (holder.itemView as CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout).apply {
            // Falls back to gameInfo when the game name is null or empty.
            gameName.text = if(item.game.name.isNullOrEmpty()) item.gameInfo else item.game.name
            // 分数为null或空串时不显示
            if (!item.game.score.isNullOrEmpty()) {
                //有分数的进行显示
                gameScoreView.apply {
                    text = item.game.score
                    setTextColor(ContextCompat.getColor(context,R.color.color_ffd321))
                    textSize = 12f
                }
            } else {
                gameScoreView.text = ""
            }
            // Reset to VISIBLE on every bind, so a recycled holder that was hidden for showKind 2
            // shows the count again. The check below hides it with INVISIBLE, which keeps its
            // space in the row.
            gameOnlineUserLayout.apply {
                visibility = View.VISIBLE
                setOnlineNumber(item.game.playerNum)
            }

            // showKind 为 2 时隐藏在线人数
            if (item.showKind == 2) {
                gameOnlineUserLayout.visibility = View.INVISIBLE
            }

            // 设置游戏图片
            imageView.apply {
                cornerRadius = 15f
                GuideComponentUtils.loadImageUrl(this, item.gamePic)
            }
            // 设置高配VIP标签
            when (item.game.highConfigAreaFlag) {
                1 -> {
                    vipLabelTextView.apply {
                        visibility = View.VISIBLE
                        text = "高配"
                    }
                }
                2 -> {
                    vipLabelTextView.apply {
                        visibility = View.VISIBLE
                        text = "VIP"
                    }
                }
                else -> {
                    vipLabelTextView.visibility = View.GONE
                }
            }
            // 设置账号标签
            val gameTag = item.tag
            if (!gameTag.isNullOrEmpty()) {
                accountLabelTextView.apply {
                    visibility = View.VISIBLE
                    text = gameTag
                }
            } else {
                accountLabelTextView.visibility = View.GONE
            }

            // Exposure data built from showKind, id and game name is attached only when the item
            // view implements Exposable; otherwise the as? cast yields null and nothing is set.
            val exposureData =
                ExposureManager.getInstance()
                    .createExposureData(item.showKind, item.id, item.game.name)
            (holder.itemView as? Exposable)?.setExposureData(exposureData)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemLayout = CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout(context)
        return createBaseViewHolder(itemLayout)
    }
}
