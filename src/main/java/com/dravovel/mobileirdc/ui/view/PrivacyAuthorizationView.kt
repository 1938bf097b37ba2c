package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Content of the privacy consent dialog: a title, the message and the cancel / sure buttons side
 * by side. The dialog fills in the texts and the click listeners.
 */
class PrivacyAuthorizationView(context: Context) : LinearLayout(context) {

    val titleView = TextView(context)

    val messageView = TextView(context)

    val cancelButton = TextView(context)

    val sureButton = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 17f
        messageView.textSize = 14f
        addView(titleView)
        addView(messageView)
        val buttons = LinearLayout(context)
        cancelButton.gravity = Gravity.CENTER
        sureButton.gravity = Gravity.CENTER
        buttons.addView(cancelButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(sureButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(buttons)
    }
}
