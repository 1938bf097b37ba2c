package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Second-level help-center node: the answer text under a FirstLevelNode.
 */
class HelpCenterNodeEntity(val content: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
