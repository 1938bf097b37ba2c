/*
 * Sorts server beans by ascending pingValue: pings 20 and 50 give -30, so the first bean comes
 * first.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import java.util.Comparator

object PingAscComparator : Comparator<ServerListBean> {
    override fun compare(o1: ServerListBean, o2: ServerListBean): Int {
        return (o1.pingValue - o2.pingValue).toInt()
    }
}
