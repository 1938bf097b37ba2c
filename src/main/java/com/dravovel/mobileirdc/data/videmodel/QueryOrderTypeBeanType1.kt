/*
 * Suspending wrapper that asks the request manager's instance for charge order types with argument
 * 1 and returns its result unchanged.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

 suspend fun queryOrderTypeBeanType1(): BaseResult<QueryOrderTypeBean?> {
    return HttpRequestManger.instanceDelegate
        .queryChargeOrderTypes(1)
}
