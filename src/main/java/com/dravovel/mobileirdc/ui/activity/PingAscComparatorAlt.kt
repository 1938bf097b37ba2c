/*
 * Sorts server beans by ascending pingValue: pings 80 and 30 give 50, so the second bean comes
 * first.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import java.util.Comparator

object PingAscComparatorAlt : Comparator<ServerListBean> {
    override fun compare(o1: ServerListBean, o2: ServerListBean): Int {
        return (o1.pingValue - o2.pingValue).toInt()
    }
}
