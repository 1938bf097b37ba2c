package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketPingUtil
import kotlin.jvm.internal.Ref

// Stores the received ping results in the shared reference
class PingResultListenerC(private val objectRef: Ref.ObjectRef<ArrayList<Float>>) : MobileirdcWebSocketPingUtil.PingResultListener {
    override fun onPingResult(result: ArrayList<Float>) {
        // Each call overwrites the earlier list, so only the latest result is kept. The list
        // itself is stored, not a copy.
        objectRef.element = result
    }
}
