/*
 * Starts App Center analytics and crash reporting through androidx.startup and attaches recent
 * text logs to each crash report. create calls initAppCenter, which starts the SDK and then
 * registers a crash listener. When a report is prepared, the listener zips the newest txt logs
 * into the log directory and attaches the zip's bytes. When sending begins or fails, the listener
 * deletes every zip in that directory.
 */
package com.dravovel.mobileirdc.app.startup

import android.content.Context
import android.text.TextUtils
import androidx.startup.Initializer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.FileIOUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport
import java.io.File

class AppCenterInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initAppCenter(context)
    }

    /**
     * An empty list means this initializer does not wait for any other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    private fun initAppCenter(context: Context) {
        if (!TextUtils.isEmpty("YOUR_APP_CENTER_SECRET")) {
            // The cast requires the application context to be App; any other Application subclass
            // throws ClassCastException here.
            AppCenter.start(
                context.applicationContext as App,
                "YOUR_APP_CENTER_SECRET",
                Analytics::class.java, Crashes::class.java
            )
        }

        Crashes.setListener(object : AbstractCrashesListener() {
            override fun getErrorAttachments(report: ErrorReport?): MutableIterable<ErrorAttachmentLog> {
                // A millisecond timestamp such as <millis>.zip names both the file on disk and the
                // attachment.
                val fileName = "${System.currentTimeMillis()}" + ".zip"
                return mutableListOf(
                    ErrorAttachmentLog.attachmentWithBinary(
                        buildLogZip(fileName),
                        fileName,
                        "multipart/form-data"
                    )
                )
            }

            // The attachment bytes are already in memory by now, so the zip file on disk is no
            // longer needed.
            override fun onBeforeSending(report: ErrorReport?) {
                deleteZipLogs()
            }

            override fun onSendingFailed(report: ErrorReport?, e: Exception?) {
                deleteZipLogs()
            }
        })
    }

    // Zips the two newest txt logs and returns the archive bytes, or an empty array on failure.
    private fun buildLogZip(attachLogZipName: String): ByteArray =
        runCatching {
            // With five txt logs sorted newest first, subList(0, min(5, 2)) keeps two; with one or
            // none, it keeps all of them.
            val txtLogs = FileUtils.listFilesInDir(Config.APP_LOG_PATH)
                .filter { it.extension == "txt" }
                .sortedByDescending { it.lastModified() }.let { logs ->
                    logs.subList(0, logs.size.coerceAtMost(2))
                }
            // The zip is written inside the log directory, so later listings skip it as non-txt
            // and deleteZipLogs can find it.
            val zipFilePath = "${Config.APP_LOG_PATH}/$attachLogZipName"
            ZipUtils.zipFiles(txtLogs, File(zipFilePath))
            FileIOUtils.readFile2BytesByStream(zipFilePath)
        }.getOrNull() ?: byteArrayOf()

    private fun deleteZipLogs() {
        FileUtils.deleteFilesInDirWithFilter(Config.APP_LOG_PATH) { file ->
            file?.extension == "zip"
        }
    }
}
