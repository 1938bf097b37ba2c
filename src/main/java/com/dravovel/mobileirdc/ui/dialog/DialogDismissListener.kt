package com.dravovel.mobileirdc.ui.dialog

/**
 * What the login dialog hears from its pages.
 */
interface DialogDismissListener {
    /** The third-party open id to bind the phone to. */
    val openIdStr: String?

    fun onDismiss()

    fun onCancel()

    fun onBindSuccess()

    fun onLoginInvalid()
}
