package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Video player with a cover image shown until playback starts, and a volume switch in the bottom
 * end corner. The switch mutes or unmutes the players (GSYVideoManager's mute flag); a tap on it
 * toggles it.
 */
open class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    private val coverImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    protected val volumeSwitchView = ImageView(context)

    private var muted = false

    init {
        // Index 1 puts the cover above the video but below the start button.
        addView(coverImageView, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val margin = AutoSizeUtils.dp2px(context, 10f)
        addView(volumeSwitchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            setMargins(margin, margin, margin, margin)
        })
        volumeSwitchView.setOnClickListener {
            val mute = !muted
            setVolumeSwitchStatus(mute)
            setVolumeSwitch(mute)
        }
        setVolumeSwitchStatus(false)
    }

    /**
     * Shows the image at url (for a video url, a frame of it) as the cover, with placeholder until
     * it is loaded.
     */
    fun loadCoverImage(url: String, placeholder: Int) {
        coverImageView.visibility = VISIBLE
        Glide.with(context).load(url).placeholder(placeholder).into(coverImageView)
    }

    /**
     * Mutes (true) or unmutes (false) playback.
     */
    fun setVolumeSwitch(mute: Boolean) {
        muted = mute
        GSYVideoManager.instance().isNeedMute = mute
    }

    /**
     * Shows the switch in the muted (true) or sound-on (false) state.
     */
    fun setVolumeSwitchStatus(mute: Boolean) {
        muted = mute
        volumeSwitchView.setImageResource(
            if (mute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    override fun startPlayLogic() {
        super.startPlayLogic()
        coverImageView.visibility = GONE
    }
}
