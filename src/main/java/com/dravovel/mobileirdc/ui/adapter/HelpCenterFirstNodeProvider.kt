/*
 * Draws and handles taps on the top-level rows of a node-tree list, registered under view type 1.
 * A full convert sets the FirstLevelNode title and picks the fold or unfold icon from isExpanded,
 * while the payload overload redraws only that icon when payload 1 arrives. onClick either
 * collapses an expanded node or expands it while collapsing the others, and it passes payload 1 so
 * the refresh it triggers matches the check in the payload overload.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.bear.R

class HelpCenterFirstNodeProvider : BaseNodeProvider() {
    /**
     * The adapter uses this type value to choose this provider for a row.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = com.dravovel.mobileirdc.R.layout.help_center_item_node_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node of another class bound under this type throws ClassCastException here.
        val node = item as FirstLevelNode
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = node.title
        tvTitle.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        // An expanded node shows help_icon_unfold and a collapsed node shows help_icon_fold.
        if (node.isExpanded) {
            helper.setImageResource(com.dravovel.mobileirdc.R.id.iv_fold_status, com.dravovel.mobileirdc.R.mipmap.help_icon_unfold)
        } else {
            helper.setImageResource(com.dravovel.mobileirdc.R.id.iv_fold_status, com.dravovel.mobileirdc.R.mipmap.help_icon_fold)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Payloads other than 1 are skipped, so such a refresh leaves the row as it is.
            if (payload == 1) {
                //更新 第一个item的折叠状态
                item as FirstLevelNode
                if (item.isExpanded) {
                    helper.setImageResource(com.dravovel.mobileirdc.R.id.iv_fold_status, com.dravovel.mobileirdc.R.mipmap.help_icon_unfold)
                } else {
                    helper.setImageResource(com.dravovel.mobileirdc.R.id.iv_fold_status, com.dravovel.mobileirdc.R.mipmap.help_icon_fold)
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // The node is read from the adapter's data at position, and getAdapter()!! throws if this
        // provider has no adapter attached.
        val node = getAdapter()!!.data[position] as BaseNode
        // Only expandable nodes toggle; any other node gets just the super.onClick handling.
        if (node is BaseExpandNode) {
            if (node.isExpanded) {
                //当前 Item 处于展开状态 - 折叠操作
                getAdapter()!!.collapse(position, false, true, 1)
            } else {
                //当前 Item 处于不展开状态 - 展开操作
                getAdapter()!!.expandAndCollapseOther(position, true, true, false, collapsePayload = 1)
            }
        }
    }
}
