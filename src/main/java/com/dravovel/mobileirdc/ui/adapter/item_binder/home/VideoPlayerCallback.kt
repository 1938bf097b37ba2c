/*
 * Reacts to playback events of one GameNewGameBookingVideoPlayer. Once a video is prepared, it
 * shows the volume switch and turns it on. It hides the switch again when playback completes by
 * itself, and it only logs clicks on the start icon.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayerCallback(
    private val player: GameNewGameBookingVideoPlayer,
) : GSYSampleCallBack(){

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.VISIBLE)
        player.setVolumeSwitchStatus(true)
        player.setVolumeSwitch(true)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.GONE)
    }

    /**
     * 点击开始按钮
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        // objects is an array, so the concatenation prints its reference rather than its contents;
        // the loop below logs each element. super is not called here, unlike the other two
        // callbacks.
        LogUtils.d("onClickStartIcon: " + url+" objects: "+objects)
        for (any in objects){
            LogUtils.d("any: $any")
        }
    }
}
