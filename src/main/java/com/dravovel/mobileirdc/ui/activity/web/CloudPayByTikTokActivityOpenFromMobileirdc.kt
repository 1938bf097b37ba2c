package com.dravovel.mobileirdc.ui.activity.web

import com.dravovel.mobileirdc.event.sendMobileirdcPayLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The pay page was opened from the in-game screen: reported as a pay page seen in game. */
internal fun CloudPayByTikTokActivity.onOpenFromMobileirdc() {
    GlobalScope.launch { runCatching { sendMobileirdcPayLog(null, null, -1, 1, 0) } }
}
