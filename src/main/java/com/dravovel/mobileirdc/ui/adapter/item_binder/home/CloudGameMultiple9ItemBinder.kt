/*
 * Builds a style-9 module row in code: a vertical LinearLayout with a CloudGameItemTitleLayout at
 * index 0 and a horizontal RecyclerView at index 1. convert finds both again by those indexes.
 * Each bind sets the title and its visibility and wires "more" to the module click. It also gives
 * the list a new child adapter whose item clicks send the record at that position to the listener.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.ui.view.CloudGameItemTitleLayout

/**
 * 首页列表模块 (样式 9): the module's title with "more", over a row of its records (name, score, online count).
 */
class CloudGameMultiple9ItemBinder(private val clickListener: CloudGameModuleClickListener) :
    BaseItemBinder<CloudGameMultiple9Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams, since the row is itself an item of the home list: full
            // width, with height from its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(CloudGameItemTitleLayout(context))
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Added once at creation, because adding it in convert would stack one more
                // decoration on every rebind.
                addItemDecoration(ItemOffsetDecoration())
            })
        }
        return BaseViewHolder(layout)
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple9Data) {
        val layout = holder.itemView as LinearLayout
        (layout.getChildAt(0) as CloudGameItemTitleLayout).apply {
            // nameSwitch 2 shows the title; otherwise GONE removes its space, so the list moves
            // up.
            visibility = if (data.spareadModule.nameSwitch == 2) View.VISIBLE else View.GONE
            setTitle(data.spareadModule.name)
            setMoreConstraintLayoutClickListener { clickListener.onModuleClick(data.spareadModule) }
        }
        val childAdapter = CloudGameMultiple9ItemBinderChildRecyclerViewAdapter(data.spareadModuleGame)
        // The position indexes spareadModuleGame, the same list the child adapter was built from,
        // so the click matches the row shown.
        childAdapter.setOnItemClickListener { _, _, position ->
            clickListener.onRecordClick(data.spareadModuleGame[position])
        }
        (layout.getChildAt(1) as RecyclerView).adapter = childAdapter
    }
}
