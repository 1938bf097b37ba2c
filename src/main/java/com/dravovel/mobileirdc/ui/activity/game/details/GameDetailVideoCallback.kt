package com.dravovel.mobileirdc.ui.activity.game.details

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.g.b_2

class GameDetailVideoCallback(private val video: SampleCoverVideo) : b_2() {
    /**
     * Runs the base handling first, then turns both volume switch status and volume switch on.
     */
    override fun n(s: String?, vararg objects: Any?) {
        super.n(s, *objects)
        video.setVolumeSwitchStatus(true)
        video.setVolumeSwitch(true)
    }

    /**
     * Only logs the tag and each argument; super is not called.
     */
    override fun r(s: String?, vararg objects: Any?) {
        LogUtils.d("onClickStartIcon: $s objects: $objects")
        for (i in objects.indices) {
            LogUtils.d("any: ${objects[i]}")
        }
    }
}
