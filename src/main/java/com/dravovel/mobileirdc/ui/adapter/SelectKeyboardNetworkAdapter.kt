/*
 * Binds ServerCustomKeyboard items into rows that show a name, a selected highlight and a collect
 * indicator. At most one row is highlighted, because selectIndex is compared with each holder's
 * layoutPosition. setSelectIndex moves the highlight by sending ITEM_PAYLOAD_SELECT to the old and
 * new positions, so only the highlight is rebound. setKeyboards replaces the data and clears the
 * selection, and ITEM_PAYLOAD_COLLECT redraws only the collect indicator.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard

//选择网络快捷键列表
class SelectKeyboardNetworkAdapter : BaseQuickAdapter<ServerCustomKeyboard, BaseViewHolder>(
    R.layout.item_select_network_keyboard,
    ArrayList()
) {
    /**
     * DEFAULT_SELECT (-1) matches no layoutPosition, so no row is highlighted until a position is
     * set.
     */
    private var selectIndex = DEFAULT_SELECT//默认不选中任何一项

    companion object SelectKeyboardNetworkAdapterConstants {
        const val DEFAULT_SELECT = -1
        /**
         * Payload codes passed to notifyItemChanged; the payload convert maps each code to the
         * part of the row it redraws.
         */
        const val ITEM_PAYLOAD_SELECT = 900
        const val ITEM_PAYLOAD_COLLECT = 901
    }

    override fun convert(holder: BaseViewHolder, item: ServerCustomKeyboard) {
        holder.setText(R.id.tv_keyboard_name, item.hotkeyName)
            .getView<ViewGroup>(R.id.item_root_layout).isSelected = holder.layoutPosition == selectIndex

        // A collected item gets the selected icon with color_f9dd4a; any other gets the default
        // icon with color_60_white. The payload branch repeats this, so change both together.
        if (item.isCollect) {
            holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                .setImageResource(R.mipmap.img_keyboard_collection_select)
            holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        } else {
            holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                .setImageResource(R.mipmap.img_keyboard_collection_default)
            holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ServerCustomKeyboard, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each Int payload redraws one part of the row; non-Int payloads and unknown codes are
        // skipped.
        payloads.forEach { payload ->
            when (payload) {
                is Int -> {
                    when (payload) {
                        ITEM_PAYLOAD_SELECT -> {
                            // selectIndex is read at bind time, so the old row compares false and
                            // clears while the new row compares true.
                            holder.getView<ViewGroup>(R.id.item_root_layout).isSelected = holder.layoutPosition == selectIndex
                        }
                        ITEM_PAYLOAD_COLLECT -> {//收藏状态刷新
                            if (item.isCollect) {
                                holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                    .setImageResource(R.mipmap.img_keyboard_collection_select)
                                holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                                    .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                            } else {
                                holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                    .setImageResource(R.mipmap.img_keyboard_collection_default)
                                holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                                    .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
                            }
                        }
                    }
                }
            }
        }
    }

    /** 获取选中的条目索引 */
    fun getSelectIndex() = selectIndex

    fun setKeyboards(list: List<ServerCustomKeyboard>?) {
        // The selection is cleared first so an old position is not highlighted on whichever new
        // item lands there.
        selectIndex = DEFAULT_SELECT//重置选中项
        setNewInstance(list as MutableList<ServerCustomKeyboard>?)
    }

    /**
     * 设置选中条目索引
     * @param index 选中的索引
     */
    fun setSelectIndex(index: Int) {
        // Reselecting the same index does nothing. Example: moving from 2 to 5 rebinds rows 2 and
        // 5; row 2 tests 2 == 5 and clears, while row 5 matches and lights.
        if (index != selectIndex) {
            val oldIndex = selectIndex //旧的选中
            selectIndex = index//新的选中
            //旧的取消选中
            notifyItemChanged(oldIndex, ITEM_PAYLOAD_SELECT)
            //刷新选中
            notifyItemChanged(selectIndex, ITEM_PAYLOAD_SELECT)
        }
    }
}
