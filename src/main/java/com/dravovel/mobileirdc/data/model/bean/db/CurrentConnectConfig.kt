/*
 * Describes the connection the app is about to open or reopen as a Room row, filled in by the
 * companion's factories. getNowCloudPhoneGameConfig copies the chosen machine config and server
 * into it, and create adds a Tencent session on top of that. getNowCloudGameConfig carries only
 * the config id and the dispatch server, and getCloudGameConfigByGame adds a game's platform data
 * on top of it. getNowCloudGameConfig is the only factory that leaves business at 0.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravovel.mobileirdc.data.model.bean.DispatchData
import com.dravovel.mobileirdc.data.model.bean.MachineListConfig
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * 当前连接配置, stored as the row whose id is 0.
 */
@Keep
@Entity(tableName = "current_connect_config")
data class CurrentConnectConfig(
    var configId: Int = 0,
    var configName: String = "",
    var configVipCost: Int = 0,
    var configNormalCost: Int = 0,
    var serverId: Int = 0,
    var serverName: String = "",
    var serverLinkIP: String = "",
    var serverBakLinkIP: String = "",
    var webRTCAddress: String = "",
    var webRTCBakAddress: String = "",
    var isCloudGame: Boolean = false,
    var cloudGameId: Int = 0,
    var isReconnect: Boolean = false,
    var hostname: String = "",
    var isTencentGame: Boolean = false,
    var tencentGameId: String? = null,
    var tencentGameLocalSession: String = "",
    var tencentGameServerSession: String = "",
    var gamePlatformType: Int = 0,
    var cloudPhoneGamePackageName: String = "",
    var phoneGameConfigType: Int = 0,
    @Embedded
    var dispatchData: DispatchData? = null,
    var appSpeedAddress: String = "",
    var appSpeedBackAddress: String = ""
) {
    /**
     * These four properties are declared in the body, not the constructor, so the generated
     * equals, hashCode, toString and copy ignore id, business, disPatchType and
     * currentConnectNeedQueue; a copy() has all four at 0.
     */
    @PrimaryKey
    var id: Int = 0

    /**
     * 1 cloud game, 2 reconnect, 3 cloud phone game.
     */
    var business: Int = 0

    var disPatchType: Int = 0

    var currentConnectNeedQueue: Int = 0

    /**
     * The factories chain: create calls getNowCloudPhoneGameConfig, and getCloudGameConfigByGame
     * calls getNowCloudGameConfig, each then adjusting the result in apply.
     */
    companion object {

        /**
         * Config for a room picked from the machine list.
         */
        fun getNowCloudPhoneGameConfig(
            machineListConfig: MachineListConfig,
            serverListBean: ServerListBean,
            isActivityGame: Boolean,
            cloudPhoneGameId: Int,
            isReconnect: Boolean,
            tencentGameId: String? = null,
            gamePlatformType: Int = 0,
            cloudPhoneGamePackageName: String = "",
            cloudPhoneGameConfigType: Int = 0
        ): CurrentConnectConfig = CurrentConnectConfig(
            configId = machineListConfig.configId,
            configName = machineListConfig.name,
            configVipCost = machineListConfig.vipCost,
            configNormalCost = machineListConfig.normalCost,
            serverId = serverListBean.id,
            serverName = serverListBean.name,
            serverLinkIP = serverListBean.app_link_ip,
            isCloudGame = isActivityGame,
            cloudGameId = cloudPhoneGameId,
            isReconnect = isReconnect,
            isTencentGame = tencentGameId != null,
            tencentGameId = tencentGameId,
            gamePlatformType = gamePlatformType,
            cloudPhoneGamePackageName = cloudPhoneGamePackageName,
            phoneGameConfigType = cloudPhoneGameConfigType
        ).apply {
            // Platform types 3 and 4 give business 3 and any other type gives 1; create passes no
            // gamePlatformType, so with its default of 0 a Tencent config gets business 1.
            business = if (gamePlatformType == 3 || gamePlatformType == 4) 3 else 1
        }

        /**
         * Config for a connection through a dispatch server.
         */
        fun getNowCloudGameConfig(configId: Int, dispatchData: DispatchData): CurrentConnectConfig =
            CurrentConnectConfig(configId = configId, dispatchData = dispatchData)

        /**
         * Only the config id and dispatch data come from the base factory; everything else set
         * below comes from the game.
         */
        fun getCloudGameConfigByGame(game: SpareadGame, dispatchData: DispatchData): CurrentConnectConfig =
            getNowCloudGameConfig(game.configId, dispatchData).apply {
                // Uses the same 3-or-4 rule as getNowCloudPhoneGameConfig, so a type-4 game gets
                // business 3.
                business = if (game.gamePlatformType == 3 || game.gamePlatformType == 4) 3 else 1
                // Only type 3 copies the apk name and config type, so a type-4 game keeps
                // cloudPhoneGamePackageName "" and phoneGameConfigType 0.
                if (game.gamePlatformType == 3) {
                    // A null androidApkName is stored as "" because the column is a non-null
                    // String.
                    cloudPhoneGamePackageName = game.androidApkName ?: ""
                    phoneGameConfigType = game.phoneGameConfigType
                }
                isCloudGame = true
                cloudGameId = game.id
                gamePlatformType = game.gamePlatformType
            }

        /**
         * Config for a Tencent cloud game session.
         */
        fun create(
            machineListConfig: MachineListConfig,
            serverListBean: ServerListBean,
            isCloudGame: Boolean,
            cloudGameId: Int?,
            isReconnect: Boolean,
            tencentGameId: String?,
            localSession: String
        ): CurrentConnectConfig = getNowCloudPhoneGameConfig(
            machineListConfig, serverListBean, isCloudGame, cloudGameId ?: 0, isReconnect, tencentGameId
        ).apply {
            // Forced to true after the base factory set it from tencentGameId != null, so even a
            // null tencentGameId produces a Tencent config.
            isTencentGame = true
            tencentGameLocalSession = localSession
        }
    }
}
