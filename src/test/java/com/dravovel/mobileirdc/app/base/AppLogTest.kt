/*
 * Checks that a LogUtils line lands in a .txt file under Config.APP_LOG_PATH, running the main
 * looper with settle until a file holds it or three seconds pass.
 */
package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.data.common.Config
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app writes its log to the .txt files of Config.APP_LOG_PATH, which crash reports attach. */
@RunWith(RobolectricTestRunner::class)
class AppLogTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun logLinesGoToTheFolderCrashReportsAttach() {
        LogUtils.i("app log line")
        // Reads every file's text each time it is called, so it serves both as settle's stop
        // condition and as the final assertion.
        val written = { FileUtils.listFilesInDir(Config.APP_LOG_PATH).any { it.extension == "txt" && it.readText().contains("app log line") } }
        settle(done = written)
        assertTrue(written())
    }
}
