/*
 * A RecyclerView adapter for the settings menu that marks one row as selected. A tap moves the
 * selection and redraws the previously selected row so its selected state is cleared. It then
 * passes the tap to onItemClickListener only when the tapped row was not already selected.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemSettingMenuListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.SettingMenuBean

class SettingMenuAdapter(
        context: Context,
        items: ObservableArrayList<SettingMenuBean>
) : BaseBindAdapter<SettingMenuBean, ItemSettingMenuListBinding>(context, items) {
    private var selectedPosition = 0
    private var lastPosition = -1
    fun getSelectedPosition(): Int {
        return selectedPosition
    }
    override fun onBindItem(holder: RecyclerView.ViewHolder, binding: ItemSettingMenuListBinding, item: SettingMenuBean, position: Int) {
        super.onBindItem(holder, binding, item, position)
        binding.setItem(item)
        holder.itemView.apply {
            // Set on every bind, so recycled views lose a stale selected state.
            isSelected = holder.layoutPosition == selectedPosition
            setOnClickListener {
                isSelected = true
                lastPosition = getSelectedPosition()
                selectedPosition = holder.layoutPosition
                notifyItemChanged(lastPosition)
                // 不重复点击
                if (onItemClickListener != null&&lastPosition!=position) {
                    onItemClickListener?.onItemClick(item, position)
                }
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_setting_menu_list
    }

    /**
     * Does not notify the adapter, so rows keep their old highlight until they are rebound.
     */
    fun setSelectedPosition(selPosition: Int) {
        selectedPosition = selPosition
    }


}
