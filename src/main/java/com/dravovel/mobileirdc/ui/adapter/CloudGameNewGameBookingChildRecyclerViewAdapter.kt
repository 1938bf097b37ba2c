/*
 * Shows upcoming games for booking in rows built in code as CloudGameNewGameBookingChildLayout
 * views, marking one selected game with a colored icon border. The selected index is stored
 * relative to the data, not to adapter positions. setSelectPosition sends partial updates with
 * payload 1 to the new row and 2 to the old one, and the payload overload of convert redraws only
 * the border from them. A full bind rebuilds the whole row and derives the border from the stored
 * index.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout

import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameNewGameBookingChildRecyclerViewAdapter(spareadModuleGame: MutableList<NewGameBooking>) :
    BaseQuickAdapter<NewGameBooking, BaseViewHolder>(0, spareadModuleGame) {
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        if (this.selectPosition != position) {
            // Adapter positions include headers, so the header count is added. For example, with
            // one header, moving from 0 to 3 notifies position 4 with payload 1 and position 1
            // with payload 2. Calling with the current index does nothing.
            notifyItemChanged(position + headerLayoutCount, 1)
            notifyItemChanged(this.selectPosition + headerLayoutCount, 2)
            this.selectPosition = position
        }
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    override fun convert(holder: BaseViewHolder, item: NewGameBooking) {
        val gameBookingChildLayout =
            holder.itemView as CloudGameNewGameBookingChildLayout
        //设置游戏名称
        gameBookingChildLayout.gameNameTextView.text = item.name
        //设置预约人数
        gameBookingChildLayout.gameBookingNumberTextView.text = "${item.virtualNum}人已预约"
        //设置开放时间
        if (item.onLineTime.isNotEmpty()) {
            // Expects at least three dash-separated parts and shows the second and third joined by
            // a dot, followed by the online suffix.
            val date = item.onLineTime.split("-")
            gameBookingChildLayout.gameBookingLabelTextView.text = "${date[1]}.${date[2]}上线"
        } else {
            gameBookingChildLayout.gameBookingLabelTextView.text = "敬请期待"

        }
        //设置游戏图标
        val gameImageView = gameBookingChildLayout.gameImageView
        Glide.with(gameImageView)
            .load(item.logo)
            .into(gameImageView)
        gameBookingChildLayout.setNewGameBookingStatus(item.orderStatus == 1)
        // Removes the header count from the adapter position to get a data index before comparing.
        if (selectPosition == holder.adapterPosition - headerLayoutCount) {
            gameImageView.borderWidth = AutoSizeUtils.dp2px(context, 2f).toFloat()
            gameImageView.borderColor = Color.parseColor("#FFF9D64A")
        } else {
            gameImageView.borderWidth = 0f
            gameImageView.borderColor = Color.TRANSPARENT
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NewGameBooking,
        payloads: List<Any>
    ) {
        val gameBookingChildLayout =
            holder.itemView as CloudGameNewGameBookingChildLayout
        val gameImageView = gameBookingChildLayout.gameImageView

        for (payload in payloads) {
            if (payload is Int) {
                if (payload == 1) {
                    gameImageView.borderWidth = AutoSizeUtils.dp2px(context, 2f).toFloat()
                    gameImageView.borderColor = Color.parseColor("#FFF9D64A")
                } else if (payload == 2) {
                    gameImageView.borderWidth = 0f
                    gameImageView.borderColor = Color.TRANSPARENT
                }
            }
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val gameBookingChildLayout = CloudGameNewGameBookingChildLayout(context)
        val id =
            gameBookingChildLayout.gameBookingStatusView.id
        // Registers the status view as a child click target for each holder created, so taps on it
        // reach the child click listener.
        this.addChildClickViewIds(id)
        return this.createBaseViewHolder(gameBookingChildLayout)
    }
}
