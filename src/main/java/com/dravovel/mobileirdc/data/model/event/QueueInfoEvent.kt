/*
 * A Serializable queue-position event, stamped with wall-clock milliseconds when it is created.
 */
package com.dravovel.mobileirdc.data.model.event

import java.io.Serializable

/**
 * 排队信息, createTime() 为创建此事件的时间 (ms)
 */
class QueueInfoEvent(val queueIndex: Int) : Serializable {
    private val createTime: Long = System.currentTimeMillis()

    fun createTime(): Long = createTime
}
