/*
 * Converts dp to pixels: 8dp at density 2 gives 16.
 */
package com.dravovel.mobileirdc.mvvm.util

import android.content.Context

object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
