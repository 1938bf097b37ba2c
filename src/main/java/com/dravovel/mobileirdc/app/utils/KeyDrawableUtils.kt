package com.dravovel.mobileirdc.app.utils

import androidx.annotation.DrawableRes
import com.dravovel.mobileirdc.R

object KeyDrawableUtils {
    /**
     * The art of the drawn-only keys (-10, -20): a fling key shows the rocker pressed.
     */
    @DrawableRes
    fun getKeyDrawable(scanCode: Int, isFling: Boolean): Int =
        if (isFling) R.mipmap.img_handle_rocker_press else R.mipmap.img_handle_rocker_default
}
