/*
 * Handles playback events for a banner video: once the video is prepared, it turns the player's
 * volume switch on, and a tap on the start icon only logs the URL and each extra argument.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class GameDetailVideoCallback(private val video: SampleCoverVideo) : GSYSampleCallBack() {
    override fun onPrepared(s: String?, vararg objects: Any?) {
        super.onPrepared(s, *objects)
        video.setVolumeSwitchStatus(true)
        video.setVolumeSwitch(true)
    }

    override fun onClickStartIcon(s: String?, vararg objects: Any?) {
        LogUtils.d("onClickStartIcon: $s objects: $objects")
        for (i in objects.indices) {
            LogUtils.d("any: ${objects[i]}")
        }
    }
}
