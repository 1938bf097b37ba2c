/*
 * Backs the game detail screen: it loads the game, its login modes, banners, ads, rankings,
 * bookings, comments and the anti-addiction check, and it decides how to start or resume a cloud
 * game session. Every request runs in rxLifeScope and hands its result to the view only through
 * the LiveData fields, which the getters expose. The connect flows share one order. They first ask
 * the server for the user's reconnect state, then redirect to that session if one exists.
 * Otherwise they pick a dispatch entry or machine room, insert a connect config into the
 * currentConnectConfig table, and only after that post to connectWebSocketLiveData or
 * cloudGameServerLiveData.
 */
package com.dravovel.mobileirdc.ui.activity

import android.annotation.SuppressLint
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantLoginMode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Holds no state beyond its LiveData holders; several of them are var and can be swapped by the
 * setters further down, so observers must read them through the getters after any set call.
 */
class GameDetailViewModel : BaseViewModel() {

    private val gameDetailDataLiveData = MutableLiveData<SpareadGame?>()
    /**
     * Carries the highest-ranked enabled login mode that saveGameLoginModes chose for the loaded
     * game.
     */
    private val loginModeBeanLiveData = SingleLiveEvent<AssistantLoginMode?>()
    private val cloudGameServerLiveData = MutableLiveData<ServerListBean?>()
    private val uploadCommentStateLiveData = MutableLiveData<BaseResult<CommentStatus?>>()
    /**
     * Nothing in this class posts to this holder; its getter only exposes it.
     */
    private val cloudGameReconnectGameLiveData = MutableLiveData<SpareadGame?>()
    /**
     * Posted when the user already has a cloud-phone session (isCloudGame 1 or 2) for a different
     * game; the key is the game the user asked for and the value is the game the session belongs
     * to.
     */
    private val gameMapLiveData = MutableLiveData<Map<SpareadGame, SpareadGame>>()
    private val cloudGameReconnectStateLiveData = MutableLiveData<CloudGameReconnectState>()
    private val currentCloudGameIsReconnectLiveData = MutableLiveData<Boolean>()
    /**
     * Posted when the reconnect state has isCloudGame other than 1 or 2; it maps the requested
     * game to that state, and reconnectCloudPc can take the state to resume.
     */
    private val cloudPcReconnectGameLiveData = MutableLiveData<Map<SpareadGame, CloudGameReconnectState>>()
    /**
     * Declared var so setBookingStatus2 can replace it; queryNewGameBooking then writes into
     * whichever instance is current.
     */
    private var bookingStatus2LiveData = MutableLiveData<BaseResultV2<Any?>>()
    private var newBookingUsersLiveData = MutableLiveData<NewBookingUserBean?>()
    private var avatarListLiveData = MutableLiveData<List<String?>>()
    private var newBookingRecommendLiveData: MutableLiveData<NewBookingRecommend?> = MutableLiveData()
    private val logoutResultLiveData = SingleLiveEvent<MobileirdcLogoutResult>()
    private val connectWebSocketLiveData = SingleLiveEvent<Boolean>()
    private val logoutHistoryStateLiveData = SingleLiveEvent<Boolean>()
    private val selectLoginModesLiveData = MutableLiveData<List<AssistantLoginMode>>()
    private val newGameBookingResult = SingleLiveEvent<Int>()
    private val gameDetailAdvertisingLiveData = MutableLiveData<PayEntranceAppBean?>()
    private val gameDetailBannerDataLiveData = SingleLiveEvent<List<BannerData>>()
    private val publicAdvertisingLiveData = SingleLiveEvent<PayEntranceAppBean?>()
    private val gameRankUserDataLiveData = MutableLiveData<GameRankUserData>()
    private val isInLimitTimeRangeLiveData = SingleLiveEvent<Boolean>()

    /**
     * Replaceable through setAdvertRewardBean; getAdvertReward posts into the instance held when
     * its request completes.
     */
    private var advertRewardBean = SingleLiveEvent<AdvertRewardBean?>()

    /**
     * Loads the game, then stores its login modes and starts the banner request before posting the
     * game, so login-mode holders are set before the detail observer fires; a null data field
     * posts nothing.
     */
    @SuppressLint("CheckResult")
            /**
     * 游戏详情
     */
    fun getGameDetailByGameId(id: Int) {
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.getSpareadGameAsync(id).data?.apply {
                saveGameLoginModes(this)
                loadBannerData(this.id)
                gameDetailDataLiveData.value = this
            }
        }

    }

    /**
     * 保存游戏登录方式
     */
    private fun saveGameLoginModes(map: SpareadGame) {
        // 先删除之前的登录方式
        if (AppDatabase.getInstance().gameLoginModeDao()
                .findByGameId(map.id.toString()) != null
        ) {
            // Clears any stored row for this game id first, so each load leaves at most the one
            // row inserted below.
            AppDatabase.getInstance().gameLoginModeDao()
                .deleteByGameId(map.id.toString())
        }
        // 保存登录方式
        var gameLoginModeData = GameLoginModeData()
        // Builds one entry per switch equal to 1; for example assistantSwitch 1, accountSwitch 0
        // and noAccountSwitch 1 give two entries, assistant and number-free.
        val assistantLoginModeList: MutableList<AssistantLoginMode> = ArrayList()
        if (1 == map.assistantSwitch) {
            assistantLoginModeList.add(
                AssistantLoginMode(
                    map.id.toString(),
                    R.mipmap.assistant_icon,
                    R.string.assistant,
                    "assistant_path",
                    "assistantSwitch",
                    map.assistantSort
                )
            )
        }
        if (1 == map.accountSwitch) {
            assistantLoginModeList.add(
                AssistantLoginMode(
                    map.id.toString(),
                    R.mipmap.assistant_account_login,
                    R.string.account_login,
                    "account_path",
                    "accountSwitch",
                    map.accountSort
                )
            )
        }
        if (1 == map.noAccountSwitch) {
            assistantLoginModeList.add(
                AssistantLoginMode(
                    map.id.toString(),
                    R.mipmap.assistant_number_free_login,
                    R.string.number_free_login,
                    "no_account_path",
                    "noAccountSwitch",
                    map.noAccountSort
                )
            )
        }
        // Orders the entries with the comparator that a fresh AssistantLoginMode instance
        // supplies, using the sort value each entry carries; index 0 then becomes the default
        // mode.
        Collections.sort(assistantLoginModeList, AssistantLoginMode())

        // With every switch off the list is empty, nothing is written to the database and no
        // default mode is posted, but the empty list is still posted below.
        if (assistantLoginModeList.isNotEmpty()) {
            gameLoginModeData.loginModeType = assistantLoginModeList[0].loginModeType
            gameLoginModeData.loginMode = assistantLoginModeList[0].loginMode
            // Uses postValue while the list below uses value; the default mode can therefore reach
            // observers after the list does.
            loginModeBeanLiveData.postValue(assistantLoginModeList[0])
            gameLoginModeData.assistantSwitch = map.assistantSwitch
            gameLoginModeData.accountSwitch = map.accountSwitch
            gameLoginModeData.noAccountSwitch = map.noAccountSwitch
            gameLoginModeData.assistantPath = map.assistantPath
            gameLoginModeData.accountPath = map.accountPath
            gameLoginModeData.noAccountPath = map.noAccountPath
            gameLoginModeData.gameId = map.id.toString()
            AppDatabase.getInstance().gameLoginModeDao().insertAndGetId(gameLoginModeData)
        }
        // The full sorted list lets the view offer every enabled mode, while the database row and
        // loginModeBeanLiveData hold only the first.
        selectLoginModesLiveData.value = assistantLoginModeList
    }

    /**
     * Requests banner slot 8 for the stored user type, treating a missing user as type 0.
     */
    @SuppressLint("CheckResult")
            /**
     * 加载游戏详情banner位数据
     */
    private fun loadBannerData(gameId: Int) {
        rxLifeScope.launch {
            // 获取用户信息
            val userType = AppDatabase.getInstance().userInfoDao().findUserInfo()?.userType ?: 0
            val data = HttpRequestManger.instanceDelegate.getBannerList(8, userType, gameId).data ?: arrayListOf()
            // An empty or null result posts nothing, so the previous banners stay on screen.
            if (data.isNotEmpty()) gameDetailBannerDataLiveData.value = data
        }
    }

    /**
     * 云手机游戏获取服务器列表
     */
    @SuppressLint("CheckResult")
    fun getCloudPhoneGameServer(cloudPhoneGame: SpareadGame) {
        // Starts a cloud-phone game: it redirects to an existing session if there is one, else it
        // looks for exactly one usable machine room. Any exception, including the reconnect query
        // failing, posts null through the error lambda.
        rxLifeScope.launch({
            val userInfo = AppDatabase.getInstance().userInfoDao().findUserInfo()
            var cloudGameReconnectState: CloudGameReconnectState? = null
            if (null != userInfo) {
                // Only a logged-in user is checked for a running session; without a stored user
                // the method goes straight to room selection.
                HttpRequestManger.instanceDelegate.getReconnectState(userInfo.userId).apply {
                    cloudGameReconnectState = this.data
                    LogUtils.d("getCloudPhoneGameServer.id: ${GsonUtils.toJson(this)}")
                    // 上报函数结果
                    runCatching {
                        HttpRequestManger.instanceDelegate
                            .sendLogEvent("debugInfo", 0, hashMapOf<String, Any>("debugInfo" to GsonUtils.toJson(this)))
                    }
                    cloudGameReconnectStateLiveData.value = cloudGameReconnectState
                }

            }

            val reconnectState = cloudGameReconnectState
            if (null != reconnectState) {
                // isCloudGame values 1 and 2 are treated as a cloud-phone session; any other
                // value, such as 0, is routed to the cloud PC reconnect holder and the method
                // stops.
                if (reconnectState.isCloudGame != 1 && reconnectState.isCloudGame != 2) {
                    val wrapper = ArrayMap<SpareadGame, CloudGameReconnectState>()
                    wrapper[cloudPhoneGame] = reconnectState
                    cloudPcReconnectGameLiveData.value = wrapper
                    return@launch
                }
                // Loads the game the session belongs to; if it is the same id as the requested
                // game, or the lookup returns null, the flow continues to start a fresh
                // connection.
                val game = HttpRequestManger.instanceDelegate.getSpareadGameAsync(reconnectState.gameId).data
                if (game != null && cloudPhoneGame.id != game.id) {
                    val wrapper = ArrayMap<SpareadGame, SpareadGame>()
                    wrapper[cloudPhoneGame] = game
                    gameMapLiveData.value = wrapper
                    return@launch
                }
            }

            // 连接服务器处理
            HttpRequestManger.instanceDelegate.getMachineList().data.run {
                // first throws NoSuchElementException when no config matches configId, which sends
                // the flow to the error lambda and posts null.
                val serverListBeanFind = first {
                    it.configId == cloudPhoneGame.configId
                }

                // 可连接机器处理
                val finalServerList = ArrayList<ServerListBean>()
                // Keeps only rooms with tecentSwitch 2 and mobileGameSwitch 1.
                serverListBeanFind.roomList.forEach { room ->
                    if (room.tecentSwitch == 2 && room.mobileGameSwitch == 1) {
                        finalServerList.add(room)
                    }
                }

                // Exactly one matching room gets a connect config written, with platform type 3
                // and the game's package, before the room is posted; the insert has to come first
                // for the config to be in the table when observers react.
                if (finalServerList.size == 1) {
                    val serverListBean = finalServerList[0]
                    serverListBeanFind.configInfo.run {
                        val currentConnectConfig = CurrentConnectConfig.getNowCloudPhoneGameConfig(
                            this, serverListBean, isActivityGame = true,
                            cloudPhoneGameId = cloudPhoneGame.id,
                            isReconnect = false,
                            gamePlatformType = 3,
                            cloudPhoneGamePackageName = cloudPhoneGame.androidApkName ?: "",
                            cloudPhoneGameConfigType = cloudPhoneGame.phoneGameConfigType
                        )
                        AppDatabase.getInstance().currentConnectConfigDao()
                            .insert(currentConnectConfig)
                        cloudGameServerLiveData.value = serverListBean
                    }
                } else if (finalServerList.size <= 0) {
                    // Zero rooms posts null; two or more rooms match neither branch, so nothing is
                    // posted.
                    LogUtils.d("finalServerList finalServerList empty")
                    // 未找到可用服务器
                    cloudGameServerLiveData.value = null
                }
            }
        }, { t ->
            LogUtils.d("cloudGameServerData error.id: ${t.message}")
            cloudGameServerLiveData.value = null
        })
    }

    fun getConnectWebSocket(): MutableLiveData<Boolean> = connectWebSocketLiveData

    fun getCurrentCloudGameIsReconnectLiveData(): MutableLiveData<Boolean> = currentCloudGameIsReconnectLiveData


    /**
     * 获取服务器列表
     * 捕获异常
     */
    @SuppressLint("CheckResult")
    fun getDisPatchList(currentCloudGame: SpareadGame) {
        // Same redirect logic as getCloudPhoneGameServer, but a connection is made from the first
        // dispatch entry and success is signalled on connectWebSocketLiveData.
        rxLifeScope.launch({
            val userInfo = AppDatabase.getInstance().userInfoDao().findUserInfo()
            var cloudGameReconnectState: CloudGameReconnectState? = null
            if (null != userInfo) {
                // Unlike getCloudPhoneGameServer, the reconnect query is wrapped in runCatching;
                // if it fails the state stays null and a new connection is attempted instead of
                // aborting.
                runCatching {
                    HttpRequestManger.instanceDelegate.getReconnectState(userInfo.userId).apply {
                        cloudGameReconnectState = this.data
                        // 上报函数结果
                        runCatching {
                            HttpRequestManger.instanceDelegate
                                .sendLogEvent("debugInfo", 0, hashMapOf<String, Any>("debugInfo" to GsonUtils.toJson(this)))
                        }
                    }
                    cloudGameReconnectStateLiveData.value = cloudGameReconnectState
                }
            }

            val reconnectState = cloudGameReconnectState
            if (null != reconnectState) {
                if (reconnectState.isCloudGame != 1 && reconnectState.isCloudGame != 2) {
                    val wrapper = ArrayMap<SpareadGame, CloudGameReconnectState>()
                    wrapper[currentCloudGame] = reconnectState
                    cloudPcReconnectGameLiveData.value = wrapper
                    return@launch
                }
                val game = HttpRequestManger.instanceDelegate.getSpareadGameAsync(reconnectState.gameId).data
                if (game != null && currentCloudGame.id != game.id) {
                    val wrapper = ArrayMap<SpareadGame, SpareadGame>()
                    wrapper[currentCloudGame] = game
                    gameMapLiveData.value = wrapper
                    return@launch
                }
            }

            // A null or empty dispatch list gives null here and the else branch posts false.
            val dispatch = HttpRequestManger.instanceDelegate.getDispatchList().data.list?.firstOrNull()
            if (dispatch != null) {
                val currentConnectConfig = CurrentConnectConfig.getNowCloudGameConfig(0, dispatch)
                LogUtils.d("currentCloudGame.gamePlatformType: ${currentCloudGame.gamePlatformType}")
                // Platform type 3 gets business 3 plus the package name and config type; type 4
                // gets business 3 only; any other type, such as 1, gets business 1.
                when (currentCloudGame.gamePlatformType) {
                    3 -> {
                        currentConnectConfig.business = 3
                        currentConnectConfig.apply {
                            cloudPhoneGamePackageName = currentCloudGame.androidApkName ?: ""
                            phoneGameConfigType = currentCloudGame.phoneGameConfigType
                        }
                    }
                    4 -> {
                        currentConnectConfig.business = 3
                    }
                    else -> {
                        currentConnectConfig.business = 1
                    }
                }
                currentConnectConfig.isCloudGame = true
                currentConnectConfig.cloudGameId = currentCloudGame.id
                // The Tencent fields are set only when tencentSwitch is 1; otherwise they keep
                // what getNowCloudGameConfig produced.
                if (currentCloudGame.tencentSwitch == 1) {
                    currentConnectConfig.isTencentGame = true
                    currentConnectConfig.tencentGameId = currentCloudGame.tencentGameId
                }
                AppDatabase.getInstance().currentConnectConfigDao()
                    .insert(currentConnectConfig)
                // Posted only after the insert, so the config is in the table when the view is
                // told to open the socket.
                connectWebSocketLiveData.value = true
            } else {
                connectWebSocketLiveData.value = false
            }
        }, { t ->
            connectWebSocketLiveData.value = false
        })
    }

    fun getGameDetailAdvertisingLiveData(): LiveData<PayEntranceAppBean?> {
        return gameDetailAdvertisingLiveData
    }

    fun getGameDetailBannerDataLiveData(): LiveData<List<BannerData>> = gameDetailBannerDataLiveData

    fun getGameDetailDataLiveData(): MutableLiveData<SpareadGame?> {
        return gameDetailDataLiveData
    }

    /**
     * 获取游戏详情页面的广告位
     */
    fun getGameDetailInfoAdvertisingSpace() {
        // Requests ad slot 28 for the user's type and channel; any failure posts null.
        rxLifeScope.launch({
            // Uses getUserInfo rather than findUserInfo; if this throws, the error lambda clears
            // the ad.
            val userType = AppDatabase.getInstance().userInfoDao().getUserInfo().userType
            val channel = ChannelConfig.getChannel()
            gameDetailAdvertisingLiveData.value =
                HttpRequestManger.instanceDelegate.getPayEntranceApp(28, userType, channel).data
        }, {
            gameDetailAdvertisingLiveData.value = null
        })
    }

    fun getGameRankUser(gameId: Int) {
        // There is no error lambda here, so a failed request leaves the previous ranking in place.
        rxLifeScope.launch {
            val data = HttpRequestManger.instanceDelegate.getGameRankUser(gameId).data
            gameRankUserDataLiveData.value = data
        }
    }

    fun getGameRankUserDataLiveData() = gameRankUserDataLiveData

    fun getLoginModeBeanLiveData(): SingleLiveEvent<AssistantLoginMode?> {
        return loginModeBeanLiveData
    }

    fun getLogoutHistoryStateLiveData(): MutableLiveData<Boolean> = logoutHistoryStateLiveData

    fun getLogoutResultLiveData(): SingleLiveEvent<MobileirdcLogoutResult> {
        return logoutResultLiveData
    }

    fun getNewBookingRecommend() = newBookingRecommendLiveData

    fun getNewBookingUsers() = newBookingUsersLiveData

    fun getNewGameBookingResult() = newGameBookingResult

    fun getPublicAdvertisingLiveData(): LiveData<PayEntranceAppBean?> = publicAdvertisingLiveData

    fun getSelectLoginModes(): MutableLiveData<List<AssistantLoginMode>> {
        return selectLoginModesLiveData
    }

    fun getUploadCommentState(): MutableLiveData<BaseResult<CommentStatus?>> {
        return uploadCommentStateLiveData
    }

    fun getIsInLimitTimeRangeLiveData() = isInLimitTimeRangeLiveData

    /**
     * Ends the user's current cloud session on its room's host, reports the result, and finally
     * re-queries the reconnect state for gameId in the last lambda passed to launch; the error and
     * start lambdas do nothing.
     */
    @SuppressLint("CheckResult")
            /**
     * 退出登录
     */
    fun logout(gameId: Int): Unit {
        rxLifeScope.launch({
            val userInfo = HttpRequestManger.instanceDelegate.getUserInfo().data
            // A null user makes the !! throw into the empty error lambda; a null reconnect state
            // returns early, so no logout result is posted.
            val cloudGameReconnectState = HttpRequestManger.instanceDelegate.getReconnectState(userInfo!!.userId).data
                ?: return@launch
            LogUtils.d("logout cloudGameReconnectState: $cloudGameReconnectState")
            val machineListByRoom = HttpRequestManger.instanceDelegate.getMachineListByRoom(cloudGameReconnectState.roomId).data
            val mobileirdcLogoutResult = MobileirdcLogoutResult()
            // Uses the first machine entry and its first room; an empty list throws
            // NoSuchElementException.
            val machineListByRoomFirst = machineListByRoom.first()
            val serverListFirst = machineListByRoomFirst.roomList.first()

            // Keeps only the host part of app_link_ip; for example "host:9000" gives "host".
            val roomIp: String = serverListFirst.app_link_ip.split(":").first()
            // Session string and used time are best-effort: if either call fails, the logout below
            // still runs and the result keeps its defaults, with timeValue 0 when usage data is
            // missing.
            try {
                val connectAuth = HttpRequestManger.instanceDelegate.getConnectAuth(roomIp, cloudGameReconnectState.userId, true)
                mobileirdcLogoutResult.sessionStr = connectAuth.message
                val useDetailData = HttpRequestManger.instanceDelegate.getUseDetail(connectAuth.message).data
                mobileirdcLogoutResult.timeValue = useDetailData?.timeValue ?: 0
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // The server's code is copied into the result; code 1 also dismisses the floating
            // view.
            val logoutCloudGame = HttpRequestManger.instanceDelegate.logoutCloudGame(roomIp, cloudGameReconnectState.userId, true)
            mobileirdcLogoutResult.code = logoutCloudGame.code
            logoutResultLiveData.value = mobileirdcLogoutResult
            if (logoutCloudGame.code == 1) {
                FloatViewUtils.dismiss()
            }
        }, {
        }, {
        }, {
            // 收尾 重新请求一次游戏的状态
            getCloudGameIsReconnect(gameId)
        })

    }

    /**
     * 注销
     */
    @SuppressLint("CheckResult")
    fun mobileirdcConnectLogout(cloudGameReconnectState: CloudGameReconnectState, is_cloud_game: Boolean = true) {
        // Logs out the session described by the given state on the first room of its room id, then
        // sets logoutHistoryStateLiveData to true.
        rxLifeScope.launch {
            val machineListByRoom = HttpRequestManger.instanceDelegate
                .getMachineListByRoom(cloudGameReconnectState.roomId).data
            val serverList = machineListByRoom.first().roomList.first()
            HttpRequestManger.instanceDelegate.logoutCloudGame(serverList.app_link_ip.split(":").first(),
                cloudGameReconnectState.userId, is_cloud_game)
            // Waits 200 ms after the logout call before signalling the view.
            delay(200L)
            logoutHistoryStateLiveData.value = true
        }
    }

    @SuppressLint("CheckResult")
    fun postNewGameBooking(gameId: Int, gameName: String) {
        rxLifeScope.launch {
            val userId: String = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
            // name is always empty, so the userId is always sent as the third argument.
            val name = ""
            val result =
                HttpRequestManger.instanceDelegate.preorderGame(gameId,
                    gameName,
                    if (name.isEmpty()) userId else "", 0, userId, "0")
            // Code 0 posts the game id as the booking result; any other code only shows a failure
            // toast.
            if (result.code == 0) {
                newGameBookingResult.postValue(gameId)
            } else {
                ToastUtils.showShort("预约失败！")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun queryNewGameBooking(gameId: Int, userId: String) {
        rxLifeScope.launch {
            // Posts the raw response of cancelGamePreorder into whichever booking-status holder is
            // current.
            bookingStatus2LiveData.value = HttpRequestManger.instanceDelegate.cancelGamePreorder(userId, gameId)
        }
    }

    /**
     * 云电脑断线重连
     */
    @SuppressLint("CheckResult")
    fun reconnectCloudPc(cloudGameReconnectState: CloudGameReconnectState) {
        // Resumes a cloud PC session. It takes the machine config whose configId matches the saved
        // state and that room's first server, stores a reconnect config with business 2, and
        // signals the socket; any failure posts false.
        rxLifeScope.launch({
            cloudGameReconnectState.run {
                val configId = this.configId
                val cloudGameId = this.gameId
                val roomId = this.roomId
                HttpRequestManger.instanceDelegate.getMachineListByRoom(roomId).data.run {
                    val serverListBeanFind = first {
                        it.configId == configId
                    }
                    // Always the first server of the room list; an empty list throws and posts
                    // false.
                    val serverListBean = serverListBeanFind.roomList.first()
                    val currentConnectConfig =
                        CurrentConnectConfig.getNowCloudPhoneGameConfig(
                            machineListConfig = serverListBeanFind.configInfo, serverListBean = serverListBean,
                            isActivityGame = false,
                            cloudPhoneGameId = cloudGameId,
                            isReconnect = true
                        ).apply {
                            // Marked Tencent only when both the Tencent cloud key and group are
                            // non-empty; a null or empty value in either gives false.
                            gamePlatformType = 0
                            // 是否腾讯云游戏
                            isTencentGame = if (!serverListBean.tencentCloudKey.isNullOrEmpty() &&
                                !serverListBean.tencentCloudGroup.isNullOrEmpty()) {
                                true
                            } else {
                                false
                            }
                            business = 2
                        }
                    AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
                    connectWebSocketLiveData.value = true
                }
            }
        }, { t ->
            connectWebSocketLiveData.value = false
        })
    }

    @SuppressLint("CheckResult")
    fun sendNewBookingRecommendGame(recommendGame: NewBookingRecommend.Games) {
        rxLifeScope.launch {
        }
    }

    fun sendOpenGameDetailLog(id: Int) {
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.sendLogEvent("open_game_detail", 0, hashMapOf<String, Any>("game_id" to id))
        }
    }

    /**
     * Swaps in the caller's holder; later getAdvertReward results go to it, and observers on the
     * old holder see nothing more.
     */
    fun setAdvertRewardBean(advertRewardBean: SingleLiveEvent<AdvertRewardBean?>) {
        this.advertRewardBean = advertRewardBean
    }

    fun setAvatarList(avatarList: MutableLiveData<List<String?>>) {
        avatarListLiveData = avatarList
    }

    fun setBookingStatus2(bookingStatus2: MutableLiveData<BaseResultV2<Any?>>) {
        bookingStatus2LiveData = bookingStatus2
    }

    fun setNewBookingRecommend(newBookingRecommend: MutableLiveData<NewBookingRecommend?>) {
        newBookingRecommendLiveData = newBookingRecommend
    }

    /**
     * 防沉迷检测，结果为是否处于限制时间段
     */
    fun checkIndulge() {
        rxLifeScope.launch {
            val result = HttpRequestManger.instanceDelegate.checkIndulge()
            // Any non-zero code counts as being inside the restricted time range; only 0 posts
            // false.
            isInLimitTimeRangeLiveData.value = result.code != 0
        }
    }

    fun setNewBookingUsers(newBookingUsers: MutableLiveData<NewBookingUserBean?>) {
        newBookingUsersLiveData = newBookingUsers
    }


    @SuppressLint("CheckResult")
    fun checkIsRealName() {
        rxLifeScope.launch {
        }
    }


    fun uploadComment(id: Int, content: String, gameName: String) {
        rxLifeScope.launch {
            val result = HttpRequestManger.instanceDelegate.submitGameComment(id, content, gameName)
            uploadCommentStateLiveData.value = result
        }
    }

    fun exitGameDetail(gameId: Int?) {
        rxLifeScope.launch {
            // Delegates to ExitGameDetailWork with the possibly null game id.
            ExitGameDetailWork(gameId).invoke()
        }
    }

    @SuppressLint("CheckResult")
    fun gameNewBookingAvatars(gameId: Int) {
        // Asks for booking users with the arguments 10 and 1 plus the game id, and posts the data
        // even when it is null.
        rxLifeScope.launch {
            val result =
                HttpRequestManger.instanceDelegate.getNewBookingUsers(10, 1, gameId)
            newBookingUsersLiveData.value = result.data
            newBookingUsersLiveData.value?.apply {
                // Avatars are rebuilt only when users is non-empty; otherwise avatarListLiveData
                // keeps its previous list.
                if (!this.users.isNullOrEmpty()) {
                    val list: MutableList<String> = ArrayList()
                    this.users?.forEach {
                        list.add(it.headImg)
                    }
                    avatarListLiveData.value = list
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun gameNewBookingRecommend(gameId: Int) {
        // Posts the recommendation data, null included, into the current holder.
        rxLifeScope.launch {
            val result = HttpRequestManger
                .instanceDelegate.getNewBookingRecommend(gameId)
            newBookingRecommendLiveData.value = result.data
        }
    }

    /**
     * 获取广告奖励信息
     */
    @SuppressLint("CheckResult")
    fun getAdvertReward() {
        // No error lambda; on failure the current holder keeps its last value.
        rxLifeScope.launch {
            val data = HttpRequestManger.instanceDelegate.getAdvertReward().data
            advertRewardBean.value = data
        }
    }

    fun getAdvertRewardBean(): SingleLiveEvent<AdvertRewardBean?> = advertRewardBean

    fun getAvatarList(): MutableLiveData<List<String?>> = avatarListLiveData

    fun getBookingStatus2(): MutableLiveData<BaseResultV2<Any?>> = bookingStatus2LiveData

    /**
     * 查询当前游戏是否需要断线重连
     */
    @SuppressLint("CheckResult")
    fun getCloudGameIsReconnect(gameId: Int) {
        // Posts true only when the user's open session belongs to gameId; no user, no session,
        // another game's session, or an error all post false.
        rxLifeScope.launch({
            val userInfo = AppDatabase.getInstance().userInfoDao().findUserInfo()
            if (null == userInfo) {
                currentCloudGameIsReconnectLiveData.value = false
                return@launch
            }
            HttpRequestManger.instanceDelegate.getReconnectState(userInfo.userId).apply {
                LogUtils.d("getCloudGameIsReconnect mobileirdcReconnectState: $this")
                runCatching {
                    HttpRequestManger.instanceDelegate
                        .sendLogEvent("debugInfo", 0, hashMapOf<String, Any>("debugInfo" to GsonUtils.toJson(this)))
                }

                if (this.data != null) {
                    // For example, a session on game 12 while checking game 7 posts false and
                    // leaves the floating view as it is.
                    currentCloudGameIsReconnectLiveData.value = this.data!!.gameId == gameId
                } else {
                    // No session at all also dismisses the floating view if it is showing.
                    currentCloudGameIsReconnectLiveData.value = false
                    if (FloatViewUtils.isShowing()) {
                        FloatViewUtils
                            .dismiss()
                    }
                }

            }

        }, { t ->
            // 断线重连接口出错
            currentCloudGameIsReconnectLiveData.value = false
        })
    }

    /**
     * Exposes gameMapLiveData, the requested game mapped to the game of an existing session.
     */
    fun getCloudGameReconnectGame2LiveData(): MutableLiveData<Map<SpareadGame, SpareadGame>> = gameMapLiveData

    fun getCloudGameReconnectGameLiveData(): MutableLiveData<SpareadGame?> = cloudGameReconnectGameLiveData

    fun getCloudGameReconnectStateLiveData(): MutableLiveData<CloudGameReconnectState> = cloudGameReconnectStateLiveData

    /**
     * Fetches the server list for configId, runs CloudGameServerResult for every server at the
     * same time, then posts the server with the lowest positive pingValue; any failure posts null.
     */
    fun getCloudGameServer(configId: Int, spareadGame: SpareadGame) {
        rxLifeScope.launch({
            val deferredServerList = async {
                HttpRequestManger.instanceDelegate.getServerList(configId)
            }
            val serverListBean = deferredServerList.await().data
            val deferredResults = ArrayList<Deferred<ServerListBean>>()
            for (bean in serverListBean) {
                // Each server gets its own async job; awaiting them in list order keeps the
                // results in the same order as the input.
                deferredResults.add(async { CloudGameServerResult(bean).invoke() })
            }
            val serverListBeanResult = ArrayList<ServerListBean>()
            for (deferred in deferredResults) {
                serverListBeanResult.add(deferred.await())
            }
            // Drops servers with pingValue 0 or below before sorting; for example pings 80, 0 and
            // 35 leave 35 and 80, so the 35 server is chosen.
            serverListBean.removeAll { it.pingValue <= 0 }
            // 按延迟从低到高排序，取第一个
            serverListBean.sortBy { it.pingValue }
            // If every server was removed, first throws and the error lambda posts null.
            cloudGameServerLiveData.value = serverListBean.first()
            // The ping report is sent after the server is posted, and a failed report cannot undo
            // the selection.
            runCatching {
                val map = HashMap<String, Any>()
                map["ping_result"] = serverListBeanResult
                HttpRequestManger.instanceDelegate.sendLogEvent("ping_result", 0, map)
            }
        }, {
            cloudGameServerLiveData.value = null
        })
    }

    /**
     * Connects a game in three stages. It redirects to an existing session, then uses the dispatch
     * list for games with Tencent off, and otherwise picks a room from the machine list. A socket
     * connection is signalled on connectWebSocketLiveData, while a room choice is posted on
     * cloudGameServerLiveData.
     */
    fun getCloudGameServer1(connectGame: SpareadGame) {
        rxLifeScope.launch({
            var cloudGameReconnectState: CloudGameReconnectState? = null
            val userInfo = AppDatabase.getInstance().userInfoDao().findUserInfo()
            if (null != userInfo) {
                HttpRequestManger.instanceDelegate.getReconnectState(userInfo.userId).apply {
                    cloudGameReconnectState = this.data
                    // 上报函数结果
                    runCatching {
                        HttpRequestManger.instanceDelegate
                            .sendLogEvent("debugInfo", 0, hashMapOf<String, Any>("debugInfo" to GsonUtils.toJson(this)))
                    }
                    cloudGameReconnectStateLiveData.value = cloudGameReconnectState
                }
            }

            val reconnectState = cloudGameReconnectState
            if (null != reconnectState) {
                if (reconnectState.isCloudGame != 1 && reconnectState.isCloudGame != 2) {
                    val wrapper = ArrayMap<SpareadGame, CloudGameReconnectState>()
                    wrapper[connectGame] = reconnectState
                    cloudPcReconnectGameLiveData.value = wrapper
                    return@launch
                }
                val game = HttpRequestManger.instanceDelegate.getSpareadGameAsync(reconnectState.gameId).data
                if (game != null && connectGame.id != game.id) {
                    val wrapper = ArrayMap<SpareadGame, SpareadGame>()
                    wrapper[connectGame] = game
                    gameMapLiveData.value = wrapper
                    return@launch
                }
            }

            // The dispatch list is fetched even for Tencent games, where it is not used.
            val dispatchDataList = HttpRequestManger.instanceDelegate.getDispatchList().data.list
            LogUtils.d("getCloudGameServer1 dispatchDataList: ${GsonUtils.toJson(dispatchDataList)}")
            val isTencentOpen = connectGame.tencentSwitch == 1
            // Tencent off with at least one dispatch entry uses the first entry and stops; Tencent
            // off with an empty or null list falls through to the machine list.
            if (!isTencentOpen && !dispatchDataList.isNullOrEmpty()) {
                val currentConnectConfig =
                    CurrentConnectConfig.getCloudGameConfigByGame(connectGame, dispatchDataList.first())
                AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
                LogUtils.d("getCloudGameServer1 currentConnectConfigByDC: ${GsonUtils.toJson(currentConnectConfig)}")
                connectWebSocketLiveData.value = true
                return@launch
            }

            // Throws when no config matches the game's configId, which posts null through the
            // error lambda.
            val configDetail = HttpRequestManger.instanceDelegate.getMachineList().data.first {
                it.configId == connectGame.configId
            }
            val roomList = configDetail.roomList
            // Only Tencent-enabled games look at rooms with tecentSwitch 1; if there are none,
            // they fall through to the tecentSwitch 2 rooms below.
            if (isTencentOpen) {
                val tencentServer = roomList.filter { it.tecentSwitch == 1 }
                val tencentGameId = connectGame.tencentGameId
                // A single Tencent room is used without any ping test.
                if (tencentServer.size == 1) {
                    val serverListBean = tencentServer.first()
                    val currentConnectConfig = CurrentConnectConfig.getNowCloudPhoneGameConfig(
                        configDetail.configInfo, serverListBean, isActivityGame = true,
                        cloudPhoneGameId = connectGame.id,
                        isReconnect = false,
                        tencentGameId = tencentGameId,
                        gamePlatformType = connectGame.gamePlatformType
                    )
                    AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
                    cloudGameServerLiveData.value = serverListBean
                    return@launch
                }
                // With several Tencent rooms, each is run through CloudGameServer1Result3 at the
                // same time and the results are awaited in order.
                if (tencentServer.size > 1) {
                    val deferredResults = ArrayList<Deferred<ServerListBean>>()
                    for (bean in tencentServer) {
                        deferredResults.add(async { CloudGameServer1Result3(bean).invoke() })
                    }
                    val serverListBeanResult = ArrayList<ServerListBean>()
                    for (deferred in deferredResults) {
                        serverListBeanResult.add(deferred.await())
                    }
                    // Rooms with pingValue 0 or below are dropped and the rest sorted from low to
                    // high; if none remain, first throws and null is posted.
                    serverListBeanResult.removeAll { it.pingValue <= 0 }
                    // 按延迟从低到高排序，取第一个
                    serverListBeanResult.sortBy { it.pingValue }
                    val serverListBean = serverListBeanResult.first()
                    val currentConnectConfig = CurrentConnectConfig.getNowCloudPhoneGameConfig(
                        configDetail.configInfo, serverListBean, isActivityGame = true,
                        cloudPhoneGameId = connectGame.id,
                        isReconnect = false,
                        tencentGameId = tencentGameId,
                        gamePlatformType = connectGame.gamePlatformType
                    )
                    AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
                    cloudGameServerLiveData.value = serverListBean
                    return@launch
                }
            }

            // Non-Tencent rooms are tested at the same time with CloudGameServer1Result7, and the
            // results are kept for the ping report.
            val deferredResults = ArrayList<Deferred<ServerListBean>>()
            val notTencentServer = roomList.filter { it.tecentSwitch == 2 }
            for (bean in notTencentServer) {
                deferredResults.add(async { CloudGameServer1Result7(bean).invoke() })
            }
            val serverListBeanResult = ArrayList<ServerListBean>()
            for (deferred in deferredResults) {
                serverListBeanResult.add(deferred.await())
            }
            // 延迟最低的服务器繁忙时，改选延迟低于100且空闲的服务器
            var serverListBean = notTencentServer.filter { it.pingValue > 0 }.sortedBy { it.pingValue }.first()
            // For example A at 40 busy, B at 70 idle and C at 120 idle: A is lowest but busy, the
            // rooms under 100 are A and B, the idle ones are B, so B is chosen.
            if (serverListBean.busy == 1) {
                val lowPingServer = notTencentServer.filter { it.pingValue > 0 && it.pingValue < 100 }
                val idleServer = lowPingServer.filter { it.busy != 1 }
                // The first idle room in room-list order is taken, not the idle one with the
                // lowest ping; with none idle, the busy lowest-ping room stays.
                if (idleServer.isNotEmpty()) {
                    serverListBean = idleServer.first()
                }
            }
            val currentConnectConfig = CurrentConnectConfig.getNowCloudPhoneGameConfig(
                configDetail.configInfo, serverListBean, isActivityGame = true,
                cloudPhoneGameId = connectGame.id,
                isReconnect = false,
                gamePlatformType = connectGame.gamePlatformType
            )
            AppDatabase.getInstance().currentConnectConfigDao().insert(currentConnectConfig)
            cloudGameServerLiveData.value = serverListBean
            // Reported after the room is posted; runCatching keeps a failed report from reaching
            // the error lambda.
            runCatching {
                val map = HashMap<String, Any>()
                map["ping_result"] = serverListBeanResult
                HttpRequestManger.instanceDelegate.sendLogEvent("ping_result", 0, map)
            }
        }, {
            // Any exception in the stages above ends here and clears the server choice with null.
            it.printStackTrace()
            LogUtils.d("getCloudGameServer1: ${it.message}")
            cloudGameServerLiveData.value = null
        })
    }

    /**
     * Shared by getCloudPhoneGameServer, getCloudGameServer and getCloudGameServer1, so observers
     * cannot tell from the value which flow posted it.
     */
    fun getCloudGameServerData(): MutableLiveData<ServerListBean?> = cloudGameServerLiveData

    /**
     * Filled only when a reconnect state reports isCloudGame other than 1 or 2.
     */
    fun getCloudPcReconnectGameLiveData(): MutableLiveData<Map<SpareadGame, CloudGameReconnectState>> = cloudPcReconnectGameLiveData


}
