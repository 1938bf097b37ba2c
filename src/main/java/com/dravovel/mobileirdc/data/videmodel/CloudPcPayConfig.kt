/*
 * Fetches the pay config string, parses it as JSON and caches its close_weixin_pay integer in
 * shared preferences; a missing key throws.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import org.json.JSONObject

 suspend fun getCloudPcPayConfig(){
    HttpRequestManger.instanceDelegate
        .getPayConfig().let {
            SPStaticUtils.put("close_weixin_pay", JSONObject(it).getInt("close_weixin_pay"))
        }
}
