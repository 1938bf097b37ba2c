package com.dravovel.mobileirdc.app.utils

import android.util.SparseArray

/**
 * 远端键码（KeyCodeMapper.keyCommand 的值）到 WebRTC 键盘消息字节的映射。
 * Ordinary keys give the keyboard usage code sent in key_0..key_5; Ctrl, Shift, Alt and Win give
 * one bit of the ctrl_key mask (left 0x01 0x02 0x04 0x08, right 0x10 0x20 0x40 0x80).
 */
object KeyCommandMappingByWebRTC {
    val keyCodeMap = object : SparseArray<Byte>() {
        init {
            // A-Z (1-26), 1-9 and 0 (27-36), F1-F12 (37-48) are consecutive on both sides.
            for (i in 1..36) put(i, (i + 0x03).toByte())
            for (i in 37..48) put(i, (i + 0x15).toByte())
            put(49, 0x29)   //Esc
            put(50, 0x2B)   //Tab
            put(54, 0x28)   //Enter
            put(55, 0x49)   //Insert
            put(56, 0x4B)   //PageUp
            put(57, 0x4E)   //PageDown
            put(58, 0x4A)   //Home
            put(59, 0x4D)   //End
            put(60, 0x48)   //Pause
            put(61, 0x4C)   //Del
            put(74, 0x50)   //←
            put(75, 0x4F)   //→
            put(76, 0x52)   //↑
            put(77, 0x51)   //↓
            put(79, 0x47)   //ScrollLock
            put(80, 0x2C)   //Space
            put(83, 0x53)   //NumLock
            put(84, 0x5B)   //Numpad 3
            put(86, 0x63)   //Numpad Del
            put(91, 0x62)   //Numpad 0
            put(92, 0x59)   //Numpad 1
            put(93, 0x5A)   //Numpad 2
            for (i in 95..100) put(i, (i - 0x03).toByte())   //Numpad 4-9
            put(103, 0x2D)  //-
            put(104, 0x2E)  //=
            put(105, 0x2F)  //[
            put(106, 0x30)  //]
            put(107, 0x31)  //\
            put(109, 0x33)  //;
            put(110, 0x34)  //'
            put(111, 0x35)  //`
            put(112, 0x36)  //,
            put(113, 0x37)  //.
            put(114, 0x38)  ///
            put(115, 0x54)  //Numpad /
            put(116, 0x55)  //Numpad *
            put(117, 0x56)  //Numpad -
            put(118, 0x57)  //Numpad +
            put(120, 0x39)  //Caps
            put(121, 0x58)  //Numpad Enter
            put(122, 0x63)  //Numpad .
            // 特殊按键：ctrl_key 掩码位
            put(51, 0x01)   //Ctrl
            put(52, 0x02)   //Shift
            put(81, 0x04)   //Alt
            put(53, 0x08)   //Win
            put(88, 0x10)   //Ctrl (右)
            put(87, 0x20)   //Shift (右)
            put(89, 0x40)   //Alt (右)
            put(90, 0x80.toByte())   //Win (右)
        }
    }
}
