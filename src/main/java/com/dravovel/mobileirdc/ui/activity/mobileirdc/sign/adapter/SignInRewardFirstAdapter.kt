/*
 * Binds each SingleSignRewardBean to a row of the first sign-in reward layout through data
 * binding. The list is passed in at construction, so rows exist as soon as the adapter is
 * attached.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListFirstBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean

class SignInRewardFirstAdapter(signRewardList: MutableList<SingleSignRewardBean>) :
    BaseQuickAdapter<SingleSignRewardBean, BaseDataBindingHolder<ItemSignInSucceededRewardListFirstBinding>>(
        R.layout.item_sign_in_succeeded_reward_list_first,
        signRewardList
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSignInSucceededRewardListFirstBinding>,
        item: SingleSignRewardBean
    ) {
        val binding = holder.dataBinding
        // The safe call leaves the row unfilled when the holder has no binding.
        binding?.signRewardBean = item
    }

}
