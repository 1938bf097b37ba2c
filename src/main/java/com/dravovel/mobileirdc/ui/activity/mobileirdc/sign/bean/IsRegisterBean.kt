package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

/**
 * 是否注册数据对象
 */
class IsRegisterBean(
    var is_register: Int,
    var curent_total : Int,
    var total : Int
)
