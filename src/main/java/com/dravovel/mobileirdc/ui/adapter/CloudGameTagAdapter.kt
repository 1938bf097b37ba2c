/*
 * Binds each SpareadGame into one row of a load-more list. Each row shows the name, the first
 * introduction text, an icon loaded through Glide, an optional score with its tag icon, and a
 * label chosen by highConfigAreaFlag. Every branch sets a view's content or hides it, because a
 * recycled row otherwise keeps whatever the previous item left in it.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class CloudGameTagAdapter(spareadModuleGame : MutableList<SpareadGame>):
    BaseQuickAdapter<SpareadGame, BaseViewHolder>(R.layout.item_cloud_game_4_child_game, spareadModuleGame),LoadMoreModule {



    override fun convert(holder: BaseViewHolder, item: SpareadGame) {

        holder.getView<TextView>(R.id.tv_game_name).text = item.name
        holder.getView<TextView>(R.id.tv_game_description).text = item.gameIntroduction1

        // When logoDetail is empty, the Glide request on the recycled ImageView is cleared so the
        // earlier row's icon stops showing.
        if (item.logoDetail.isNotEmpty()){
            Glide.with(context).load(item.logoDetail).into(holder.getView<ImageView>(R.id.iv_game_icon))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_game_icon))
        }

        val score = item.score

        val gameRating = holder.getView<TextView>(R.id.game_rating)
        val gameRatingTag: ImageView = holder.getView<AppCompatImageView>(R.id.game_rating_tag)

        // A null or empty score clears the text and hides the tag icon; any other string is shown
        // unchanged, e.g. "8.5" with the tag visible.
        if (score.isNullOrEmpty()){
            gameRating.text = ""
            gameRatingTag.visibility = View.GONE
        }else{
            gameRating.text = item.score
            gameRatingTag.visibility = View.VISIBLE
        }

        val highConfig = holder.getView<TextView>(R.id.text_high_config_tag)

        // Flags 1 and 2 each show the tag with their own text; any other value, including 0, hides
        // it.
        when (item.highConfigAreaFlag){
            1 -> {
                highConfig.visibility = View.VISIBLE
                highConfig.text = "高配"
            }
            2 -> {
                highConfig.visibility = View.VISIBLE
                highConfig.text = "VIP"
            }
            else -> {
                highConfig.visibility = View.GONE
            }
        }
    }
}
