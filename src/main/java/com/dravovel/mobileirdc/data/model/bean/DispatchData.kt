package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 调度服务器, stored embedded in current_connect_config.
 */
@Keep
data class DispatchData(
    var name: String? = null,
    var dispatchAddress: String? = null,
    var dispatchAddressBackUp: String? = null
)
