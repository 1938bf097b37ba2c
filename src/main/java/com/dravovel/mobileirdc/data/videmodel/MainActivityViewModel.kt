package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.repository.ShopRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.sendHomeTabSwitchLog
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * State of the main screen. The bottom bar of activity_main observes the selected item: 1 lights
 * the cloud-game tab, 2 the cloud-PC tab, 3 the user-center tab.
 */
class MainActivityViewModel : BaseViewModel() {

    companion object {
        /** Product type of the first-charge package (the code names no number for it). */
        const val FIRST_CHARGE_PRODUCT_TYPE = 6
    }

    private val mainItemSelectLiveData = MutableLiveData<Int>()

    private val selectedSpareadLiveData = MutableLiveData<Int>()

    fun getMainItemSelectLiveData(): LiveData<Int> {
        return mainItemSelectLiveData
    }

    /** The tab shown, numbered as the bottom bar's selected item. */
    fun getCurrentTab(): LiveData<Int> = mainItemSelectLiveData

    fun selectMainItem(item: Int) {
        mainItemSelectLiveData.value = item
    }

    /** The home tab (sparead) the user has moved to. */
    fun selectSpareadPage(spareadId: Int) {
        selectedSpareadLiveData.value = spareadId
    }

    /** Reports the home tab shown once the pager has settled on it. */
    fun reportSpareadPage(spareadId: Int) {
        viewModelScope.launch {
            runCatching { sendHomeTabSwitchLog(spareadId) }
        }
    }

    private val firstChargeProductLiveData = MutableLiveData<PaySetMealBean>()

    private val orderPaidLiveData = MutableLiveData<Boolean>()

    /** The first-charge package offered to the user. */
    fun getFirstChargeProduct(): LiveData<PaySetMealBean> = firstChargeProductLiveData

    /** The server's answer whether the order last checked is paid. */
    fun getOrderPaid(): LiveData<Boolean> = orderPaidLiveData

    /** The pay config: whether WeChat Pay is offered (SP close_weixin_pay, 0 when the fetch fails). */
    fun loadPayConfig() {
        rxLifeScope.launch({ getCloudPcPayConfig() }, CloudPcPayConfigErrorHandler)
    }

    /** Fetches the first-charge package for this kind of user; none comes once the user has paid. */
    fun loadFirstChargeProduct(userType: Int) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.getPaySetMealList(FIRST_CHARGE_PRODUCT_TYPE, userType) }
                .getOrNull()?.data?.firstOrNull()?.let { firstChargeProductLiveData.value = it }
        }
    }

    /** Asks the server whether the order [orderNumber] is paid: its answer alone counts (a failed query counts as unpaid). */
    fun checkOrder(orderNumber: String) {
        viewModelScope.launch {
            val order = runCatching {
                ShopRepository(HttpRequestManger.instanceDelegate, AppDatabase.getInstance().userInfoDao()).checkOrder(orderNumber)
            }.getOrNull()
            orderPaidLiveData.value = order?.code == 0 && order.data.paid
        }
    }

    private val signedTodayLiveData = MutableLiveData<Boolean?>()

    /** Whether the user signed in today, as the server's sign count says (null when it gave no answer). */
    fun getSignedToday(): LiveData<Boolean?> = signedTodayLiveData

    fun loadSignState() {
        viewModelScope.launch {
            val state = runCatching { HttpRequestManger.instanceDelegate.getSignState().data }.getOrNull()
            signedTodayLiveData.value = state?.let { it.signed == 1 }
        }
    }
}
