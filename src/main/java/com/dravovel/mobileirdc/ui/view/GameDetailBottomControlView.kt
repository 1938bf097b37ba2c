package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Bottom control bar of the game detail screen (activity_game_detail); the screen adds no
 * behaviour to it beyond its place in the layout.
 */
class GameDetailBottomControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
