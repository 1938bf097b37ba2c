/*
 * Shows question types as a multi-select list where each row can be toggled on or off, and returns
 * the chosen beans when asked. Each bind reads multipleSelectedList to style its row. A click adds
 * or removes that position and restyles the row in place without a rebind.
 * getSelectedQuestionTypes maps the stored positions back to items in the order they were tapped.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemQuestionTypeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.QuestionTypeBean

/**
 * 问题与建议：类型
 */
class QuestionTypesAdapter(context: Context, items: ObservableArrayList<QuestionTypeBean>) :
    BaseBindAdapter<QuestionTypeBean, ItemQuestionTypeListBinding>(context, items) {
    /**
     * Positions of toggled rows in tap order. Each position appears at most once, because a click
     * removes it if it is present and adds it otherwise.
     */
    private val multipleSelectedList: MutableList<Int> = ArrayList()
    private val selectedQuestionTypes: MutableList<QuestionTypeBean> = ArrayList()
    /**
     * Returns the same reused list every time, so a list returned earlier is cleared and refilled
     * by the next call.
     */
    fun getSelectedQuestionTypes(): List<QuestionTypeBean> {
        selectedQuestionTypes.clear()
        for (number in multipleSelectedList) {
            selectedQuestionTypes.add(items.get(number))
        }
        return selectedQuestionTypes
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder?,
        binding: ItemQuestionTypeListBinding?,
        item: QuestionTypeBean?,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding?.item = item
        // Reapplies the selection look on recycled views: white text when the row is selected, the
        // dark colour otherwise.
        holder?.itemView?.isSelected = multipleSelectedList.contains(position)
        binding?.textView?.setTextColor(
            Color.parseColor(if (multipleSelectedList.contains(position)) "#ffffff" else "#223146")
        )
        holder?.itemView?.setOnClickListener {
            if (multipleSelectedList.contains(position)) {
                // Removes the stored value equal to position, not the entry at that index.
                multipleSelectedList.remove(Integer.valueOf(position))
                binding?.textView?.setTextColor(Color.parseColor("#223146"))
                holder.itemView.isSelected = false
            } else {
                multipleSelectedList.add(position)
                holder.itemView.isSelected = true
                binding?.textView?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_question_type_list
    }
}
