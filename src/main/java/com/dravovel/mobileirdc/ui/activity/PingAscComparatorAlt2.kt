/*
 * Sorts server beans by ascending pingValue: equal pings give 0, so the two beans rank as equal.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import java.util.Comparator

object PingAscComparatorAlt2 : Comparator<ServerListBean> {
    override fun compare(o1: ServerListBean, o2: ServerListBean): Int {
        return (o1.pingValue - o2.pingValue).toInt()
    }
}
