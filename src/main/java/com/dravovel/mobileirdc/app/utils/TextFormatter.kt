/*
 * formatLimited ignores both its arguments and always returns null.
 */
package com.dravovel.mobileirdc.app.utils

import androidx.annotation.IntRange

object TextFormatter {
    fun formatLimited(
        self: Any,
        @IntRange(from = 2) limit: Int = 3
    ): String? {
        return null
    }
}
