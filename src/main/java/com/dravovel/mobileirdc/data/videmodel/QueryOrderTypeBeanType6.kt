/*
 * Same call as the type-1 query but with argument 6; the returned BaseResult may carry a null
 * QueryOrderTypeBean.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

 suspend fun queryOrderTypeBeanType6(): BaseResult<QueryOrderTypeBean?>{
    return HttpRequestManger.instanceDelegate
        .queryChargeOrderTypes(6)
}
