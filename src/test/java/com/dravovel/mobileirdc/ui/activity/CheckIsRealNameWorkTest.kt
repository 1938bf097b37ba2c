package com.dravovel.mobileirdc.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The real-name state broadcast: the stored user goes to the listeners of "is_real_name". */
@RunWith(RobolectricTestRunner::class)
class CheckIsRealNameWorkTest {

    @Test
    fun storedUserIsBroadcast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppDatabase.getInstance().userInfoDao().run { delete(); insert(UserInfoData(nickName = "实名用户")) }
        val got = mutableListOf<UserInfoData>()
        EventBus.observe(activity, "is_real_name", false, Observer<UserInfoData> { got += it })
        runBlocking { CheckIsRealNameWork().invoke() }
        assertEquals(listOf("实名用户"), got.map { it.nickName })
    }
}
