package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketPingUtil
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.ApiTicketResult
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.CompilationListResult
import com.dravovel.mobileirdc.data.model.bean.ConnectAuth
import com.dravovel.mobileirdc.data.model.bean.DispatchList
import com.dravovel.mobileirdc.data.model.bean.GameListForType
import com.dravovel.mobileirdc.data.model.bean.GameOperateData
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.model.bean.RankingListResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.WeChatAccessToken
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.http.ApiConstants.ApiPaths
import com.dravovel.mobileirdc.ui.activity.SubmitTaskResult
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantResponse
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ProductListResponse
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalRecords
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import rxhttp.RxHttp
import rxhttp.toClass
import rxhttp.toStr
import rxhttp.wrapper.cahce.CacheMode
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The app's API client: one suspend function per request, each on its [ApiPaths] path through RxHttp,
 * answered in the server's envelopes and read with the parsers of this package.
 */
@Suppress("UNCHECKED_CAST")
class HttpRequestManger {

    companion object {
        /** The manager the app shares, built by [HttpRequestMangerFactory] on first use. */
        val instanceDelegate: HttpRequestManger by lazy(HttpRequestMangerFactory)
    }

    /**
     * Sends one event to the log service: its name, a type code and its fields, with the user and the
     * channel; [includeFilePath] adds the folder of the app's log files.
     */
    suspend fun sendLogEvent(
        eventName: String,
        type: Int?,
        params: Map<String, Any?>? = null,
        includeFilePath: Boolean = false
    ) {
        val fields = HashMap<String, Any?>(params ?: emptyMap())
        if (includeFilePath) fields["file_path"] = Config.APP_LOG_PATH
        RxHttp.postJson(ApiPaths.INVOKE_PATH).setDomainToCloudpc_android_logIfAbsent()
            .add("event", eventName)
            .add("type", type ?: 0)
            .add("user_id", Config.getUserId())
            .add("channel", ChannelConfig.getChannel())
            .add("time", System.currentTimeMillis())
            .add("params", fields)
            .toParser(NoDataResultParser()).await()
    }

    /** The advert/pay entrance configured for [position], for this kind of user and channel. */
    suspend fun getPayEntranceApp(position: Int, userType: Int, channel: String): BaseResult<PayEntranceAppBean?> =
        RxHttp.get(ApiPaths.PAY_ENTRANCE_APP_PATH)
            .add("position", position)
            .add("user_type", userType)
            .add("channel", channel)
            .toParser(PayEntranceParser()).await() as BaseResult<PayEntranceAppBean?>

    /** The banners shown to this kind of user. */
    suspend fun getUserBanners(cacheMode: CacheMode, userType: Int): BaseResult<List<BannerData>?> =
        RxHttp.get(ApiPaths.BANNER_PATH)
            .add("user_type", userType)
            .setCacheMode(cacheMode)
            .toParser(BannerListParser()).await() as BaseResult<List<BannerData>?>

    /** The logged-in user's profile. */
    suspend fun getUserInfo(): BaseResult<UserInfoData?> =
        RxHttp.get(ApiPaths.USER_INFO_PATH).toClass<BaseResult<UserInfoData?>>().await()

    /** The stored token's user checked by the server (USER_AUTH_PATH); code -1 when the token names no user. */
    suspend fun getUserAuth(): BaseResult<Any> =
        RxHttp.get(ApiPaths.USER_AUTH_PATH).toParser(NoDataResultParser()).await()

    /** Sends a login code by SMS to [phone]. */
    suspend fun sendSmsCode(phone: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.SMS_SEND).add("phone", phone).toParser(NoDataResultParser()).await()

    /** Sends a code of the kind [type] by SMS to [phone] (3: to bind it, refused with -2 when a user holds it). */
    suspend fun sendSmsCode(phone: String, type: Int): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.SMS_SEND).add("phone", phone).add("type", type).toParser(NoDataResultParser()).await()

    /** Logs in with [phone] and the SMS [code] sent to it: the token and the user. */
    suspend fun loginPhone(phone: String, code: String): BaseResult<LoginData> =
        RxHttp.postForm(ApiPaths.LOGIN_PHONE_PATH).add("phone", phone).add("code", code)
            .toParser(LoginDataParser()).await()

    /** Logs in the user of [phone] bound to the third-party [openId]; code 101 asks for the phone's SMS code. */
    suspend fun loginWithOpenId(openId: String, phone: String): BaseResult<LoginData> =
        RxHttp.postForm(ApiPaths.LOGIN_OPEN_ID_PATH).add("open_id", openId).add("phone", phone)
            .toParser(LoginDataParser()).await()

    /** Binds [openId] to [phone], proved by its SMS [code], and logs in. */
    suspend fun bindPhoneAndLogin(openId: String, phone: String, code: String): BaseResult<LoginData> =
        RxHttp.postForm(ApiPaths.BIND_PHONE_LOGIN_PATH).add("open_id", openId).add("phone", phone).add("code", code)
            .toParser(LoginDataParser()).await()

    /** Gives the logged-in user [phone], proved by its SMS [code]. */
    suspend fun bindPhone(phone: String, code: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.BIND_PHONE_PATH).add("phone", phone).add("code", code)
            .toParser(NoDataResultParser()).await()

    /** One-click login: the carrier names this phone's number to the server, which logs its user in. */
    suspend fun loginFast(): BaseResult<LoginData> =
        RxHttp.postForm(ApiPaths.LOGIN_FAST_PATH).toParser(LoginDataParser2()).await()


    /** The home page's tabs. */
    suspend fun getSpareadList(): BaseResultV2<SpareadData> =
        RxHttp.get(ApiPaths.SPREAD_LIST_PATH).toParser(SpareadDataParser()).await()

    /** The modules of the home tab [spareadId]. */
    suspend fun getSpareadRecordList(spareadId: Int, cacheMode: CacheMode): BaseResultV2<List<SpareadRecordListData.SpareadRecord>> =
        RxHttp.get(ApiPaths.SPREAD_RECORD_LIST_PATH)
            .add("sparead_id", spareadId)
            .setCacheMode(cacheMode)
            .toParser(SpareadRecordListParser2()).await()

    /** Records [gameId] among the games [userId] plays often. */
    suspend fun addGameOften(userId: String, gameId: Int): BaseResultV2<Any> =
        RxHttp.postForm(ApiPaths.GAME_ADD_OFTEN_PATH).add("user_id", userId).add("game_id", gameId)
            .toParser(BaseResultV2ObjectParser()).await()

    /** Sends the real-name authentication of [name] with [idCard]. */
    suspend fun authIdCard(i: Int, name: String, idCard: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.AUTH_IDCARD_REQ_PATH).add("i", i).add("name", name).add("id_card", idCard)
            .toParser(NoDataResultParser()).await()

    /** Withdraws the preorder of [gameId] by [userId]. */
    suspend fun cancelGamePreorder(userId: String, gameId: Int): BaseResultV2<Any?> =
        RxHttp.postForm(ApiPaths.GAME_PREORDERS_PATH).add("user_id", userId).add("game_id", gameId)
            .toParser(BaseResultV2ObjectParser()).await() as BaseResultV2<Any?>

    /** Withdraws the user's pending account cancellation. */
    suspend fun cancelCancellation(): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.CANCELLATION_CANCEL_PATH).toParser(NoDataResultParser()).await()

    /** Code 0 when the user is outside the anti-addiction limited time range. */
    suspend fun checkIndulge(): BaseResult<Any> =
        RxHttp.get(ApiPaths.CHECK_INDULGE_PATH).toParser(NoDataResultParser()).await()

    /** Checks the SMS [code] the user typed. */
    suspend fun checkSmsCode(code: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.CHECK_SMS_CODE_PATH).add("code", code).toParser(NoDataResultParser()).await()

    /** Collects the room [roomId], or drops it from the collection when [collect] is false. */
    suspend fun collectRoom(roomId: Int, collect: Boolean): BaseResult<Any?> =
        RxHttp.postForm(ApiPaths.COLLECT_ROOM_PATH).add("room_id", roomId).add("collect", collect)
            .toParser(NoDataResultParser()).await() as BaseResult<Any?>

    /** Redeems the CD key [redemptionCode]. */
    suspend fun convertCdKey(redemptionCode: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.CONVERT_CDKEY_PATH).add("redemption_code", redemptionCode)
            .toParser(NoDataResultParser()).await()

    /** Creates a pay order for the product [productId]; the server answers the order to pay. */
    suspend fun createOrder(channel: String, productId: Int, sDevId: String, indulgeStatus: Int, adId: Int, positionId: Int): BaseResult<PayDto> =
        RxHttp.postForm(ApiPaths.PAY_PATH).add("channel", channel).add("product_id", productId).add("s_dev_id", sDevId)
            .add("indulge_status", indulgeStatus).add("ad_id", adId).add("position_id", positionId)
            .toParser(PayDtoParser()).await()

    /** Creates a pay order for [cardCount] cards [itemCardId] at [inputMoney]. */
    suspend fun createPayOrderWithCard(channel: String, itemCardId: Int, cardCount: Int, inputMoney: Double, indulgeStatus: Int, adId: Int, positionId: Int): BaseResult<PayDto> =
        RxHttp.postForm(ApiPaths.PAY_PATH).add("channel", channel).add("item_card_id", itemCardId).add("card_count", cardCount)
            .add("input_money", inputMoney).add("indulge_status", indulgeStatus).add("ad_id", adId).add("position_id", positionId)
            .toParser(PayDtoParser()).await()

    /** Removes the collected game [id]. */
    suspend fun deleteGameCollect(id: Int): BaseResultV2<Any> =
        RxHttp.postForm(ApiPaths.GAME_COLLECT_DELETE_PATH + id).toParser(BaseResultV2ObjectParser()).await()

    /** The cards of the activity [activeId]. */
    suspend fun getActiveCardList(activeId: Int): BaseResult<AllCardList> =
        RxHttp.get(ApiPaths.CARD_ACTIVE_LIST_PATH).add("active_id", activeId).toParser(AllCardListParser()).await()

    /** The reward the user gets for watching an advert. */
    suspend fun getAdvertReward(): BaseResult<AdvertRewardBean?> =
        RxHttp.get(ApiPaths.ADVERT_REWARD_PATH).toClass<BaseResult<AdvertRewardBean?>>().await()

    /** The banners at [position] of the game [gameId], for this kind of user. */
    suspend fun getBannerList(position: Int, userType: Int, gameId: Int): BaseResult<List<BannerData>?> =
        RxHttp.get(ApiPaths.BANNER_PATH).add("position", position).add("user_type", userType).add("game_id", gameId)
            .toParser(BannerListParser()).await() as BaseResult<List<BannerData>?>

    /** The games the beginner guide offers. */
    suspend fun getBeginnerGameList(): List<BeginnerGame> =
        RxHttp.get(ApiPaths.BEGINNER_GAME_LIST_PATH).toParser(BeginnerGameListParser()).await()

    /** The cards sold with the product [productId]. */
    suspend fun getCardListByIds(productId: String): BaseResult<AllCardList> =
        RxHttp.get(ApiPaths.CARD_LIST_PATH).add("product_id", productId).toParser(AllCardListParser()).await()

    /** The rooms the user collected. */
    suspend fun getCollectRoomList(): BaseResult<List<CollectRoomBean>> =
        RxHttp.get(ApiPaths.COLLECT_ROOM_PATH).toParser(CollectRoomListParser()).await()

    /** The games of the compilation (selected collection) module [id]. */
    suspend fun getCompilationList(cacheMode: CacheMode, id: Int): CompilationListResult =
        RxHttp.get(ApiPaths.GAME_COMPILATION_LIST_PATH).add("id", id).setCacheMode(cacheMode).toClass<CompilationListResult>().await()

    /** The games an assistant account can be bound to, of [configType] and [configId] (0: any). */
    suspend fun getConfigurableGames(configType: Int, configId: Int): AssistantResponse =
        RxHttp.get(ApiPaths.GAME_FIND_LIST_PATH).add("config_type", configType).add("config_id", configId)
            .toParser(AssistantBeanParser()).await()

    /** The session of [userId] on the host [roomIp]; the session string comes in the message. */
    suspend fun getConnectAuth(roomIp: String, userId: String, isCloudGame: Boolean): BaseResult<ConnectAuth> =
        RxHttp.postForm(ApiPaths.CONNECT_AUTH).add("room_ip", roomIp).add("user_id", userId).add("is_cloud_game", isCloudGame)
            .toParser(ConnectAuthParser()).await()

    /** The dispatch servers of the cloud games. */
    suspend fun getDispatchList(): BaseResult<DispatchList> =
        RxHttp.get(ApiPaths.DISPATCH_LIST_PATH).toParser(DispatchListParser()).await()

    /** A page of the games of one platform, type and tag, optionally matching [search]. */
    suspend fun getGameListForType(platform: Int, type: Int, tag: Int, count: Int, page: Int, search: String, token: String): BaseResultV2<GameListForType?> =
        RxHttp.get(ApiPaths.GAME_LIST_PATH).add("platform", platform).add("type", type).add("tag", tag).add("count", count)
            .add("page", page).add("search", search).add("token", token)
            .toParser(GameListForTypeParser()).await() as BaseResultV2<GameListForType?>

    /** Hands the cloud-game SDK's [localSession] to the server, which starts the Tencent game of the logged-in user on it. */
    suspend fun getGameOperate(localSession: String): BaseResult<GameOperateData> =
        RxHttp.postForm(ApiPaths.TENCENT_GAME_OPERATE_PATH).add("local_session", localSession)
            .toParser(BaseResultBeanParser()).await()

    /** The games [userId] played often. */
    suspend fun getGameOftenList(userId: String, timestamp: String): BaseResultV2<List<SpareadRecordListData.SpareadRecord>> =
        RxHttp.get(ApiPaths.GAME_OFTEN_LIST_PATH).add("user_id", userId).add("timestamp", timestamp)
            .toParser(SpareadRecordListParser2()).await()

    /** The user-ranking of the game [gameId]. */
    suspend fun getGameRankUser(gameId: Int): BaseResult<GameRankUserData> =
        RxHttp.get(ApiPaths.GAME_RANK_USER_PATH).add("game_id", gameId).toParser(GameRankUserParser()).await()

    /** Publishes an evaluation of the game [gameId] with its [score] (1 to 5). */
    suspend fun publishGameEvaluate(gameId: Int, evaluate: String, gameName: String, gameLogo: String, score: Int): BaseResult<String> =
        RxHttp.postForm(ApiPaths.GAME_EVALUATE_PATH).add("game_id", gameId).add("evaluate", evaluate).add("game_name", gameName)
            .add("game_logo", gameLogo).add("score", score).toParser(BaseResultMessageParser()).await()

    /** One page ([pageIndex] from 1) of the evaluations of the game [gameId]. */
    suspend fun getGameEvaluateList(gameId: Int, pageIndex: Int, pageSize: Int): BaseResult<GameEvaluateBeanList> =
        RxHttp.get(ApiPaths.GAME_EVALUATE_LIST_PATH).add("game_id", gameId).add("page", pageIndex).add("page_size", pageSize)
            .toClass<BaseResult<GameEvaluateBeanList>>().await()

    /** Replies [evaluate] to the evaluation [evaluateParentId] written by [username]. */
    suspend fun gameEvaluateReply(gameIds: Int, evaluate: String, gameName: String, gameLogo: String, username: String, evaluateParentId: Int): BaseResult<String> =
        RxHttp.postForm(ApiPaths.GAME_EVALUATE_REPLY_PATH).add("game_ids", gameIds).add("evaluate", evaluate).add("game_name", gameName)
            .add("game_logo", gameLogo).add("username", username).add("evaluate_parent_id", evaluateParentId)
            .toParser(BaseResultMessageParser()).await()

    /** The evaluation [evaluateId]. */
    suspend fun getGameEvaluateDetail(evaluateId: Int): BaseResult<GameEvaluateBean> =
        RxHttp.get(ApiPaths.GAME_EVALUATE_DETAIL_PATH).add("evaluate_id", evaluateId).toClass<BaseResult<GameEvaluateBean>>().await()

    /** Praises ([state] 1) or un-praises (2) the evaluation [evaluateId]. */
    suspend fun setPraiseState(state: Int, evaluateId: Int): BaseResult<String> =
        RxHttp.postForm(ApiPaths.GAME_EVALUATE_PRAISE_PATH).add("state", state).add("evaluate_id", evaluateId)
            .toParser(BaseResultMessageParser()).await()

    /** The help texts, from the update host. */
    suspend fun getHelperList(): List<HelperDataInfo> =
        RxHttp.get(ApiPaths.HELPER_PATH).setDomainToCloudpc_update_infoIfAbsent().toParser(HelperDataListParser()).await()

    /** Starts the real-name check of [name] / [idNumber] (step [type]); the raw JSON answer. */
    suspend fun getIdCardAuthResult(type: Int, name: String, idNumber: String): String =
        RxHttp.postForm(ApiPaths.REAL_NAME_AUTH_PATH).add("type", type).add("name", name).add("id_number", idNumber)
            .toParser(PlainStringParser()).await()

    /** The face-check ticket for [authToken]. */
    suspend fun getKycApiTicket(authToken: String, userId: String): ApiTicketResult =
        RxHttp.get(ApiConstants.KYC_API_TICKET_URL).add("auth_token", authToken).add("user_id", userId)
            .toParser(DataHolderParser()).await()

    /** The machine configs and their rooms. */
    suspend fun getMachineList(): BaseResult<List<MachineDataBean>> =
        RxHttp.get(ApiPaths.MACHINE_LIST_PATH).toParser(MachineDataListResultParser()).await()

    /** The machine configs of the room [roomId]. */
    suspend fun getMachineListByRoom(roomId: Int): BaseResult<List<MachineDataBean>> =
        RxHttp.get(ApiPaths.MACHINE_LIST_PATH).add("room_id", roomId).toParser(MachineDataListResultParser()).await()

    /** The games collected on [deviceId]. */
    suspend fun getMyCollectList(deviceId: String): BaseResultV2<List<MyCollectBean>> =
        RxHttp.get(ApiPaths.GAME_COLLECT_LIST_PATH + deviceId).toParser(MyCollectListV2Parser()).await()

    /** The games open for booking, with the booking state of [userId]. */
    suspend fun getNewBookingGames(type: Int, userId: String, cacheMode: CacheMode, validUserId: String): BaseResultV2<List<NewGameBooking>> =
        RxHttp.get(ApiPaths.GAME_PREORDER_LIST_PATH).add("type", type).add("user_id", userId).add("valid_user_id", validUserId)
            .setCacheMode(cacheMode).toClass<BaseResultV2<List<NewGameBooking>>>().await()

    /** The games recommended beside the booked game [gameId]. */
    suspend fun getNewBookingRecommend(gameId: Int): BaseResultV2<NewBookingRecommend?> =
        RxHttp.get(ApiPaths.PREORD_RECOMMEND_PATH).add("game_id", gameId).toClass<BaseResultV2<NewBookingRecommend?>>().await()

    /** A page of the users who booked the game [gameId]. */
    suspend fun getNewBookingUsers(count: Int, page: Int, gameId: Int): BaseResultV2<NewBookingUserBean?> =
        RxHttp.get(ApiPaths.PREORD_USERS_PATH).add("count", count).add("page", page).add("game_id", gameId)
            .toClass<BaseResultV2<NewBookingUserBean?>>().await()

    /** The pay config (JSON text) from the update host. */
    suspend fun getPayConfig(): String =
        RxHttp.get(ApiPaths.PAY_CONFIG_PATH).setDomainToCloudpc_update_infoIfAbsent().toParser(PlainStringParser()).await()

    /** The products of [productType] / [firstType] sold to this kind of user. */
    suspend fun getProductListForSettings(productType: Int, firstType: Int, userType: Int): ProductListResponse =
        RxHttp.get(ApiPaths.PRODUCT_LIST_PATH).add("product_type", productType).add("first_type", firstType)
            .add("user_type", userType).toParser(SettingBeanParser2()).await()

    /** The pay packages of [productType] sold to this kind of user (the first-charge package among them while it is offered). */
    suspend fun getPaySetMealList(productType: Int, userType: Int): BaseResult<List<PaySetMealBean>> =
        RxHttp.get(ApiPaths.PRODUCT_LIST_PATH).add("product_type", productType).add("user_type", userType)
            .toParser(PaySetMealListResultParser()).await()

    /** The session [userId] left running, if any. */
    suspend fun getReconnectState(userId: String): BaseResult<CloudGameReconnectState?> =
        RxHttp.get(ApiPaths.USED_DETAIL).add("user_id", userId).toClass<BaseResult<CloudGameReconnectState?>>().await()

    /** The custom keyboard [keyboardId] shared on the server. */
    suspend fun getServerCustomKeyboard(keyboardId: Int): BaseResult<ServerCustomKeyboard> =
        RxHttp.get(ApiPaths.HOT_KEY_DETAIL_GET_PATH).add("keyboard_id", keyboardId).toParser(ServerCustomKeyboardParser()).await()

    /** The categories of the shared custom keyboards. */
    suspend fun getKeyboardCategoryList(): BaseResult<List<KeyboardCategoryBean>> =
        RxHttp.get(ApiPaths.HOT_KEY_LIST_PATH).toParser(KeyboardCategoryListParser()).await()

    /** Shares the custom keyboard [keyboard] (its config JSON) as [hotkeyName] in the category [hotKeyId]. */
    suspend fun uploadKeyboardConfig(hotKeyId: Int, keyboard: String, hotkeyName: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.HOT_KEY_UPLOAD_PATH).add("hot_key_id", hotKeyId).add("keyboard", keyboard)
            .add("hotkey_name", hotkeyName).toParser(NoDataResultParser()).await()

    /** The keyboards shared in the category [hotKeyId], each marked collected or not. */
    suspend fun getKeyboardDetailList(hotKeyId: Int): BaseResult<List<ServerCustomKeyboard>> =
        RxHttp.get(ApiPaths.HOT_KEY_DETAIL_LIST_PATH).add("hot_key_id", hotKeyId)
            .toClass<BaseResult<List<ServerCustomKeyboard>>>().await()

    /** The shared keyboards the user collected. */
    suspend fun getCollectKeyboardList(): BaseResult<List<CollectCustomKeyboard>> =
        RxHttp.get(ApiPaths.HOT_KEY_MY_LIST_PATH).toClass<BaseResult<List<CollectCustomKeyboard>>>().await()

    /** Collects the shared keyboard [keyboardId], or drops it from the collection when it is there. */
    suspend fun collectKeyboard(keyboardId: Int): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.HOT_KEY_COLLECT_PATH).add("keyboard_id", keyboardId).toParser(NoDataResultParser()).await()

    /** The servers of the config [configId]. */
    suspend fun getServerList(configId: Int): BaseResult<MutableList<ServerListBean>> =
        RxHttp.get(ApiPaths.SERVER_LIST_PATH).add("config_id", configId)
            .toParser(ServerListParser()).await() as BaseResult<MutableList<ServerListBean>>

    /** How often the user signed in. */
    suspend fun getSignCount(): BaseResult<SignCountBean?> =
        RxHttp.get(ApiPaths.USER_SIGN_PATH).toClass<BaseResult<SignCountBean?>>().await()

    /** Whether the user signed in today, as the sign count tells it. */
    suspend fun getSignState(): BaseResult<SignedBean?> =
        RxHttp.get(ApiPaths.USER_SIGN_PATH).toClass<BaseResult<SignedBean?>>().await()

    /** [getSignCount] for the A/B version [abVersion], as a flow of its payload. */
    fun getSignCountByFlow(abVersion: String): Flow<SignCountBean?> = flow {
        emit(RxHttp.get(ApiPaths.USER_SIGN_PATH).add("ab_version", abVersion).toClass<BaseResult<SignCountBean?>>().await().data)
    }

    /** The sign-in rewards shown at [position] to this kind of user on [channel]. */
    suspend fun getSignManagerByChannel(position: Int, userType: Int, channel: String): BaseResult<SignManagerBean> =
        RxHttp.get(ApiPaths.SIGN_MANAGER).add("position", position).add("user_type", userType).add("channel", channel)
            .toParser(SignManagerParser()).await()

    /** A game by its id. */
    suspend fun getSpareadGameAsync(gameId: Int): BaseResultV2<SpareadGame?> =
        RxHttp.get(ApiPaths.SERVER_GAME_FIND_PATH).add("game_id", gameId).toClass<BaseResultV2<SpareadGame?>>().await()

    /** The top ranking games ([type] 1 for users with free time left). */
    suspend fun getTopRankingList(cacheMode: CacheMode, type: Int): RankingListResult =
        RxHttp.get(ApiPaths.TOP_RANKING_LIST_PATH).add("type", type).setCacheMode(cacheMode).toClass<RankingListResult>().await()

    /** The usage of the session [connectId]. */
    suspend fun getUseDetail(connectId: String): BaseResult<UseDetailData?> =
        RxHttp.get(ApiPaths.USE_DETAIL).add("connect_id", connectId)
            .toParser(UseDetailResultParser()).await() as BaseResult<UseDetailData?>

    /** The user's cards. */
    suspend fun getUserCardList(): BaseResult<List<UseCardData>> =
        RxHttp.get(ApiPaths.USER_CARD_LIST_PATH).toParser(UseCardListResultParser()).await()

    /** The user's gold coins. */
    suspend fun getUserGoldCoin(): BaseResult<Any> =
        RxHttp.get(ApiPaths.USER_GOLD_COIN_PATH).toParser(NoDataResultParser()).await()

    /** The user's task-center tasks, one per task type in order, with their status. */
    suspend fun getUserTask(): BaseResult<TaskCenterData> =
        RxHttp.get(ApiPaths.USER_TASK_PATH).toParser(TaskCenterParser()).await()

    /** The device models that decode video in software, from the update host. */
    suspend fun getVideoCodecList(): List<String> =
        RxHttp.get(ApiPaths.VIDEO_CODEC_SW_ACCELERATION_LIST_PATH).setDomainToCloudpc_update_infoIfAbsent()
            .toParser(StringListParser()).await()

    /** Trades the WeChat login [code] for an access token and open id. */
    suspend fun getWeChatAccessToken(appid: String, secret: String, code: String): WeChatAccessToken =
        RxHttp.get(ApiConstants.WECHAT_ACCESS_TOKEN_URL).add("appid", appid).add("secret", secret).add("code", code)
            .add("grant_type", "authorization_code").toClass<WeChatAccessToken>().await()

    /** Leaves the session of [userId] on the host [roomIp] running unattended for [second] seconds; code 1 when done. */
    suspend fun hangupCloudGame(second: Int, roomIp: String, hangupParam: String, userId: String, isCloudGame: Boolean): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.HANGUP_CLOUD_GAME_PATH).add("second", second).add("room_ip", roomIp).add("hangup_param", hangupParam)
            .add("user_id", userId).add("is_cloud_game", isCloudGame).toParser(NoDataResultParser()).await()

    /** Ends the session of [userId] on the host [roomIp]; code 1 when done. */
    suspend fun logoutCloudGame(roomIp: String, userId: String, isCloudGame: Boolean): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.LOGOUT_CLOUD_GAME_PATH).add("room_ip", roomIp).add("user_id", userId).add("is_cloud_game", isCloudGame)
            .toParser(NoDataResultParser()).await()

    /** Books the game [gameId] for [userId], reachable by [contactWay]. */
    suspend fun preorderGame(gameId: Int, gameName: String, contactWay: String, gamePreorderId: Int, userId: String, type: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.GAME_PREORDER_PATH).add("game_id", gameId).add("game_name", gameName).add("contact_way", contactWay)
            .add("game_preorder_id", gamePreorderId).add("user_id", userId).add("type", type)
            .toParser(NoDataResultParser()).await()

    /** The charge order types of [type]. */
    suspend fun queryChargeOrderTypes(type: Int): BaseResult<QueryOrderTypeBean?> =
        RxHttp.get(ApiPaths.LIST_CHARGE_ORDER_PATH).add("type", type)
            .toParser(QueryOrderTypeParser()).await() as BaseResult<QueryOrderTypeBean?>

    /** The state of the pay order [orderNumber], as the server answers it. */
    suspend fun queryPayOrder(orderNumber: String): BaseResult<PayDto> =
        RxHttp.get(ApiPaths.PAY_QUERY_PATH).add("order_number", orderNumber).toParser(PayDtoParser()).await()

    /** The WeChat profile of [openid]. */
    suspend fun requestUserInfo(accessToken: String, openid: String): JsonObject =
        RxHttp.get(ApiConstants.WECHAT_USER_INFO_URL).add("access_token", accessToken).add("openid", openid)
            .toParser(JsonObjectParser()).await()

    /** Whether the user has a pending account cancellation: data is the JSON text {"is_exists": Boolean}. */
    suspend fun retrieveCancellationStatus(): BaseResult<String> =
        RxHttp.get(ApiPaths.CANCELLATION_RETRIEVE_PATH).toParser(BaseResultStringParser()).await()

    /** Receives the reward ([rewardType], [rewardNum]) of the finished task of [taskType]. */
    suspend fun receiveTaskReward(type: Int, taskType: Int, rewardType: Int, rewardNum: Int): BaseResult<SubmitTaskResult?> =
        RxHttp.postForm(ApiPaths.USER_TASK_REWARD_PATH).add("type", type).add("task_type", taskType)
            .add("reward_type", rewardType).add("reward_num", rewardNum).toClass<BaseResult<SubmitTaskResult?>>().await()

    /** Signs the user in for today. */
    suspend fun sign(): BaseResult<SignResultBean?> =
        RxHttp.postForm(ApiPaths.USER_SIGN_PATH).toClass<BaseResult<SignResultBean?>>().await()

    /** Signs in a user who has not completed registration, as a flow of the result's payload. */
    fun signForNoRegistrationByFlow(): Flow<SignResultBean?> = flow {
        emit(RxHttp.postForm(ApiPaths.USER_SIGN_FREE2_PATH).toClass<BaseResult<SignResultBean?>>().await().data)
    }

    /** Applies for the cancellation of the user's account. */
    suspend fun submitCancellation(): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.CANCELLATION_SUBMIT_PATH).toParser(NoDataResultParser()).await()

    /** Sends feedback [text] of [kind] with the uploaded image urls. */
    suspend fun submitFeedback(text: String, feedbackImageUrl: ArrayList<String>, kind: Int): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.FEEDBACK_PATH).add("text", text).add("feedback_image_url", feedbackImageUrl.joinToString(","))
            .add("kind", kind).toParser(NoDataResultParser()).await()

    /** Uploads a feedback image; the answer holds its URL. */
    suspend fun uploadFeedbackFile(file: File): BaseResult<UploadData> =
        RxHttp.postForm(ApiPaths.UPLOAD_PATH).addFile("file", file).toParser(UploadResultParser()).await()

    /** Posts a comment on the game [id]. */
    suspend fun submitGameComment(id: Int, content: String, gameName: String): BaseResult<CommentStatus?> =
        RxHttp.postForm(ApiPaths.GAME_COMMENT_PATH).add("id", id).add("content", content).add("game_name", gameName)
            .toParser(CommentStatusResultParser()).await() as BaseResult<CommentStatus?>

    /** Uses the card [id]. */
    suspend fun useCard(id: Int): BaseResult<String> =
        RxHttp.postForm(ApiPaths.USE_CARD_PATH).add("id", id).toParser(BaseResultMessageParser()).await()

    /** The user's messages (system and own), newest first. */
    suspend fun getMessageNotifyList(): BaseResult<List<MessageNotifyBean>> =
        RxHttp.get(ApiPaths.JPUSH_MSG_LIST_PATH).toParser(MessageNotifyListResultParser()).await()

    /** The user's wallet: balance, the amounts that can be drawn and the withdrawal records. */
    suspend fun getWithdrawalRecords(): WithdrawalRecords =
        RxHttp.get(ApiPaths.USER_WITH_DRAW_DETAIL_PATH).toClass<WithdrawalRecords>().await()

    /** Draws [amount] (yuan) from the wallet, proved by the SMS [code] sent to the user's phone. */
    suspend fun withdraw(amount: String, code: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.USER_WITH_DRAW_PATH).add("amount", amount).add("code", code)
            .toParser(NoDataResultParser()).await()

    /** Reports a payment of [price] (in fen) made through the channel's pay service. */
    suspend fun submitChannelPay(price: Int): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.JULIANG_PAY_PATH).add("price", price).toParser(NoDataResultParser()).await()

    /** Pings [bean]'s host over the ping socket; its pingValue becomes the mean of the answered round trips. */
    /**
     * The addresses of [url]'s host by HTTP DNS (the ipLookupUrl host), ';'-separated, each with [url]'s port; [url]
     * itself when the look-up answers none.
     */
    suspend fun getServerAddressByUrl(url: String): String {
        val port = url.substringAfter(":", "").let { if (it.isEmpty()) "" else ":$it" }
        val addresses = RxHttp.get("/d").setDomainToGet_ip_address_by_urlIfAbsent().add("dn", url.substringBefore(":"))
            .toStr().await().split(";").filter { it.isNotBlank() }
        return if (addresses.isEmpty()) url else addresses.joinToString(";") { it.trim() + port }
    }

    suspend fun getTimeOut(bean: ServerListBean): ServerListBean = withContext(Dispatchers.IO) {
        val pings = Ref.ObjectRef<ArrayList<Float>>()
        MobileirdcWebSocketPingUtil().startPing(bean.app_link_ip.split(":").first(), PingResultListenerA(pings))
        withTimeoutOrNull(MobileirdcWebSocketPingUtil.TIME_OUT * 3L) { while (pings.element == null) delay(50) }
        bean.apply { pingValue = pings.element?.filter { it >= 0 }?.takeIf { it.isNotEmpty() }?.average()?.toFloat() ?: Float.MAX_VALUE }
    }
}
