/*
 * Binds KeyboardCategoryBean rows, each showing a name and its detailCount followed by 款, and
 * highlights one of them. selectIndex starts at 0, so the first row is highlighted before any tap.
 * setSelectIndex moves the highlight by rebinding only the old and new positions with
 * ITEM_PAYLOAD_SELECT.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean

//快捷键分类列表
class SelectKeyboardNetworkCategoryAdapter : BaseQuickAdapter<KeyboardCategoryBean, BaseViewHolder>(
    R.layout.item_select_keyboard_network_category,
    ArrayList()
) {
    /**
     * No method of this adapter resets this value, so the same position stays highlighted when the
     * data changes.
     */
    private var selectIndex = DEFAULT_SELECT//第一次进入，默认选中第一项

    companion object SelectKeyboardNetworkCategoryAdapterConstants {
        const val DEFAULT_SELECT = 0
        const val ITEM_PAYLOAD_SELECT = 900
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardCategoryBean) {
        holder.setText(R.id.tv_category_name, item.name)
            .setText(R.id.tv_category_count, "${item.detailCount}款")
            .getView<ViewGroup>(R.id.item_root_layout).apply {
                // The selected flag is set on the root and on each of its direct children with the
                // same result.
                isSelected = holder.layoutPosition == selectIndex
                children.forEach { child ->
                    child.isSelected = holder.layoutPosition == selectIndex
                }
            }
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardCategoryBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is Int -> {
                    when (payload) {
                        ITEM_PAYLOAD_SELECT -> {
                            holder.getView<ViewGroup>(R.id.item_root_layout).apply {
                                // This mirrors the full bind, so the two must stay in step.
                                isSelected = holder.layoutPosition == selectIndex
                                children.forEach { child ->
                                    child.isSelected = holder.layoutPosition == selectIndex
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** 获取选中的条目索引 */
    fun getSelectIndex() = selectIndex

    /**
     * 设置选中条目索引
     * @param index 选中的索引
     */
    fun setSelectIndex(index: Int) {
        // Example: moving from 0 to 3 rebinds row 0, which tests 0 == 3 and clears, and row 3,
        // which matches and lights.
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
