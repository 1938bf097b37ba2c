/*
 * Rounds an amount to two decimals, with halves going away from zero: 2.345 becomes 2.35.
 */
package com.dravovel.mobileirdc.ui.activity.util

import java.math.BigDecimal
import java.math.RoundingMode

object AmountFormatter {
    /**  “四舍五入”取最近整分 */
    fun roundToCents(amount: Double): BigDecimal =
        BigDecimal.valueOf(amount)
            .setScale(2, RoundingMode.HALF_UP)
}
