/*
 * Shows key tabs as a list with one highlighted tab and a divider between tabs. The last tab is
 * gated by FeatureChecker.isAvailable(). The selection starts on the first tab, and a tap calls
 * selectItem. selectItem updates the stored position, rebinds the old row and passes the tab to
 * the listener given in the constructor. setSelectedPosition lets callers move the highlight and
 * rebinds every row.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemOtherKeyTabListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.p.a.FeatureChecker
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.KeyTabItem

class OtherKeyTabAdapter(
    context: Context,
    items: ObservableArrayList<KeyTabItem>,
    selectLimitListener: OnTabSelectListener
) :
    BaseBindAdapter<KeyTabItem, ItemOtherKeyTabListBinding>(
        context,
        items
    ) {

    /**
     * 外部添加的参数 */
    private var selectLimitListener = selectLimitListener


    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private var selectedPosition: Int = 0

    //上一次选中的位置
    private var previousPosition = -1


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_other_key_tab_list
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemOtherKeyTabListBinding,
        item: KeyTabItem,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item

        val count = itemCount
        // The last row drops its divider because no tab follows it; other rows set it visible
        // again because views are recycled.
        if (position == count-1){
            binding.otherKeyTabDivider.visibility = View.GONE;
        }else{
            binding.otherKeyTabDivider.visibility = View.VISIBLE;
        }

        binding.otherKeyTabName.setTextColor(Color.parseColor("#FFFFFF"))
        if (position == selectedPosition) {
            binding.otherKeyTabName.setTextColor(Color.parseColor("#F9D64A"))
        }
        // This runs after the selection color, so an unavailable last tab shows the gray color
        // even when it is the selected one.
        if (position == itemCount-1 &&!FeatureChecker.isAvailable()
        ){
            binding.otherKeyTabName.setTextColor(Color.parseColor("#748290"))
        }

        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener(View.OnClickListener { view ->
            if (position == itemCount-1){
                // Example: with four tabs, a tap on position 3 selects it only while
                // FeatureChecker.isAvailable() returns true; otherwise the tap does nothing.
                if (FeatureChecker.isAvailable()){
                    selectItem(holder, binding, item, position)
                }
            }else{
                selectItem(holder, binding, item, position)
            }

        })
    }

    private fun selectItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemOtherKeyTabListBinding,
        item: KeyTabItem,
        position: Int) {
        holder.itemView.isSelected = true
        // The previous row is rebound to the default color, while the tapped row is recolored
        // directly without a rebind.
        previousPosition = selectedPosition
        selectedPosition = holder.layoutPosition
        notifyItemChanged(previousPosition)
        binding.otherKeyTabName.setTextColor(Color.parseColor("#F9D64A"))
        selectLimitListener.onItemSelected(
            item,
            position
        )
    }

    /**
     * 外部添加监听 */
    interface OnTabSelectListener {
        fun onItemSelected(
            item: KeyTabItem,
            position: Int
        )
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // A full rebind is used because previousPosition is not updated here, so every row
        // recomputes its color from the new position.
        notifyDataSetChanged()
    }


}
