package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 上报DNS解析异常
 * @param url web url
 * @param isCloudPc 是否是云电脑
 * @param value 事件值
 */
suspend fun sendParseDnsErrorLog(url: String, isCloudPc: Boolean?, value: Int){
    val deployedLogMap = HashMap<String, Any?>()
    deployedLogMap["url"] = url
    // A null isCloudPc leaves the key out rather than sending null.
    isCloudPc?.let { deployedLogMap["isCloudPc"] = it }
    HttpRequestManger.instanceDelegate.sendLogEvent("parse_dns_error", value, deployedLogMap)
}
