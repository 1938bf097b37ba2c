/*
 * Looks up the machines for the state's room, clears the cached SELECT_CLOUD_GAME entry and opens
 * a web socket to the server address resolved from the room's link.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun reconnectCloudPc1(state: CloudGameReconnectState){
    val httpRequestManger = HttpRequestManger.instanceDelegate
    // Each first() throws if its list is empty.
    val room = HttpRequestManger.instanceDelegate.getMachineListByRoom(state.roomId).data.first().roomList.first()
    CacheDoubleStaticUtils.remove("SELECT_CLOUD_GAME")
    httpRequestManger.getServerAddressByUrl(room.app_link_ip).let {
        // Only the part before the first semicolon is used, so "a;b" connects to "a", and a string
        // without one is used whole.
        val separatorIndex = it.indexOf(";")
        MobileirdcWebSocketManage.getInstance().connect(
            if (separatorIndex == -1) it else it.substring(0, separatorIndex)
        )
    }
}
