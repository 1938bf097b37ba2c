package com.dravovel.mobileirdc.app.utils

import android.widget.EditText

object InputUtils {
    /**
     * Gives the field focus with the cursor after its text.
     */
    fun focusEditText(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setSelection(editText.length())
    }
}
