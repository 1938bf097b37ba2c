/*
 * Binds SingleSignRewardBean items to rows of the second sign-in reward layout. Unlike the first
 * adapter, it takes no list when built, so it stays empty until data is given through the
 * BaseQuickAdapter API.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListSecondBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean

class SignInRewardSecondAdapter :
    BaseQuickAdapter<SingleSignRewardBean, BaseDataBindingHolder<ItemSignInSucceededRewardListSecondBinding>>(
        R.layout.item_sign_in_succeeded_reward_list_second
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSignInSucceededRewardListSecondBinding>,
        item: SingleSignRewardBean
    ) {
        val binding = holder.dataBinding
        // This is skipped when the holder has no binding.
        binding?.signRewardBean = item
    }

}
