/*
 * Shows equipment operation mode beans as a single-choice list and tracks the chosen row in
 * selPosition. Each bind resets the name color and the selected state, then sets them from
 * selPosition. A click moves the selection, asks the adapter to rebind the previously chosen row,
 * updates the clicked row directly and forwards the click.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeForCloudGameListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean

/**
 * Single-choice list of equipment operation modes for cloud games; the selected item is highlighted.
 */
class EquipmentOperationModeForCloudGameAdapter(
    context: Context,
    items: ObservableArrayList<EquipmentOperationModeBean>
) : BaseBindAdapter<EquipmentOperationModeBean, ItemEquipmentOperationModeForCloudGameListBinding>(context, items) {

    /**
     * Adapter position of the chosen row, where -1 means none. It is public, so callers can preset
     * it before binding or read it after a click.
     */
    var selPosition = -1

    /**
     * Holds the old selPosition only long enough to refresh that row after a click.
     */
    private var tempPosition = -1
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemEquipmentOperationModeForCloudGameListBinding,
        item: EquipmentOperationModeBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item
        // The default color is set first because a recycled view may still carry white from
        // another row.
        binding.tvName.setTextColor(Color.parseColor("#223146"))
        if (position == selPosition) {
            binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.isSelected = holder.layoutPosition == selPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            tempPosition = selPosition
            // selPosition must change before notifyItemChanged, so the old row rebinds unselected.
            // For example, with row 2 selected, tapping row 5 gives tempPosition 2 and selPosition
            // 5, and row 2 rebinds with the default color.
            selPosition = holder.layoutPosition
            notifyItemChanged(tempPosition)
            binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
            // Passes the position captured at bind time, while selPosition uses the holder's
            // layout position.
            onItemClickListener?.onItemClick(item, position)

        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_equipment_operation_mode_for_cloud_game_list

}
