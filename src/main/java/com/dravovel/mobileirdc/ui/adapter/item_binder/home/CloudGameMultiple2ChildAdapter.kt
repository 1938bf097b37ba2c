/*
 * Binds one game record into a cloud-game child card: name, description, icon, corner tag,
 * high-config badge and start button. Status 4 hands the start button and booking label to
 * GameBookingViewBinder, while every other status resets them to a clickable play button. The tag
 * background is sized from the tag's character count. Each bound row's root view receives exposure
 * data when it implements Exposable.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.GameBookingViewBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureManager

import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameMultiple2ChildAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) :
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(R.layout.item_cloud_game_1_child_game,spareadModuleGame) {

    /**
     * Registering cd_start_game here sends taps on it to the adapter's child-click listener with
     * the row position.
     */
    init {
        addChildClickViewIds(R.id.cd_start_game)
    }
    override fun convert(helper: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        val highConfigSignV = helper.getView<TextView>(R.id.text_high_config_tag)
        helper.setText(R.id.tv_game_name, item.game.name)
        helper.setText(R.id.tv_game_description, item.gameInfo)
        // Status 4 is the booking case: no fourth view is passed (null), and the booking label is
        // made visible after the binder runs.
        if (item.game.status == 4) {
            GameBookingViewBinder.bindBookingState(
                item.game.id, helper.getView(R.id.tv_start_game),
                helper.getView(R.id.cd_start_game),
                helper
                    .getView(R.id.tv_game_new_booking), null,
                context,
            )
            helper.getView<TextView>(R.id.tv_game_new_booking).visibility = View.VISIBLE
        } else {
            // Rows are recycled, so this branch sets visibility, clickability, text and both
            // colors explicitly to undo anything a status-4 binding left on these views.
            helper.getView<TextView>(R.id.tv_game_new_booking).visibility = View.GONE
            helper.getView<CardView>(R.id.cd_start_game).isClickable = true
            helper.getView<TextView>(R.id.tv_start_game).text = "秒玩"
            helper
                .getView<TextView>(R.id.tv_start_game).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_0d
                    )
                )
            helper.getView<CardView>(R.id.cd_start_game).setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f9dd4a
                )
            )
        }
        // An empty picture URL clears any pending load and image, so a recycled row does not show
        // the previous game's icon.
        if(item.gamePic.isNotEmpty()){
            Glide.with(context).load(item.gamePic)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView(R.id.iv_game_icon))
        } else {
            Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_game_icon))
        }

        // 游戏标签
        val gameTitle = item.tag
        val tagView  = helper.getView<Group>(R.id.grop_tag)
        if (gameTitle.isNotEmpty()) {
            tagView .visibility = View.VISIBLE
            val view = helper.getView<TextView>(R.id.text_tag)
            view.text = gameTitle
            view.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            val gameTagBgView = helper.getView<ImageView>(R.id.image_tag_bg)
            val layoutParams = gameTagBgView.layoutParams
            // This local context shadows the adapter's context inside the tag branch, so both
            // drawables and dp conversions use the tag view's own context.
            val context = gameTagBgView.context

            // 根据标签内容计算宽度
            val length = gameTitle.length
            // Tags of up to three characters get the short 38x19 dp background and four or more
            // get the wide 66x19 dp one. For example, a two-character tag uses img_tag_1 and a
            // five-character tag uses img_tag_2.
            if (length <= 3) {
                gameTagBgView.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_tag_1)
                layoutParams.width = AutoSizeUtils.dp2px(context, 38.0f)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19.0f)
                // Assigning layoutParams back requests a new layout so the changed size takes
                // effect.
                gameTagBgView.layoutParams = layoutParams
            } else {
                gameTagBgView.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_tag_2)
                layoutParams.width = AutoSizeUtils.dp2px(context, 66.0f)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19.0f)
                gameTagBgView.layoutParams = layoutParams
            }
        } else {
            tagView.visibility = View.GONE
        }

        // Flag 1 and flag 2 each show the badge with their own label; any other value, including
        // 0, hides it.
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
        val exposureData =
            ExposureManager.getInstance().createExposureData(item.showKind, item.id, item.game.name)
        helper.itemView.let {
            // Exposure data is attached only when the row's root view implements Exposable;
            // otherwise the created data is dropped.
            if (it is Exposable) {
                (it as Exposable).setExposureData(exposureData)
            }
        }
    }
}
