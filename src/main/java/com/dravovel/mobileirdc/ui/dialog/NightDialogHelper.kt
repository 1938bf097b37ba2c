/*
 * Gates the night dialog: isShownToday matches a stored date against today's, and isNightTime
 * checks the clock against 22:00 and 09:00 of the current day.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/**
 * 夜间时段通知 Dialog 的判断辅助。
 */
class NightDialogHelper {

    companion object {
        /**
         * 判断今天是否已经展示过
         */
        fun isShownToday(): Boolean {
            // The stored value must be a yyyy-MM-dd string; any other format never matches.
            return SPStaticUtils.contains("last_show_play_night_dialog_time") &&
                    SPStaticUtils.getString("last_show_play_night_dialog_time", null) ==
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        }

        /**
         * 现在是夜间时段
         *
         * @return 如果当前时间在晚上10点~早上9点之间则返回true，否则返回false
         */
        @SuppressLint("SimpleDateFormat")
        fun isNightTime(): Boolean {
            val currentTime: String = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            // substring(0, 11) keeps the date plus its trailing space, so appending a time
            // rebuilds a full timestamp.
            val night = currentTime.substring(0, 11) + "22:00:00";
            val day = currentTime.substring(0, 11) + "09:00:00";
            val date = TimeUtils.string2Date(currentTime)
            val dateNight = TimeUtils.string2Date(night)
            val dateDay = TimeUtils.string2Date(day)
            // With unit 1000, spans are seconds of now minus target: at 23:00 inNight is 3600, at
            // 08:00 inDay is -3600, and at 12:00 both fail; both boundaries count as night.
            val inNight = TimeUtils.getTimeSpan(date, dateNight, 1000)
            val inDay = TimeUtils.getTimeSpan(date, dateDay, 1000)
            return inNight >= 0 || inDay <= 0 // 今天 22:00 之后 或者 今天 09:00 之前
        }
    }

}
