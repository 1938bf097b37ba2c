package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import java.util.Comparator

/**
 * Orders servers by ascending pingValue via the difference: pings 80 and 20 give 60, so the second
 * sorts earlier.
 */
object ServerPingComparator1 : Comparator<ServerListBean> {
    override fun compare(o1: ServerListBean, o2: ServerListBean): Int {
        return (o1.pingValue - o2.pingValue).toInt()
    }
}
