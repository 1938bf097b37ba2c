package com.dravovel.mobileirdc.ext

import android.content.Context

/**
 * Sets the launcher badge of the app icon to num.
 */
fun Context.launchWithNum(num: Int) {
    LaunchDispatcher.launchWithNum(this, num)
}
