/*
 * Logs out the cached user's cloud game session. It reads the user from cache, fetches their
 * reconnect state, takes the first machine of the room, stores the session string and remaining
 * time in model, then asks the server to log out. The caller reads the results from model and
 * reconnect after this returns.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
     * 申请退出
     *
     *
     */
suspend fun logoutCloudGame(
    model: com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult,
    reconnect: kotlin.jvm.internal.Ref.ObjectRef<com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState?>
) {
        val userInfo: UserInfoData = CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator, null)
        val reReconnect =
            HttpRequestManger.instanceDelegate
                .getReconnectState(userInfo.userId)
        // With no reconnect state it returns early, leaving model and reconnect untouched.
        val reconnectState = reReconnect.data ?: return


        val roomList = HttpRequestManger.instanceDelegate
            .getMachineListByRoom(reconnectState.roomId)
        // first() throws if either list is empty, and nothing here catches that.
        val data = roomList.data.first().roomList.first()

        val clientIp = data.app_link_ip.split(":").first()

        // A failure here is only printed, so logout is still attempted while sessionStr or
        // timeValue may stay unset.
        try {
            val connectAuth =
                HttpRequestManger.instanceDelegate
                    .getConnectAuth(
                        clientIp,
                        reconnectState.userId,
                        true
                    )
            model.sessionStr = connectAuth.message

            val useDetail =
                HttpRequestManger.instanceDelegate
                    .getUseDetail(connectAuth.message)

            // A missing detail gives 0.
            model.timeValue = useDetail.data?.timeValue ?: 0L

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val result = HttpRequestManger.instanceDelegate
            .logoutCloudGame(clientIp, reconnectState.userId, true)

        model.code = result.code

        // 验证退出结果.
        if (result.code == 1) {
            // The reconnect state is handed back only when the logout code is 1.
            reconnect.element = reconnectState
        }

}
