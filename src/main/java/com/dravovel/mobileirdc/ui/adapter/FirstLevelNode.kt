package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * First-level help-center node: a question title whose children are its answers; starts folded.
 */
class FirstLevelNode(override val childNode: MutableList<BaseNode>?, val title: String) : BaseExpandNode() {
    init {
        isExpanded = false
    }
}
