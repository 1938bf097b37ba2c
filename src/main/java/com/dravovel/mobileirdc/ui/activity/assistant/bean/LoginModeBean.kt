/*
 * Holds one login mode's settings and orders modes by index through its comparator.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

data class LoginModeBean(
    var gameId: String? = null,
    var modeIcon: Int? = null,
    var modeName: Int? = null,
    var modePath: String? = null,
    var modeSwitch: String? = null,  //开关状态
    var index: Int? = 0
): java.util.Comparator<LoginModeBean?> {
    /**
     * Negative when o1's index is smaller; a null bean or null index throws NullPointerException.
     */
    override fun compare(o1: LoginModeBean?, o2: LoginModeBean?): Int = o1?.index!! - o2?.index!!
}
