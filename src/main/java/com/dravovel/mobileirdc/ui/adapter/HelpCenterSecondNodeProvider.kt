/*
 * Binds a second-level help-center node: the node's content goes into tv_content, which is set to
 * a medium typeface on every bind.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R

class HelpCenterSecondNodeProvider: BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.help_center_item_node_second

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The adapter must only route HelpCenterNodeEntity nodes here; any other BaseNode fails
        // this cast with a ClassCastException.
        val data = item as HelpCenterNodeEntity
        helper.setText(R.id.tv_content,data.content)
        helper.getView<TextView>(R.id.tv_content).typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

    }
}
