package com.dravovel.mobileirdc.ui.view.jview;

import android.text.TextUtils;

/**
 * Key helpers of the virtual keyboard: the label for a scan code, and whether the keys run in
 * mouse mode (a tap on the wheel is a click rather than a long press).
 */
public class KeyUtils {
    private static boolean mouseMode;

    public static boolean isMouseMode() {
        return mouseMode;
    }

    public static void setMouseMode(boolean mouseMode) {
        KeyUtils.mouseMode = mouseMode;
    }

    /**
     * The short display name when the key has one, otherwise its plain name.
     */
    public static String getKeyNameByScanCode(int scanCode) {
        String displayName = ScanCodeNames.getDisplayName(scanCode);
        return TextUtils.isEmpty(displayName) ? ScanCodeNames.getKeyName(scanCode) : displayName;
    }
}
