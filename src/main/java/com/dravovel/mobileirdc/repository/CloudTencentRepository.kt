/*
 * Stores and reads the current connection config in the local database and requests Tencent cloud
 * game data from the remote source, with every method running on the IO dispatcher.
 * getTencentGameOperate writes a new config holding the session before fetching operate data, and
 * saveConnectConfig writes a new session onto whatever config is already stored.
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameOperateData
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.datasource.CloudTencentRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description: 腾讯云游戏相关的数据仓库
 */
class CloudTencentRepository(private val cloudTencentRemoteDataSource: CloudTencentRemoteDataSource) {

    /**
     * 保存连接配置并获取游戏操作数据
     */
    suspend fun getTencentGameOperate(
        localSession: String,
        selectServerData: ServerListBean,
        machineData: MachineDataBean
    ): BaseResult<GameOperateData> =
        withContext(Dispatchers.IO) {
            val currentConnectConfig = CurrentConnectConfig.create(
                machineData.configInfo, selectServerData, false, null, false, null, localSession = localSession
            )
            // The config is inserted before the remote call, so it stays stored even if that
            // request fails.
            AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
            cloudTencentRemoteDataSource.getGameOperate(localSession)
        }

    /**
     * 获取用户详情
     */
    suspend fun getUserDetail(sessionStr: String): BaseResult<UseDetailData?> =
        withContext(Dispatchers.IO) {
            cloudTencentRemoteDataSource.getUserDetail(sessionStr)
        }

    /**
     * 将会话保存到当前连接配置
     */
    suspend fun saveConnectConfig(localSession: String): CurrentConnectConfig =
        withContext(Dispatchers.IO) {
            val currentConnectConfigDao = AppDatabase.getInstance().currentConnectConfigDao()
            // With no stored config this is null: the safe call below skips the assignment, but
            // the !! then throws NullPointerException to the caller.
            val configInfo = currentConnectConfigDao.getCurrentConnectConfig()
            configInfo?.tencentGameLocalSession = localSession
            configInfo!!.let { currentConnectConfigDao.insert(it) }
            // Returns the same object that was just inserted, now carrying the new session.
            configInfo
        }

    companion object {
        fun create(): CloudTencentRepository {
            // Builds the remote source on the shared HTTP request manager delegate.
            val remoteDataSource = CloudTencentRemoteDataSource(HttpRequestManger.instanceDelegate)
            return CloudTencentRepository(remoteDataSource)
        }
    }
}
