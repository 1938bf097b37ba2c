/*
 * Binds one game record into a four-column cloud-game card: icon, name, description, corner tag,
 * score, high-config badge and an online-player count. Each optional part is set in both
 * directions, filled when data is present and hidden or cleared when it is not, because row views
 * are recycled. The online-count view gets a new rounded translucent background, padding, and top
 * and end margins on every bind. It stays hidden but keeps its space when showKind is 2. Exposure
 * data built from showKind, id and name is attached when the row's root view implements Exposable.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureManager

import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameMultiple4ChildAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) :
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(R.layout.item_cloud_game_4_child_game,spareadModuleGame) {

    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        holder.getView<TextView>(R.id.tv_game_name).text = item.game.name
        holder.getView<TextView>(R.id.tv_game_description).text = item.gameInfo
        // The icon load depends on logoDetail being non-empty; otherwise the image is cleared so a
        // recycled row loses its old icon.
        if (item.game.logoDetail.isNotEmpty()) {
            Glide.with(context)
                .load(item.gamePic)
                .into(holder.getView<ImageView>(R.id.iv_game_icon))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_game_icon))
        }

        // 游戏标签
        val gameTitle = item.tag
        val tagView = holder.getView<TextView>(R.id.text_tag)
        if (gameTitle.isNotEmpty()) {
            tagView.visibility = View.VISIBLE
            tagView.text = gameTitle
        } else {
            tagView.visibility = View.GONE
        }

        // 游戏评分
        val ratingView = holder.getView<TextView>(R.id.game_rating)
        val rateTag = holder.getView<AppCompatImageView>(R.id.game_rating_tag)
        val score = item.game.score
        // A null or empty score blanks the text and hides the rating tag.
        if (!score.isNullOrEmpty()) {
            ratingView.text = item.game.score
            rateTag.visibility = View.VISIBLE
        } else {
            ratingView.text = ""
            rateTag.visibility = View.GONE
        }
        val highConfigSignV = holder.getView<TextView>(R.id.text_high_config_tag)
        // Flag 1 or 2 shows the badge with its own label; any other value hides it.
        when (item.game.highConfigAreaFlag) {
            1 -> {
                highConfigSignV.visibility = View.VISIBLE
                highConfigSignV.text = "高配"
            }
            2 -> {
                highConfigSignV.visibility = View.VISIBLE
                highConfigSignV.text = "VIP"
            }
            else -> {
                highConfigSignV.visibility = View.GONE
            }
        }

        // 在线人数
        val onlineUserLayout = holder.getView<GameOnlineUserLayout>(R.id.layout_online_user)
        // Made visible first so that a row recycled from a showKind 2 record is restored. showKind
        // 2 then sets INVISIBLE, which keeps the layout space.
        onlineUserLayout.visibility = View.VISIBLE
        onlineUserLayout.setOnlineNumber(item.game.playerNum)
        if (item.showKind == 2)
            onlineUserLayout.visibility = View.INVISIBLE
        // 在线人数背景
        val bgDrawable = GradientDrawable()
        bgDrawable.setColor(ContextCompat.getColor(onlineUserLayout.context, R.color.color_30_black))
        // The 9 dp corner radius is converted to pixels for the current screen before being set as
        // a float.
        bgDrawable.cornerRadius = AutoSizeUtils.dp2px(onlineUserLayout.context, 9f).toFloat()
        onlineUserLayout.background = bgDrawable
        onlineUserLayout.setContentPadding(
            6f, 2f, 6f, 2f
        )
        // 在线人数距离边界
        val layoutParams = onlineUserLayout.layoutParams
        // Margins are set only when the parent supplies MarginLayoutParams; the end margin goes
        // through the compat helper so it follows layout direction.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginEnd(layoutParams, AutoSizeUtils.dp2px(onlineUserLayout.context, 10f))
            layoutParams.topMargin = AutoSizeUtils.dp2px(onlineUserLayout.context, 10f)
        }
        val exposureData =
            ExposureManager.getInstance().createExposureData(item.showKind, item.id, item.game.name)
        holder.itemView.let {
            if (it is Exposable) {
                (it as Exposable).setExposureData(exposureData)
            }
        }
    }

}
