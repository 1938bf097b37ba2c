package com.dravovel.mobileirdc.ui.activity.mobileirdc.p.a;

import android.view.InputDevice;

/**
 * Whether the device can use the gamepad keys: a game controller is connected.
 */
public class FeatureChecker {
    public static boolean isAvailable() {
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (device != null && (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
                return true;
            }
        }
        return false;
    }
}
