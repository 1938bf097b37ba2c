package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.databinding.ItemAssistantListBinding

/**
 * The stored game accounts of the assistant screen: one item_assistant_list row each, its select, edit and delete
 * buttons child clicks. The list is most recently used first, so an account is its game's chosen one (selected)
 * when it is the first of that game.
 */
class AssistantListAdapter :
    BaseQuickAdapter<AssistantAccountData, BaseDataBindingHolder<ItemAssistantListBinding>>(R.layout.item_assistant_list) {

    init {
        addChildClickViewIds(R.id.assistant_delete, R.id.assistant_edit, R.id.assistant_select)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAssistantListBinding>, item: AssistantAccountData) {
        holder.dataBinding?.setAssistantGameBean(item)
        holder.getView<View>(R.id.assistant_select).isSelected = data.first { it.gameId == item.gameId } === item
    }
}
