package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 充值订单类型
 */
@Keep
class QueryOrderTypeBean
