package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

/**
 * 签到数据对象
 */
class SignResultBean(
    var num: Int
)
