/*
 * Decides between dark and light mode from the AppCompat default mode or the system configuration.
 * It then writes system UI flags that lay content out under the bars and, in light mode, ask for
 * dark icons. Finally it makes both bars transparent.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate

/**
 * 状态栏辅助类
 * 处理状态栏样式和夜间模式适配
 */
object StatusBarHelper {

    /**
     * 检查当前是否为夜间模式
     */
    fun isNightMode(context: Context): Boolean {
        // An explicit yes or no app mode wins. Unspecified, follow-system and auto-battery defer
        // to the system configuration, and any other value counts as light.
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_UNSPECIFIED,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> isSystemDarkMode(context)
            else -> false
        }
    }

    /**
     * 检查系统是否为夜间模式
     */
    fun isSystemDarkMode(context: Context): Boolean {
        // The mask keeps only the night bits of uiMode, so other UI mode bits don't affect the
        // comparison.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 设置状态栏样式
     * @param window 窗口
     * @param needLightStatusBar 是否需要浅色状态栏（深色图标）
     */
    fun applyStatusBarStyle(
        context: Context,
        window: Window,
        needLightStatusBar: Boolean = true
    ) {
        val decorView = window.decorView

        // 基础标志：布局延伸到状态栏和导航栏下方
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // In night mode neither light flag is added, so bar icons stay light on dark content.
        if (!isNightMode(context)) {
            // 设置状态栏深色图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && needLightStatusBar) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            // 导航栏较高时使用浅色导航栏（深色按钮）
            val rootWindowInsets = decorView.rootWindowInsets
            // Before the view is attached, rootWindowInsets is null and the inset becomes 0, so
            // the light navigation bar is skipped.
            val bottomInset = rootWindowInsets?.systemWindowInsetBottom?.toFloat() ?: 0f
            // Threshold of 40dp in pixels: at density 3, a 144px inset passes (144 ≥ 120) and a
            // 63px inset does not.
            if (bottomInset >= 40 * Resources.getSystem().displayMetrics.density) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }

        // Replaces the whole visibility value, so flags set earlier, such as the immersive ones,
        // are cleared.
        decorView.systemUiVisibility = flags
        makeStatusBarTransparent(window)
    }

    /**
     * 设置状态栏和导航栏为透明
     */
    fun makeStatusBarTransparent(window: Window) {
        // The translucent flags are cleared and the bar-background flag is added so that the
        // transparent colours below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
    }
}
