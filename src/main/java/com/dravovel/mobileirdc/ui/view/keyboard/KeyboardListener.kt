/*
 * Callback contract for keyboard views: one call reports a changed Keyboard with an integer, the
 * other a height change.
 */
package com.dravovel.mobileirdc.ui.view.keyboard

import com.dravovel.mobileirdc.ui.view.textkeyboard.Keyboard

/**
 * 键盘监听器
 */
interface KeyboardListener {
    /**
     * 键盘状态监听方法
     */
    fun onKeyboardChanged(keyboard: Keyboard,paramsInt : Int)

    fun onHeightChanged(paramsInt: Int)
}
