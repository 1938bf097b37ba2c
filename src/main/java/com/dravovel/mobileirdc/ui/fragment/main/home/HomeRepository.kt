/*
 * Forwards home-screen requests to the shared HttpRequestManger delegate from coroutines and
 * returns BaseResult wrappers whose payloads may be null.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

class HomeRepository {

    suspend fun fetchPayEntrances(advertPosition: Int, userType: Int): BaseResult<PayEntranceAppBean?> {
        // The channel is read again on each call. Banner requests send no channel but let the
        // caller choose the cache mode.
        val channel = ChannelConfig.getChannel()
        return HttpRequestManger.instanceDelegate.getPayEntranceApp(advertPosition, userType, channel)
    }

    suspend fun fetchBanners(cacheMode: CacheMode, userType: Int): BaseResult<List<BannerData>?> {
        return HttpRequestManger.instanceDelegate.getUserBanners(cacheMode, userType)
    }
}
