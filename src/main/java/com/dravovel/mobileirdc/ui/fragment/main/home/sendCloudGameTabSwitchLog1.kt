/*
 * Builds a parameter map for a tab switch and sends it as the cloud_game_tab_switch log event.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameTabSwitchLog1(isDefault: Boolean,position:Int,id:Int,tabName: String) {
    val map = hashMapOf<String, Any>()
    // The isDefault key is added only when true, so false leaves it out.
    if(isDefault){
        map["isDefault"] = isDefault
    }
    map["position"] = position
    map["id"] = id
    map["tab_name"] = tabName
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_game_tab_switch",1,map)
}
