/*
 * Shows feedback tags as cards where the selected card gets a highlight background and the rest
 * get a plain one. The selection is kept in this adapter and applied on bind. Taps update the
 * selection and report the item through the inherited item-click listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.databinding.ItemUserEvaluationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * 用户评价标签
 */
class UserEvaluationTagAdapter(context: Context, items: ObservableArrayList<GameFeedBackBean>) : BaseBindAdapter<GameFeedBackBean, ItemUserEvaluationBinding>(context, items) {

    private var selectedPosition = 0
    private var previousPosition = -1
    override fun getItemLayoutId(viewType: Int): Int  = R.layout.item_user_evaluation

    fun setSelectedPosition(position: Int) {
        // This only stores the index, so rows show the change the next time they are bound.
        this.selectedPosition = position
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemUserEvaluationBinding,
        item: GameFeedBackBean,
        position: Int,
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.feedBack = item
        // The card is reset to the plain color first, because a recycled holder may still carry
        // the highlight from another row.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_f7))
        if (position == selectedPosition) {
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_f9dd4a))
        }
        // The selected flag is checked against the layout position, while the color above is
        // checked against the bound position.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // The previously selected card is redrawn in the plain color. The tapped card is
            // highlighted at once on the next line rather than waiting for a rebind.
            this.notifyItemChanged(previousPosition)
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_f9dd4a))
            onItemClickListener?.onItemClick(item, position)
        }
    }
}
