package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData

/**
 * 卡包: the user's cards with name and detail; an unused card's 立即使用 (tv_card_use) is a child click.
 */
class CardPackageAdapter : BaseQuickAdapter<UseCardData, BaseViewHolder>(R.layout.item_card_package, ArrayList()) {

    init {
        addChildClickViewIds(R.id.tv_card_use)
    }

    override fun convert(holder: BaseViewHolder, item: UseCardData) {
        holder.setText(R.id.tv_card_name, item.name)
        holder.setText(R.id.tv_card_detail, item.detail)
        holder.setGone(R.id.tv_card_use, item.cardStatus != 0)
    }

    /** Card kinds the card package lists (UseCardData.kind). */
    companion object {
        const val firstKind = 1
        const val secondKind = 2
        const val thirdKind = 3
        const val fourthKind = 4
        const val fifthKind = 5
    }
}
