/*
 * Shows banner entries as a list of activity rows, each with the banner name and an image. The
 * adapter starts with an empty list that callers fill later.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData

class DiscoveryActivityAdapter : BaseQuickAdapter<BannerData, BaseViewHolder>(R.layout.item_discovery_activity,
    ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: BannerData) {
        holder.setText(R.id.tv_description, item.name)
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        // A link_url of exactly "product_data" uses the bundled product image instead of loading
        // pic_url.
        if (item.link_url == "product_data"){
            Glide.with(context).load(R.mipmap.img_banner_product).into(ivGameIcon)
        } else {
            Glide.with(context).load(item.pic_url).into(ivGameIcon)
        }

    }
}
