package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The upload dialog's circular progress bar.
 */
class KbWithWordsCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
