package com.dravovel.mobileirdc.ext

import androidx.viewpager.widget.ViewPager

/** Turns swiping between pages on or off; pages still change through currentItem. */
fun ViewPager.setPagingEnabled(enabled: Boolean) {
    setOnTouchListener { _, _ -> !enabled }
}
