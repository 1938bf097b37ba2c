package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** Data of the home page: its tabs (spareads) and the advert entry at its top. */
class HomeViewModel : BaseViewModel() {

    companion object {
        /** Advert position of the home page's top entry (the code names no number for it). */
        const val HOME_TOP_ADVERT_POSITION = 1
    }

    private val homeRepository = HomeRepository()

    private val spareadData = MutableLiveData<SpareadData>()

    private val payEntrance = MutableLiveData<PayEntranceAppBean?>()

    fun getSpareadData(): LiveData<SpareadData> = spareadData

    fun getPayEntrance(): LiveData<PayEntranceAppBean?> = payEntrance

    /**
     * Loads the home tabs and the top advert entry; a failed request leaves its value as it was, and so do the same
     * tabs again (a new pager adapter would leave the pages it had out of the pager).
     */
    fun loadData() {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.getSpareadList() }.getOrNull()?.let {
                if (it.code == 0 && it.data != null && it.data != spareadData.value) spareadData.value = it.data
            }
            val userType = App.instance.getAppViewModel().getUserInfoDataLiveData().value?.userType ?: 1
            runCatching { homeRepository.fetchPayEntrances(HOME_TOP_ADVERT_POSITION, userType) }.getOrNull()?.let {
                // the entrance's config, empty when the server names none (the first-charge bubble then offers the first charge)
                SPStaticUtils.put("pay_entrance_config", it.data?.let { bean -> GsonUtils.toJson(bean) } ?: "")
                payEntrance.value = it.data
            }
        }
    }
}
