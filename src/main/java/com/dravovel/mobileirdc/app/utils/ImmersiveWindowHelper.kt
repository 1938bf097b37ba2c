/*
 * Puts a window into full-screen immersive mode by writing one combined set of system UI
 * visibility flags to the decor view.
 */
package com.dravovel.mobileirdc.app.utils

import android.view.View
import android.view.Window
import com.blankj.utilcode.util.RomUtils

/**
 * 沉浸式窗口辅助类
 */
object ImmersiveWindowHelper {

    /**
     * 设置完全沉浸式布局
     * - 隐藏状态栏
     * - 隐藏导航栏
     */
    fun setImmersiveLayout(window: Window) {
        // Hides both the status bar and the navigation bar and lays content out beneath them. The
        // sticky flag lets a swipe show the bars briefly before they hide again.
        var flags = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        // Both branches write the same flags, so every ROM gets the same result.
        if (RomUtils.isXiaomi()) {
            window.decorView.systemUiVisibility = flags
        } else {
            window.decorView.systemUiVisibility = flags
        }
    }
}
