/*
 * Shows a list of UserCenterMenuBean items as rows, each inflated from item_user_menu_list and
 * filled by handing the bean to the row's data binding.
 */
package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBinding

class UserCenterMenuAdapter :
    BaseQuickAdapter<UserCenterMenuBean, BaseDataBindingHolder<ItemUserMenuListBinding>>(R.layout.item_user_menu_list) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserMenuListBinding>,
        item: UserCenterMenuBean
    ) {
        // The safe call skips the assignment when the holder has no binding, so that row keeps its
        // previous contents.
        holder.dataBinding?.userCenterMenu = item
    }
}
