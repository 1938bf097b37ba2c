/*
 * Feeds the banner library. onCreateHolder builds one card view that fills the banner page.
 * onBindView fills that card from a record: picture, name, description, two labels, online count
 * and exposure data. Both carousel item binders use this adapter, so a change to the card shows in
 * both modules.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple10ItemBinderBannerLayout
import com.dravovel.mobileirdc.ui.view.exposure.ExposureManager
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner of the carousel modules (types 8 and 10): one CloudGameMultiple10ItemBinderBannerLayout
 * card per record, showing its picture, game name, description, labels and online count.
 */
class CloudGameMultiple10ItemBinderBannerAdapter(records: List<SpareadRecordListData.SpareadRecord>) :
    BannerAdapter<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter.CardHolder>(records) {

    /**
     * Holds the card typed, so onBindView reaches its views directly.
     */
    class CardHolder(val card: CloudGameMultiple10ItemBinderBannerLayout) : RecyclerView.ViewHolder(card)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = CloudGameMultiple10ItemBinderBannerLayout(parent.context)
        /**
         * MATCH_PARENT in both directions, so each card fills a whole banner page.
         */
        card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return CardHolder(card)
    }

    override fun onBindView(holder: CardHolder, data: SpareadRecordListData.SpareadRecord, position: Int, size: Int) {
        holder.card.apply {
            // Glide given the card view ties the load to the lifecycle of the screen showing it.
            Glide.with(this).load(data.gamePic).into(bannerBackgroundImageView)
            gameNameTextView.text = data.game.name
            gameDescriptionTextView.text = data.gameInfo
            // Same labels as the other home modules: 1 is the high-config area, 2 is VIP only.
            when (data.game.highConfigAreaFlag) {
                1 -> vipLabelTextView.apply { visibility = View.VISIBLE; text = "高配" }
                2 -> vipLabelTextView.apply { visibility = View.VISIBLE; text = "VIP" }
                else -> vipLabelTextView.visibility = View.GONE
            }
            // An empty tag hides the account label; for example, a tag "" hides it and any other
            // text is shown as it stands.
            if (data.tag.isNotEmpty()) {
                accountLabelTextView.visibility = View.VISIBLE
                accountLabelTextView.text = data.tag
            } else {
                accountLabelTextView.visibility = View.GONE
            }
            // showKind 2 hides the online count.
            gameOnlineUserLayout.visibility = if (data.showKind == 2) View.INVISIBLE else View.VISIBLE
            // The count is set even when hidden; INVISIBLE keeps its space, so cards with and
            // without it line up.
            gameOnlineUserLayout.setOnlineNumber(data.game.playerNum)
            // Set on every bind, so a recycled card reports the record it now shows, keyed by its
            // showKind, id and game name.
            setExposureData(ExposureManager.getInstance().createExposureData(data.showKind, data.id, data.game.name))
        }
    }
}
