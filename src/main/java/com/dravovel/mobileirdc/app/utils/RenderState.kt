/*
 * Converts between a bit-mask render state and three booleans, using one bit per flag: 1 for
 * started, 2 for first frame rendered and 4 for info reported.
 */
package com.dravovel.mobileirdc.app.utils

object RenderState {
    const val STATE_STARTED = 1
    const val STATE_FIRST_FRAME_RENDER = 2
    const val STATE_REPORT_INFO = 4

    /**
     * Returns [started, firstFrameRender, reportInfo] and ignores other bits; for example, 5 gives
     * [true, false, true] and 8 gives all false.
     */
    fun toFlagList(state: Int): ArrayList<Boolean> {
        val myFlagList = arrayListOf(false,false,false)

        if((state and STATE_STARTED ) == STATE_STARTED ) {
            myFlagList[0] = true
        }

        if((state and STATE_FIRST_FRAME_RENDER) == STATE_FIRST_FRAME_RENDER) {
            myFlagList[1] = true
        }

        if((state and STATE_REPORT_INFO) == STATE_REPORT_INFO) {
            myFlagList[2] = true
        }

        return myFlagList
    }

    /**
     * Inverse of toFlagList: toFlagBits(true, false, true) gives 5.
     */
    fun toFlagBits(started: Boolean, firstFrameRender: Boolean, reportInfo: Boolean): Int {
        var value = 0
        if (started) {
            value = value or STATE_STARTED
        }

        if (firstFrameRender) {
            value = value or STATE_FIRST_FRAME_RENDER
        }

        if (reportInfo) {
            value = value or STATE_REPORT_INFO
        }
        return value
    }
}
