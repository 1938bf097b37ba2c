/*
 * Guesses which Bluetooth profiles and which kind of input peripheral a remote device supports,
 * using only its BluetoothClass. matchesProfile accepts a device when a profile's service bit is
 * set, or when its device class is in a fixed list or passes a bit mask. classifyPeripheral first
 * requires one major class and then sorts by exact device class. Both functions are stateless and
 * only read the class they are given.
 */
package com.dravovel.mobileirdc.ext

import android.bluetooth.BluetoothClass
import com.blankj.utilcode.util.LogUtils

object BluetoothProfileUtils {

    /**
     * Profile selectors passed to matchesProfile; any other value makes it return false.
     */
    const val PROFILE_HEADSET = 0
    const val PROFILE_A2DP = 1
    const val PROFILE_OPP = 2
    const val PROFILE_HID = 3
    const val PROFILE_PANU = 4
    const val PROFILE_NAP = 5
    const val PROFILE_A2DP_SINK = 6

    /**
     * Exact device-class values compared against BluetoothClass.deviceClass; the first is also
     * compared with majorDeviceClass in classifyPeripheral.
     */
    const val PERIPHERAL_NON_KEYBOARD_NON_POINTING = 1280
    const val PERIPHERAL_KEYBOARD = 1344
    const val PERIPHERAL_POINTING = 1408
    const val PERIPHERAL_KEYBOARD_POINTING = 1472

    // Checks whether the service bits or device class suggest support for the given profile.
    fun matchesProfile(bluetoothClass: BluetoothClass, profile: Int): Boolean {
        return when (profile) {
            PROFILE_A2DP_SINK -> {
                bluetoothClass.hasService(524288)
                ||(
                        bluetoothClass.deviceClass == 1060
                                || bluetoothClass.deviceClass == 1064
                                || bluetoothClass.deviceClass == 1068
                        )
            }
            // Masking with 0x300 keeps two bits and needs both set: 768 and 0x300 is 768, so it
            // passes, while 256 and 0x300 is 256 and fails.
            PROFILE_PANU -> {
                bluetoothClass.hasService(131072)
                ||
                ((bluetoothClass.deviceClass and 0x300) == 768)
            }
            PROFILE_A2DP-> {
                bluetoothClass.hasService(262144)
                ||
                (bluetoothClass.deviceClass == 1044
                        || bluetoothClass.deviceClass == 1048
                        || bluetoothClass.deviceClass == 1056
                        || bluetoothClass.deviceClass == 1064)

            }
            PROFILE_HEADSET -> {
                bluetoothClass.hasService(262144)
                ||
                bluetoothClass.deviceClass == 1028
                        || bluetoothClass.deviceClass == 1032
                        || bluetoothClass.deviceClass == 1056
            }
            PROFILE_OPP -> {
                bluetoothClass.hasService(1048576)
                ||
                when(bluetoothClass.deviceClass){
                    256,260,264,268,272,276,280,
                    512,516,520,524,528,532
                    ->true
                    else->false
                }

            }

            // No service bit is checked here; 0x500 is 1280, so both of those bits must be set, as
            // in 1344, which gives 1280 and passes, while 1024 gives 1024 and fails.
            PROFILE_HID -> {
                (bluetoothClass.deviceClass and 0x500) == 1280
            }

            // Uses the same test as PROFILE_PANU.
            PROFILE_NAP -> {
                bluetoothClass.hasService(131072)
                ||
                (bluetoothClass.deviceClass and 0x300) == 768
            }

            else -> {
                return false
            }
        }
    }

    // Returns 1 for a keyboard, 2 for a mouse, 3 for any other peripheral and 0 otherwise.
    fun classifyPeripheral(bc: BluetoothClass?): Int {
        if (bc == null) {
            return 0
        }
        // A device outside this major class returns 0, the same result as a null class.
        if (bc.majorDeviceClass != PERIPHERAL_NON_KEYBOARD_NON_POINTING) {
            return 0
        }

        // Only exact matches count: the combined keyboard-and-pointing class is reported as a
        // keyboard, and every other minor class under this major class falls through to 3.
        return when (bc.deviceClass) {
            PERIPHERAL_KEYBOARD, PERIPHERAL_KEYBOARD_POINTING -> {
                LogUtils.dTag("外设信息", "当前蓝牙连接设备是键盘")
                1
            }
            PERIPHERAL_POINTING -> {
                LogUtils.dTag("外设信息", "当前蓝牙连接设备是鼠标")
                2
            }
            else -> {
                LogUtils.dTag("外设信息", "当前蓝牙连接设备是手柄")
                3
            }
        }
    }
}
