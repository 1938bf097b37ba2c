package com.dravovel.mobileirdc.ui.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps the text at maxLength characters, cutting what is typed or pasted beyond the cap. The
 * default cap is 50, the limit the booking dialog's counter shows.
 */
class MaxLengthInputFilter @JvmOverloads constructor(private val maxLength: Int = 50) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val keep = maxLength - (dest.length - (dend - dstart))
        return when {
            keep <= 0 -> ""
            keep >= end - start -> null
            else -> source.subSequence(start, start + keep)
        }
    }
}
