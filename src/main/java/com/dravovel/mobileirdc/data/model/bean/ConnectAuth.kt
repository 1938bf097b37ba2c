package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 连接授权
 */
@Keep
class ConnectAuth
