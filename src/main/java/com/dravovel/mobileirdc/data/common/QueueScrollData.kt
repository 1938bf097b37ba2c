package com.dravovel.mobileirdc.data.common

import com.dravovel.mobileirdc.ui.view.QueueDialogLayout

/**
 * Items of the scrolling banner in the queue dialog: the faster queues a user can move to.
 */
object QueueScrollData {

    fun getItemTypes(): List<Int> = listOf(QueueDialogLayout.QUEUE_VIP, QueueDialogLayout.QUEUE_FAST)
}
