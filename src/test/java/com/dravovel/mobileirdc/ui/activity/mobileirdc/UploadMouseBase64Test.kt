/*
 * Checks what uploadMouseBase64 reports to the shared ApiServer's log: the icon string, plus
 * session fields read from the current-connect table. The server comes from TestServer once per
 * class, and setUp configures the HTTP client and empties the table before each test. lastParams
 * picks the newest log entry with the mouse-icon event. With a cloud-game row stored, the params
 * carry isCloudGame and its gameId; with the table empty, no gameId key is present.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.http.HttpInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** The remote mouse-cursor icon, reported to the log service with the session it belongs to. */
@RunWith(RobolectricTestRunner::class)
class UploadMouseBase64Test {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Shared by both tests; each reads only the newest matching log entry, so entries left
            // by the other test do not matter.
            server = TestServer.server
        }
    }

    @Before
    fun setUp() {
        HttpInitializer.configureClient()
        // Empties the table so a row left by another test cannot add a gameId to the no-session
        // case.
        runBlocking { AppDatabase.getInstance().currentConnectConfigDao().delete() }
    }

    /**
     * last throws NoSuchElementException when no entry with this event was logged, which fails the
     * test.
     */
    private fun lastParams() = server.logs().last { it["event"].asString == "mobile_irdc_mouse_icon" }.getAsJsonObject("params")

    @Test
    fun iconOfACloudGameSessionNamesTheGame() = runBlocking {
        AppDatabase.getInstance().currentConnectConfigDao().insert(CurrentConnectConfig(isCloudGame = true, cloudGameId = 42))
        // The log is read right after the call with no settle, so the entry must be there once the
        // call returns.
        uploadMouseBase64("aWNvbg==")
        val params = lastParams()
        assertEquals("aWNvbg==", params["mouseIcon"].asString)
        assertTrue(params["isCloudGame"].asBoolean)
        // The gameId comes from the stored row's cloudGameId, 42.
        assertEquals(42, params["gameId"].asInt)
    }

    @Test
    fun iconWithoutASessionIsSentAlone() = runBlocking {
        uploadMouseBase64("aWNvbg==")
        assertFalse(lastParams().has("gameId"))
    }
}
