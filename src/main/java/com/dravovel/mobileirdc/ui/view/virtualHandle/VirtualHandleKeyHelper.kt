package com.dravovel.mobileirdc.ui.view.virtualHandle

/**
 * Holds the virtual gamepad key layout in use; null while none is loaded.
 */
class VirtualHandleKeyHelper {
    var currentUseKeyConfig: List<DKeyConfig>? = null
}
