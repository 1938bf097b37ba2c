/*
 * Connects GSY player playback events to the volume switch of one GameNewGameBookingVideoPlayer.
 * When a video is prepared, the switch is shown and turned on. When playback completes, the switch
 * is hidden again. Clicks on the start icon only log the URL and each extra argument.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

// Shows the volume switch while the preview video plays and hides it again afterwards.
class PlayerCallback(val player: GameNewGameBookingVideoPlayer) : GSYSampleCallBack() {
    override fun onPrepared(url: String?, vararg objects: Any) {
        super.onPrepared(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.VISIBLE)
        player.setVolumeSwitchStatus(true)
        player.setVolumeSwitch(true)
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any) {
        LogUtils.d("onClickStartIcon: $url objects: $objects")
        objects.forEach {
            LogUtils.d("any: $it")
        }
    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        // Only the switch's visibility changes here, so the on status set in onPrepared stays as
        // it was.
        player.setVolumeSwitchStatusVisibility(View.GONE)
    }
}
