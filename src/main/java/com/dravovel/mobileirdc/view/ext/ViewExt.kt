/*
 * Maps a flag to GONE or VISIBLE on any View, never INVISIBLE.
 */
package com.dravovel.mobileirdc.view.ext

import android.view.View

fun View.setGone(shouldBeGone: Boolean) {
    if (shouldBeGone) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}
