package com.dravovel.mobileirdc.ui.view.jview

import android.view.KeyEvent
import com.dravovel.mobileirdc.app.utils.KeyCodeMapper as RemoteKeyCodes

/**
 * Names of the scan codes the virtual keys send: the remote key codes of
 * app.utils.KeyCodeMapper.keyCommand, plus the mouse keys -10 (left) and -20 (right).
 */
object ScanCodeNames {
    private val displayNames = mapOf(
        -10 to "左键", -20 to "右键",
        49 to "Esc", 50 to "Tab", 51 to "Ctrl", 52 to "Shift", 54 to "Enter", 61 to "Del",
        80 to "Space", 81 to "Alt", 87 to "Shift", 88 to "Ctrl", 89 to "Alt", 120 to "Caps",
        74 to "←", 75 to "→", 76 to "↑", 77 to "↓"
    )

    /**
     * Short label for keys whose plain name is long or missing; null for the others.
     */
    @JvmStatic
    fun getDisplayName(scanCode: Int): String? = displayNames[scanCode]

    /**
     * Plain key name: the Android key whose remote code this is, e.g. "A", "F1", "NUMPAD_0";
     * "" for an unknown code.
     */
    @JvmStatic
    fun getKeyName(scanCode: Int): String {
        val table = RemoteKeyCodes.keyCommand
        for (i in 0 until table.size()) {
            if (table.valueAt(i) == scanCode) {
                return KeyEvent.keyCodeToString(table.keyAt(i)).removePrefix("KEYCODE_")
            }
        }
        return ""
    }
}
