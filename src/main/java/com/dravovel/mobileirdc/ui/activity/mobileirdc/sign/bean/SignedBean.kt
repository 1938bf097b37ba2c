package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

/**
 * 是否签到数据对象
 */
class SignedBean(
    var signed: Int
)
