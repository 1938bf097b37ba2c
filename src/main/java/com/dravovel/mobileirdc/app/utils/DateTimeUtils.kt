package com.dravovel.mobileirdc.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtils {
    /**
     * Server time "yyyy-MM-dd HH:mm:ss" shown to the minute; other text is shown as it came.
     */
    @JvmStatic
    fun formatTime(time: String): String =
        try {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time)!!)
        } catch (e: ParseException) {
            time
        }

    /**
     * Milliseconds of a "yyyy-MM-dd" date, or -1 when it cannot be read.
     */
    @JvmStatic
    fun parseTime(time: String?): Long =
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time ?: "")!!.time
        } catch (e: ParseException) {
            -1L
        }
}
