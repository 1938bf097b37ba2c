/*
 * A RecyclerView adapter for the screen-setting rows that highlights one selected row and checks
 * each tap against the user's free and VIP time. A tap is checked against item.limitType and the
 * user record, then either selects the row or reports a blocked choice to the SelectLimitListener.
 * Selecting stores the new position, redraws the old row so its bind resets its look, and styles
 * the tapped row at once. setSelectedPosition only changes the stored index, so the caller must
 * refresh the rows.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.databinding.ItemScreenSettingForVipListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean

class ScreenSettingForVipAdapter(
        context: Context,
        private var selectLimitListener: SelectLimitListener,
        items: ObservableArrayList<ScreenSettingForVipBean>
) : BaseBindAdapter<ScreenSettingForVipBean, ItemScreenSettingForVipListBinding>(context, items) {

    /**
     * Starts at 0, so the first row is shown as selected until something else is chosen.
     */
    private var selectedPosition = 0
    /**
     * Holds -1 until the first selection, after which it keeps the row to redraw.
     */
    private var lastPosition = -1

    /**
     * 选择item项
     */
    private fun updateSelection(
            holder: RecyclerView.ViewHolder,
            binding: ItemScreenSettingForVipListBinding,
            item: ScreenSettingForVipBean,
            position: Int
    ) {
        holder.itemView.isSelected = true
        lastPosition = selectedPosition
        // Uses layoutPosition from the holder, while the listener on the next lines is given the
        // position captured at bind time.
        selectedPosition = holder.layoutPosition
        notifyItemChanged(lastPosition)

        binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
        selectLimitListener.onItemSelected(item, position)
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, binding: ItemScreenSettingForVipListBinding, item: ScreenSettingForVipBean, position: Int) {
        super.onBindItem(holder, binding, item, position)
        binding.setItem(item)
        // Resets to the dark colour first because rows are recycled and may still carry the white
        // of a past selection.
        binding.tvName.setTextColor(Color.parseColor("#223146"))
        if(position == selectedPosition){
            binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.apply {
            isSelected = holder.layoutPosition == selectedPosition
            // The user record is read once per bind, and the click handler uses that copy, not a
            // fresh read at tap time.
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
            setOnClickListener {
                when (item.limitType) {
                    2 -> {
                        // Blocks only when free time is exactly 0 and VIP time is not positive.
                        // For example, freeTime 0 with vipTime 5 still selects the row.
                        if ((userInfo.freeTime == 0L) && (userInfo.vipTime <= 0)) {
                            selectLimitListener.onVipRequired(item, position)
                        } else {
                            updateSelection(holder, binding, item, position)
                        }
                    }
                    3 -> {
                        // Only free time counts here; any VIP time does not unlock type 3.
                        if (userInfo.freeTime == 0L) {
                            selectLimitListener.onLimitReached(item, position)
                        } else {
                            updateSelection(holder, binding, item, position)
                        }
                    }
                    else -> {
                        updateSelection(holder, binding, item, position)
                    }
                }
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_screen_setting_for_vip_list

    fun setSelectedPosition(selPosition: Int) {
        selectedPosition = selPosition
    }

    interface SelectLimitListener {
        /**
         * item选中
         */
        fun onItemSelected(item: ScreenSettingForVipBean, position: Int)

        fun onVipRequired(item: ScreenSettingForVipBean, position: Int)//vip权限

        fun onLimitReached(item: ScreenSettingForVipBean, position: Int)//vip权限
    }
}
