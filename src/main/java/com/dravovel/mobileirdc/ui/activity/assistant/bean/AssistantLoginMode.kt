/*
 * A login mode; compare ignores its receiver, so any instance sorts modes by sort ascending, e.g.
 * sortedWith(mode).
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * 游戏登录方式; 作为 Comparator 时按 sort 升序
 */
data class AssistantLoginMode(
    val gameId: String = "",
    val modeIcon: Int = 0,
    val modeName: Int = 0,
    val loginMode: String = "",
    val loginModeType: String = "",
    val sort: Int = 0
) : Comparator<AssistantLoginMode> {
    override fun compare(o1: AssistantLoginMode, o2: AssistantLoginMode): Int = o1.sort.compareTo(o2.sort)
}
