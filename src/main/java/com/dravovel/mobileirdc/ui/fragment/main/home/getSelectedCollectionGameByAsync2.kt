/*
 * Chooses a collection id from the module list, then fetches that collection from the server and
 * returns its game list.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.CollectionGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

suspend fun getSelectedCollectionGameByAsync2(moduleList: ArrayList<SpareadRecordListData.SpareadRecord.SpareadModule>): List<CollectionGame>? {
    // the last module of type 12 decides which collection is requested
    var id = 0
    moduleList.forEach {
        if (it.moduleType == 12) {
            id = it.id
        }
    }
    return HttpRequestManger.instanceDelegate.getCompilationList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, id).gameList
}
