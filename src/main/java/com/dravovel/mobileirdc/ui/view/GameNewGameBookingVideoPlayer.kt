package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * Muted preview player of the new-game-booking module. A tap on the player (outside its buttons)
 * goes to the click listener.
 */
class GameNewGameBookingVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SampleCoverVideo(context, attrs) {

    fun setOnGameNewGameBookingVideoPlayerClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    /**
     * Shows a frame of the video at url as its thumbnail, with placeholder until it is loaded.
     */
    fun setVolumeSwitchStatusVisibility(visibility: Int) {
        volumeSwitchView.visibility = visibility
    }

    fun loadThumbImage(url: String, placeholder: Int) {
        loadCoverImage(url, placeholder)
    }
}
