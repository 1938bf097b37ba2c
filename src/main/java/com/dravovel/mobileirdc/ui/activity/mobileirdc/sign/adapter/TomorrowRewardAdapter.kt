/*
 * Shows SingleSignRewardBean items from an ObservableArrayList as tomorrow-reward rows, building
 * on BaseBindAdapter with the given context. The two overrides supply the row layout and copy each
 * item into its row's binding.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemTomorrowRewardListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean

class TomorrowRewardAdapter(context: Context, items: ObservableArrayList<SingleSignRewardBean>) :
    BaseBindAdapter<SingleSignRewardBean, ItemTomorrowRewardListBinding>(
        context,
        items
    ) {
    override fun getItemLayoutId(viewType: Int): Int {
        // Every viewType maps to this one layout, so all rows share a single look.
        return R.layout.item_tomorrow_reward_list
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemTomorrowRewardListBinding,
        item: SingleSignRewardBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        // Here the binding is non-null, so unlike in the sign-in adapters, every row gets its
        // item.
        binding.signRewardBean = item
    }
}
