package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMainBottomClickLog(position: Int) {
    // The clicked position fills the type argument under the fixed bottom_click name.
    HttpRequestManger.getInstanceDelegate().sendUserAction("bottom_click", position)
}
