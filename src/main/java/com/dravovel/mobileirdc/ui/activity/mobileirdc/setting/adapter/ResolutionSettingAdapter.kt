/*
 * Shows resolution options as a single-select list in which one row, the one at selectedPosition,
 * is highlighted. A bind styles each row from selectedPosition. A click moves the selection and
 * rebinds the previously selected row through notifyItemChanged so it reverts to the unselected
 * style. It then restyles the tapped row directly and reports the item to onItemClickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemResolutionSettingListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean

/**
 * 分辨率
 */
class ResolutionSettingAdapter(context: Context, items: ObservableArrayList<ResolutionBean>) :
    BaseBindAdapter<ResolutionBean, ItemResolutionSettingListBinding>(context, items) {
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition changes it.
     */
    private var selectedPosition: Int = 0
    private var tempPosition: Int = -1
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemResolutionSettingListBinding,
        item: ResolutionBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item
        binding.textView.setTextColor(Color.parseColor("#223146"))
        if (position == selectedPosition) {
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.isSelected = (holder.layoutPosition == selectedPosition)
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            // Example: with row 0 selected, tapping row 2 sets tempPosition to 0 and
            // selectedPosition to 2. The rebind of row 0 then gives it dark text and clears
            // isSelected.
            this.tempPosition = selectedPosition
            this.selectedPosition = holder.layoutPosition
            notifyItemChanged(tempPosition)
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
            onItemClickListener?.onItemClick(item, position)
        }
    }

    /**
     * Only stores the index. Rows already on screen keep their look until they are rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_resolution_setting_list
    }
}
