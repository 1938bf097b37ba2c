package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

 suspend fun getVideoCodecSWAccelerationList() {
    HttpRequestManger.instanceDelegate
        .getVideoCodecList().let {
            // Both branches pass a value, so a 1 from an earlier run is replaced by 0 when DeviceUtils.getModel()
            // is absent.
            if (it.contains(DeviceUtils.getModel())) {
                SPStaticUtils.put("video_codec_sw_acceleration", 1)
            } else {
                SPStaticUtils.put("video_codec_sw_acceleration", 0)
            }
        }
}
