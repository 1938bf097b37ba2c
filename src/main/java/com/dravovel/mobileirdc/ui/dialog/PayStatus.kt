/*
 * Distinct integer codes, 1 to 5, for payment states.
 */
package com.dravovel.mobileirdc.ui.dialog

val PAY_START: Int = 1
val PAY_SUCCESS: Int = 2
val PAY_FAILED: Int = 3
val PAY_CANCEL: Int = 4
val PAY_CLOSE: Int = 5
