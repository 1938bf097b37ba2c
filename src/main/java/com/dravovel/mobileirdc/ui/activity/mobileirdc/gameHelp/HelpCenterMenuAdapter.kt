/*
 * Binds help-center menu items into a list and keeps one row marked as selected. selectedPosition
 * decides each row's selected state at bind time. A click moves the selection and re-binds the old
 * row through notifyItemChanged so it clears. The item click listener fires only when the tapped
 * row differs from the previously selected one. setSelectedPosition changes the index but does not
 * refresh any rows.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemHelpCenterMenuListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class HelpCenterMenuAdapter(context: Context, items: ObservableArrayList<GameHelpMenuItem>) :
    BaseBindAdapter<GameHelpMenuItem, ItemHelpCenterMenuListBinding>(context, items) {
    private var selectedPosition = 0
    /**
     * Stays -1 until the first click.
     */
    private var lastPosition = -1
    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_help_center_menu_list

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemHelpCenterMenuListBinding,
        item: GameHelpMenuItem,
        position: Int,
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.setHelpMenuBean(item)
        // Compared by layoutPosition at every bind, so re-bound rows pick up the current
        // selection.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener { view: View ->
            holder.itemView.isSelected = true
            lastPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(lastPosition)
            if (onItemClickListener != null) {
                // Tapping the already selected row does not fire the callback. For example, if
                // selectedPosition is 2 and row 2 is tapped, lastPosition becomes 2 and equals
                // position.
                if (lastPosition != position) {
                    onItemClickListener.onItemClick(item, position)
                }
            }

        }

    }
    fun getSelectedPosition():Int {
        return selectedPosition
    }
    fun setSelectedPosition(position: Int) {
        // No notify call is made here, so visible rows keep their old state until they are
        // re-bound.
        selectedPosition=position
    }
}
