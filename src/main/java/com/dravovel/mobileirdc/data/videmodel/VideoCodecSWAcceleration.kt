package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.v0
import com.blankj.utilcode.util.x
import com.dravovel.mobileirdc.data.request.HttpRequestManger

 suspend fun getVideoCodecSWAccelerationList() {
    HttpRequestManger.instanceDelegate
        .getVideoCodecList().let {
            // Both branches pass a value, so a 1 from an earlier run is replaced by 0 when x.k()
            // is absent.
            if (it.contains(x.k())) {
                v0.L("video_codec_sw_acceleration", 1)
            } else {
                v0.L("video_codec_sw_acceleration", 0)
            }
        }
}
