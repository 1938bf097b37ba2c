package com.dravovel.mobileirdc.ui.view.jview

/**
 * Key-cap labels of the custom key package.
 */
object KeyCodeMapper {
    /**
     * The label printed on a key with this scan code; null when the code has no name.
     */
    @JvmStatic
    fun getKeyLabel(scanCode: Int): String? =
        KeyUtils.getKeyNameByScanCode(scanCode).takeIf { it.isNotEmpty() }
}
