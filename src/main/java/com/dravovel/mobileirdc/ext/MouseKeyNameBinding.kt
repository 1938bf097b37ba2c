package com.dravovel.mobileirdc.ext

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.ScanCodeNames

/**
 * Binds the display name of a key's scan code to a TextView, falling back to the plain key name.
 */
object MouseKeyNameBinding {
    /**
     * Uses the scan code's display name if it has one, otherwise the plain key name for the same
     * code.
     */
    @BindingAdapter("getMouseKeyName")
    @JvmStatic
    fun bindMouseKeyName(view: TextView, jVkeyBean: CustomRoundView) {
        val name = ScanCodeNames.getDisplayName(jVkeyBean.scanCode)
        if (name.isNullOrEmpty()) {
            view.text = ScanCodeNames.getKeyName(jVkeyBean.scanCode)
        } else {
            view.text = name
        }
    }
}
