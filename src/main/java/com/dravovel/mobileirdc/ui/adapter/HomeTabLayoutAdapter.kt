/*
 * Lays out machine tabs in equal-width cells and colors the title at selectIndex differently from
 * the others. A full bind sets the width, name and color. onBindViewHolder recolors the title on
 * every bind, which is how payload notifications from setSelectIndex take effect.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

class HomeTabLayoutAdapter : BaseQuickAdapter<MachineDataBean, BaseViewHolder>(R.layout.item_home_tab_bar, ArrayList()) {

    private var selectIndex = DEFAULT_SELECT

    override fun convert(holder: BaseViewHolder, bean: MachineDataBean) {
        val viewGroup = holder.getView<ViewGroup>(R.id.layout)
        val params = viewGroup.layoutParams
        val size = data.size
        // Up to SCREEN_MAX_SIZE tabs share ScreenUtils.getScreenWidth() minus two ConvertUtils.dp2px(19f) margins equally. For example,
        // 3 tabs each get a third of it. With 6 tabs, each still gets a quarter, so the extra tabs
        // run past that width.
        if (size > SCREEN_MAX_SIZE) {
            params.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(19f) * 2) / SCREEN_MAX_SIZE
        } else {
            params.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(19f) * 2) / size
        }
        viewGroup.layoutParams = params
        holder.setText(R.id.title, bean.name)
        if (holder.layoutPosition == selectIndex) {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_f5ac16))
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_3c))
        }
    }

    /**
     * This runs after the base bind on every bind, with or without payloads, and recolors the
     * title from the current selectIndex.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder.layoutPosition == selectIndex) {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_f5ac16))
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_3c))
        }
    }

    fun getSelectIndex(): Int = selectIndex

    /**
     * selectIndex is reset to 0 before setList, so the rebind that follows highlights the new
     * list's first tab.
     */
    fun setDataAndResetSelection(newData: List<MachineDataBean>?) {
        selectIndex = DEFAULT_SELECT
        setList(newData as MutableList<MachineDataBean>?)
    }

    /**
     * selectIndex changes before the two notifications, so the old row rebinds unselected and the
     * new row rebinds selected. The index sent as the payload is never read here; it only makes
     * the payload non-empty.
     */
    fun setSelectIndex(index: Int) {
        if (index != selectIndex) {
            val lastOldSelectIndex = selectIndex
            selectIndex = index
            notifyItemChanged(lastOldSelectIndex, lastOldSelectIndex)
            notifyItemChanged(selectIndex, selectIndex)
        }
    }

    companion object {
        //横向标签最多按4个平分屏幕宽度
        const val SCREEN_MAX_SIZE = 4

        //默认选择
        const val DEFAULT_SELECT = 0
    }


}
