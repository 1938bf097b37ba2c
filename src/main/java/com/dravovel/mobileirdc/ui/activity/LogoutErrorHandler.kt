/*
 * Throwable callback object whose invoke ignores the throwable and returns.
 */
package com.dravovel.mobileirdc.ui.activity

object LogoutErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }
}
