/*
 * Forwards both cloud-game calls to the request manager with the session string unchanged and
 * returns its BaseResult as is, holding nothing between calls.
 */
package com.dravovel.mobileirdc.datasource

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameOperateData
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * The Tencent cloud-game requests, on the given request manager.
 */
class CloudTencentRemoteDataSource(private val httpRequestManger: HttpRequestManger) {

    suspend fun getGameOperate(localSession: String): BaseResult<GameOperateData> =
        httpRequestManger.getGameOperate(localSession)

    /**
     * Unlike getGameOperate, the data of this result may be null, so callers must check it.
     */
    suspend fun getUserDetail(sessionStr: String): BaseResult<UseDetailData?> =
        httpRequestManger.getUseDetail(sessionStr)
}
