/*
 * Passes the server bean to getTimeOut on the shared request manager and returns the bean it
 * produces.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class CloudGameServerResult(private val bean: ServerListBean) {
    suspend fun invoke(): ServerListBean {
        return HttpRequestManger.instanceDelegate.getTimeOut(bean)
    }
}
