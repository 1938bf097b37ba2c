/*
 * Binds each game entry to a row: the name text, a fixed background shape, and the logo loaded by
 * Glide at the logo view's current size, with the launcher icon as the placeholder and error
 * image. The drawable arrives through a target cached on the logo view.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import java.util.ArrayList

class GameOftenPlayAdapter : BaseQuickAdapter<GameOftenPlayListData.Data, BaseViewHolder>(R.layout.item_often_play_game,
    ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: GameOftenPlayListData.Data) {
        holder.setText(R.id.tv_game_name, item.name)
        (holder.getView<View>(R.id.item_root_layout) as ViewGroup).setBackgroundResource(R.drawable.shape_game_label_bg)

        Glide.with(context).load(item.logoUrl)
            .override(holder.getView<ImageView>(R.id.iv_game_logo).width, holder.getView<ImageView>(R.id.iv_game_logo).height)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(logoTarget(holder))
    }

    private fun logoTarget(holder: BaseViewHolder): LogoImageTarget {
        val logo = holder.getView<ImageView>(R.id.iv_game_logo)
        // Reusing the tagged target means a recycled row hands Glide the same target. Glide then
        // replaces the request still pending from the row's previous item.
        return logo.getTag(R.id.iv_game_logo) as? LogoImageTarget
            ?: LogoImageTarget(holder).also { logo.setTag(R.id.iv_game_logo, it) }
    }

    class LogoImageTarget(private val holder: BaseViewHolder) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The view is looked up through the stored holder when the drawable arrives.
            holder.getView<ImageView>(R.id.iv_game_logo).setImageDrawable(resource)
        }
    }

}
