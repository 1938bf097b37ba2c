package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 登录结果
 */
@Keep
class LoginData
