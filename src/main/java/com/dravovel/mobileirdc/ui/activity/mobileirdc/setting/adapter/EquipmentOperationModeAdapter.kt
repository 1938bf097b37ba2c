/*
 * Adapter for a list of operation-mode rows that keeps track of one selected row. onBindItem binds
 * the bean and hides the mouse-settings button on row 0. It colors the selected row's text white
 * and installs a click handler. That handler records the new selection, rebinds the previously
 * selected row through notifyItemChanged, and forwards the click to onItemClickListener. Taps on
 * the mouse-settings button go to a separate listener. setOperationModeClickListener must be
 * called before that button is tapped.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean

class EquipmentOperationModeAdapter(
    context: Context,
    items: ObservableArrayList<EquipmentOperationModeBean>,
) : BaseBindAdapter<EquipmentOperationModeBean, ItemEquipmentOperationModeListBinding>(context, items) {

    /**
     * lateinit: tapping settingSetMouse before setOperationModeClickListener has been called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var operationModeClickListener: OnEquipmentOperationModeClickListener

    //当前被点击位置
    private var selectedPosition = -1
    /**
     * Holds the selection from before the latest click, so that row can be rebound with its
     * unselected look.
     */
    private var previousPosition = -1

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemEquipmentOperationModeListBinding,
        item: EquipmentOperationModeBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item
        // Row 0 never shows the mouse-settings button and every other row does. Visibility is set
        // on each bind because recycled views keep their old state.
        if (position==0){
            binding.settingSetMouse.visibility= View.GONE

        }else{
            binding.settingSetMouse.visibility= View.VISIBLE
        }
        // Resets the text to the unselected color first, since a recycled view may still be white
        // from an earlier selected row.
        binding.textView.setTextColor(Color.parseColor("#223146"))
        // 点击某item时选中 更换字体颜色
        if (position == selectedPosition) {
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
            if (position==0){
                binding.settingSetMouse.visibility= View.GONE
            }else{
                binding.settingSetMouse.visibility= View.VISIBLE
            }
        }
        // Compares the holder's layoutPosition rather than the bound position argument.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            // Example: row 2 is selected and row 4 is tapped. previousPosition becomes 2 and
            // selectedPosition becomes 4. notifyItemChanged(2) rebinds row 2 with dark text, while
            // row 4 is recolored directly below without a rebind.
            previousPosition = selectedPosition
            // 更新被选中的position
            selectedPosition = holder.layoutPosition
            // 通知之前选中的项更新
            notifyItemChanged(previousPosition)
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
            if (position==0){
                binding.settingSetMouse.visibility= View.GONE
            }else{
                binding.settingSetMouse.visibility= View.VISIBLE
            }
            // Clicking the row that is already selected does not invoke onItemClickListener again.
            if (onItemClickListener!=null&&previousPosition!=position) {
                onItemClickListener?.onItemClick(item,position)
            }
        }
        //设置鼠标界面
        binding.settingSetMouse.setOnClickListener {
            operationModeClickListener.onSettingSetMouseClick()
        }
    }

    fun setOperationModeClickListener(onIndexCustomClickListener: OnEquipmentOperationModeClickListener) {
        operationModeClickListener = onIndexCustomClickListener
    }

    @LayoutRes
    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_equipment_operation_mode_list

    interface OnEquipmentOperationModeClickListener{
        /**
         * 设置操作模式点击事件
         */
        fun onSettingSetMouseClick()
    }

    /**
     * Makes no notify call, so rows already on screen keep their look until they are next bound.
     */
    fun setSelectedPosition(selPosition:Int){
        selectedPosition=selPosition
    }

}
