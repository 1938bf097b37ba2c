package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.widget.LinearLayout

/**
 * Control strip of the queue dialog, placed under its title bar. QueueDialogLayout creates it
 * hidden and puts nothing in it.
 */
class QueueControlView(context: Context) : LinearLayout(context)
