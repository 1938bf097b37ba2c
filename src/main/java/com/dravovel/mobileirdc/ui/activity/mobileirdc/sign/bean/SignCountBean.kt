/*
 * Holds two coin counts, current and total, as mutable integers.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

class SignCountBean(
    /**
     * 当前金币
     */
    var curent_total : Int,

    /**
     * 总金币
     */
    var total : Int
)
