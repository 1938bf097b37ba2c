/*
 * Binds a selectable list of withdrawal amounts, marking one row through the item view's selected
 * state. The adapter holds the chosen index, and each bind compares the row's layout position with
 * it. A click marks the clicked row directly and moves the index. It then rebinds only the
 * previously chosen row so that row drops its mark, and forwards the item to the click listener if
 * one is set.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemWithdrawalAmountListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalAmount

class WithdrawalAmountListAdapter(context: Context, items: ObservableArrayList<WithdrawalAmount>) :
    BaseBindAdapter<WithdrawalAmount, ItemWithdrawalAmountListBinding>(context, items) {
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var selectPosition = 0
    private var previousPosition = -1
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_withdrawal_amount_list
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemWithdrawalAmountListBinding,
        item: WithdrawalAmount,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item
        holder.itemView.isSelected = holder.layoutPosition == selectPosition
        holder.itemView.setOnClickListener { v: View? ->
            holder.itemView.isSelected = true
            previousPosition = selectPosition
            selectPosition = holder.layoutPosition
            //刷新上一个选中项,取消其选中状态
            notifyItemChanged(previousPosition)
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(item, position)
            }
        }
    }

    /**
     * Only stores the index and requests no redraw, so rows reflect it only when they are next
     * bound.
     */
    fun updateSelectPosition(selPosition: Int) {
        selectPosition = selPosition
    }
}
