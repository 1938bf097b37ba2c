/*
 * Holds two payment-type codes and keeps the chosen one in the library's in-memory cache under a
 * single key, so the choice lasts only while the process lives.
 */
package com.dravovel.mobileirdc.app.utils

object PayState {

    private val weixinPay = 2

    private val alipay = 1

    fun getAlipay(): Int {

        return alipay
    }

    fun getWeixinPay(): Int {

        return weixinPay
    }

    fun saveAlipay() {
        com.blankj.utilcode.util.CacheMemoryStaticUtils.put("paystate", alipay)
    }

    fun saveWeixinPay() {
        com.blankj.utilcode.util.CacheMemoryStaticUtils.put("paystate", weixinPay)
    }

    fun loadPayState(): Int {
        // Returns the WeChat code (2) when nothing was saved or after clearPayState.
        return com.blankj.utilcode.util.CacheMemoryStaticUtils.get("paystate", weixinPay)
    }

    fun clearPayState() {
        com.blankj.utilcode.util.CacheMemoryStaticUtils.remove("paystate")
    }
}
