package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.databinding.ItemAssistantListBinding

/** The stored game accounts of the assistant screen: one item_assistant_list row each, its delete button a child click. */
class AssistantListAdapter :
    BaseQuickAdapter<AssistantAccountData, BaseDataBindingHolder<ItemAssistantListBinding>>(R.layout.item_assistant_list) {

    init {
        addChildClickViewIds(R.id.assistant_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAssistantListBinding>, item: AssistantAccountData) {
        holder.dataBinding?.setAssistantGameBean(item)
    }
}
