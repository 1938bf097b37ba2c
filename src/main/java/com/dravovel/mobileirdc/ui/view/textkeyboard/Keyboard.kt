package com.dravovel.mobileirdc.ui.view.textkeyboard

/**
 * The text-input keyboard whose state changes KeyboardListener.onKeyboardChanged reports.
 */
class Keyboard
