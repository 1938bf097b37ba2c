package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.http.ApiConstants.ApiPaths
import rxhttp.RxHttp
import rxhttp.toClass
import rxhttp.wrapper.cahce.CacheMode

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

    /** Sends a login code by SMS to [phone]. */
    suspend fun sendSmsCode(phone: String): BaseResult<Any> =
        RxHttp.postForm(ApiPaths.SMS_SEND).add("phone", phone).toParser(NoDataResultParser()).await()


    /** The home page's tabs. */
    suspend fun getSpareadList(): BaseResultV2<SpareadData> =
        RxHttp.get(ApiPaths.SPREAD_LIST_PATH).toParser(SpareadDataParser()).await()

    /** The modules of the home tab [spareadId]. */
    suspend fun getSpareadRecordList(spareadId: Int, cacheMode: CacheMode): BaseResultV2<List<SpareadRecordListData.SpareadRecord>> =
        RxHttp.get(ApiPaths.SPREAD_RECORD_LIST_PATH)
            .add("sparead_id", spareadId)
            .setCacheMode(cacheMode)
            .toParser(SpareadRecordListParser2()).await()
}
