package com.dravovel.mobileirdc.data.common

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the screens read off the stored user, and the user cache they read it from. */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun vipAndPayingUserRules() {
        assertFalse(UserDataUtils.isVip(null))
        assertFalse(UserDataUtils.isVip(UserInfoData(vipTime = 0)))
        assertTrue(UserDataUtils.isVip(UserInfoData(vipTime = 30)))
        assertFalse(UserDataUtils.isSpecialUser(UserInfoData(firstPayTime = "")))
        assertTrue(UserDataUtils.isSpecialUser(UserInfoData(firstPayTime = "2026-01-01")))
        assertTrue(UserInfoChecker.isAdFree(UserInfoData(vipTime = 30)))
    }

    @Test
    fun tokenIsOnlyGivenForAStoredUser() {
        SPStaticUtils.put("token", "t-1")
        assertEquals("", UserDataUtils.getUserToken(null))
        assertEquals("t-1", UserDataUtils.getUserToken(UserInfoData()))
    }

    @Test
    fun cachedUserIsReadBackThroughItsCreator() {
        CacheDoubleStaticUtils.put("user_info_data", UserInfoData(userId = "u7", nickName = "n"))
        CacheMemoryStaticUtils.clear()
        val user = CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator)
        assertEquals("u7", user!!.userId)
        assertEquals("u7", Config.getUserId())
    }
}
