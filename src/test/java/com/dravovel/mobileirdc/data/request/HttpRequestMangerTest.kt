package com.dravovel.mobileirdc.data.request

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.http.ApiConstants.ApiPaths
import com.dravovel.mobileirdc.http.HttpInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttp
import rxhttp.toClass
import rxhttp.wrapper.cahce.CacheMode
import stubs.server.ApiServer

/** The app's requests, answered by the stand-in server that App points the hosts at (system property mobileirdc.server). */
@RunWith(RobolectricTestRunner::class)
class HttpRequestMangerTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
            System.setProperty("mobileirdc.server", server.url)
        }
    }

    private val manger get() = HttpRequestManger.instanceDelegate

    @Before
    fun setUp() {
        HttpInitializer.configureClient()
    }

    @Test
    fun logEventsAreStoredByTheLogHost() = runBlocking {
        manger.sendLogEvent("open_app", 100, mapOf("source" to "test"))
        val log = server.logs().last { it["event"].asString == "open_app" }
        assertEquals(100, log["type"].asInt)
        assertEquals(ChannelConfig.getChannel(), log["channel"].asString)
        assertEquals("test", log.getAsJsonObject("params")["source"].asString)
    }

    @Test
    fun payEntranceFollowsPositionUserTypeAndChannel() = runBlocking {
        assertEquals(1, manger.getPayEntranceApp(38, 1, "official").data!!.id)
        assertEquals(2, manger.getPayEntranceApp(38, 2, "official").data!!.id)
        val none = manger.getPayEntranceApp(38, 2, "other")
        assertEquals(0, none.code)
        assertNull(none.data)
    }

    @Test
    fun bannersOfTheUserType() = runBlocking {
        val banners = manger.getUserBanners(CacheMode.ONLY_NETWORK, 2).data!!
        assertEquals(listOf("VIP center", "Daily gift"), banners.map { it.name })
    }

    @Test
    fun smsCodeLogsInAndTheTokenNamesTheUser() = runBlocking {
        val phone = "13800000001"
        assertEquals(0, manger.sendSmsCode(phone).code)
        val wrong = RxHttp.postForm(ApiPaths.LOGIN_PHONE_PATH).add("phone", phone).add("code", "wrong")
            .toParser(LoginDataParser()).await()
        assertEquals(1, wrong.code)
        assertEquals("验证码错误", wrong.message)
        val login = RxHttp.postForm(ApiPaths.LOGIN_PHONE_PATH).add("phone", phone).add("code", server.smsCode(phone))
            .toClass<BaseResult<Map<String, Any>>>().await()
        SPStaticUtils.put("token", login.data["token"] as String)
        assertEquals(phone, manger.getUserInfo().data!!.phone)
    }

    @Test
    fun unknownTokenIsRefused() = runBlocking {
        SPStaticUtils.put("token", "unknown")
        val result = manger.getUserInfo()
        assertEquals(-1, result.code)
        assertEquals("登录已失效，请重新登录", result.message)
        assertNull(result.data)
    }

    @Test
    fun homeTabsAndTheirModules() = runBlocking {
        val tabs = manger.getSpareadList().data.spareads
        assertEquals(listOf("推荐", "网游", "单机", "分类"), tabs.map { it.name })
        val records = manger.getSpareadRecordList(tabs[0].id, CacheMode.ONLY_NETWORK).data
        assertEquals(listOf(101, 102, 104, 112, 113, 114), records.map { it.game.id })
        assertEquals("热门游戏", records[0].spareadModule.name)
        assertEquals(1, manger.getSpareadRecordList(99, CacheMode.ONLY_NETWORK).code)
    }
}
