/*
 * Lists accounts as rows with game icon and account text, keeping one row highlighted. Selection
 * starts on the first row; a click moves it to the tapped row, re-binds the old row so its
 * highlight clears, and then hands the item to the listener registered through
 * setOnItemClickListener.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils

class AccountSelectListAdapter :
    BaseQuickAdapter<AssistantAccountData, BaseViewHolder>(R.layout.item_select_account_list, arrayListOf()) {

    fun interface OnItemClickListener {
        fun onItemClick(item: AssistantAccountData)
    }

    private var itemClickListener: OnItemClickListener? = null

    private var selectedPosition = 0
    private var previousPosition = -1


    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: AssistantAccountData) {
        val select_logo: ImageView = holder.getView(R.id.select_logo)
        GuideComponentUtils.loadImageUrl(select_logo, item.gameIcon)
        holder.setText(R.id.select_name, "账号:" + item.gameAccount)

        // Re-evaluated on every bind, so a recycled view cannot keep a stale highlight.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition

        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Only the old row is rebound; the tapped row was already highlighted directly above.
            notifyItemChanged(previousPosition)
            itemClickListener?.let {
                it.onItemClick(item)
            }
        }
    }
}
