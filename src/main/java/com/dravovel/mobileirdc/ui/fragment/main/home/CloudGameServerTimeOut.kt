/*
 * Suspends while the given HttpRequestManger runs getTimeOut on one server entry, then returns the
 * resulting ServerListBean.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun getCloudGameServerTimeOut(
    bean: ServerListBean,
    manger: HttpRequestManger
): ServerListBean {
    return manger.getTimeOut(bean)
}
