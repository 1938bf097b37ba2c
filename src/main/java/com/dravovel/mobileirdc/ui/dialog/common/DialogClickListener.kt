/*
 * Callback for a dialog's confirm and cancel, each with optional data.
 */
package com.dravovel.mobileirdc.ui.dialog.common

interface DialogClickListener {
    fun onConfirm(data: Any?)

    fun onCancel(data: Any?)
}
