/*
 * Logs a test user in on the shared server, then calls getTencentGameOperate with a local session,
 * a server entry and its machine data, checking both the server's answer code and the connect
 * config the repository stored. A second call with an empty session gets a non-zero code from the
 * server, yet the stored config still takes the empty session.
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MachineListConfig
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Tencent cloud game: the connect config is stored with the SDK's session, which the server then takes. */
@RunWith(RobolectricTestRunner::class)
class CloudTencentRepositoryTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun gameOperateStoresTheConfigAndHandsTheSessionToTheServer() = runBlocking {
        // Logging in stores the user's token in preferences before the repository is created.
        TestServer.login("13800000901")
        val server = ServerListBean(id = 41, name = "Tencent room", tecentSwitch = 1)
        val machine = MachineDataBean(5, "config", MachineListConfig(5, 20, 30, "config", 1, "", null), listOf(server))
        val repository = CloudTencentRepository.create()

        // Code 0 is success; the config read next carries isTencentGame true, the local session
        // and the server entry's name.
        assertEquals(0, repository.getTencentGameOperate("local-session-1", server, machine).code)
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!
        assertTrue(config.isTencentGame)
        assertEquals("local-session-1", config.tencentGameLocalSession)
        assertEquals("Tencent room", config.serverName)

        // an empty session is refused, the config is stored all the same
        assertNotEquals(0, repository.getTencentGameOperate("", server, machine).code)
        assertEquals("", AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!.tencentGameLocalSession)
    }
}
