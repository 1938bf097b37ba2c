/*
 * Acts as a no-argument function, and each call to it builds a new HttpRequestManger instance.
 */
package com.dravovel.mobileirdc.data.request

/**
 * @Description: 工厂方法模式
 */
internal object HttpRequestMangerFactory : () -> HttpRequestManger {
    override fun invoke() = HttpRequestManger()
}
