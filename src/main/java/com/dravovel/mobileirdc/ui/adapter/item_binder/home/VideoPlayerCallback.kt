package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer
import o00O000o.OooO0O0_2

/**
 * Keeps the player's volume switch in step with the base class callbacks.
 */
class VideoPlayerCallback(
    private val player: GameNewGameBookingVideoPlayer,
) : OooO0O0_2(){

    /**
     * Super runs first; then the volume switch is shown and both its status and switch are set to
     * on, on every call.
     */
    override fun OooOo0(url: String?, vararg objects: Any?) {
        super.OooOo0(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.VISIBLE)
        player.setVolumeSwitchStatus(true)
        player.setVolumeSwitch(true)
    }

    /**
     * Only hides the switch; its status and switch values stay as they were.
     */
    override fun Oooo0oo(url: String?, vararg objects: Any?) {
        super.Oooo0oo(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.GONE)
    }

    /**
     * 点击开始按钮
     */
    override fun OooOoOO(url: String?, vararg objects: Any?) {
        // Joining the vararg array into a string logs only its reference, so each element is
        // logged on its own below.
        LogUtils.d("onClickStartIcon: " + url+" objects: "+objects)
        for (any in objects){
            LogUtils.d("any: $any")
        }
    }
}
