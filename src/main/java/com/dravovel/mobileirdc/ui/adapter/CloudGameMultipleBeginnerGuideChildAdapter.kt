/*
 * Binds a game row in a beginner-guide list, taking the name, first introduction line and icon
 * from each SpareadGame. The tag group, new-booking label and high-config label are hidden on
 * every bind. The icon is loaded with Glide, and when there is no logo URL any earlier request on
 * the recycled ImageView is cleared.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class CloudGameMultipleBeginnerGuideChildAdapter(spareadModuleGame: MutableList<SpareadGame>) :
    BaseQuickAdapter<SpareadGame, BaseViewHolder>(
        R.layout.item_cloud_game_1_child_game,
        spareadModuleGame
    ) {
    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        holder.setText(R.id.tv_game_name, item.name)
        holder.setText(R.id.tv_game_description, item.gameIntroduction1)

        // With an empty logoDetail the icon is cleared. The icon is loaded through the RoundedCorners(10)
        // bitmap transform.
        if (item.logoDetail.isNotEmpty()) Glide.with(context)
            .load(item.logoDetail)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(10))
            )
            .into(holder.getView(R.id.iv_game_icon) as ImageView)
        else Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_game_icon))
        // These are set on every bind, so a recycled row always ends with all three views gone
        // whatever state it held before.
        holder.getView<Group>(R.id.grop_tag).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_game_new_booking).visibility = View.GONE
        holder.getView<TextView>(R.id.text_high_config_tag).visibility = View.GONE
    }
}
