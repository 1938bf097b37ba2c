package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ProductListResponse
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.RechargeType

class RechargeTypeViewModel : BaseViewModel(){
    var paySetMeals = ObservableArrayList<PaySetMealBean>()
    var rechargeTypes = ObservableArrayList<RechargeType>()
    var rechargeTypesEvent = SingleLiveEvent<Boolean>()
    val productsLoadedEvent = SingleLiveEvent<Boolean>()
    var selectedSetMeal = ObservableField<PaySetMealBean>()
    var selectedProduct = ObservableField<ProductListResponse.ProductInfo>()
    var rechargeType = ObservableField<Int>()
    var products = ObservableArrayList<ProductListResponse.ProductInfo>()

    private suspend fun requestProducts(productType: Int, firstType:Int): ProductListResponse {
        // The user type is read from the local database on every product request.
        val myUserType = AppDatabase.getInstance().userDao().getUser().userType
        return HttpRequestManger.instanceDelegate.getProductListForSettings(productType,
                firstType,
                myUserType)
    }

    fun loadRechargeTypes() {
        rxLifeScope.launch {
            // Cleared first so that repeated calls rebuild the list instead of appending duplicate
            // entries.
            rechargeTypes.clear()
            // WeChat is hidden only when the stored value is exactly 1. A missing key reads as 0,
            // so WeChat is shown by default.
            val closeWechatPay: Int = SPStaticUtils.getInt("close_weixin_pay", 0)
            if (1 != closeWechatPay) {
                rechargeTypes.add(
                    RechargeType(
                        "微信",
                        R.mipmap.icon_wechat_pay,
                        // WeChat pay type code
                        1537
                    )
                )
            }
            rechargeTypes.add(
                RechargeType(
                    "支付宝",
                    R.mipmap.icon_ali_pay,
                    // Alipay pay type code
                    1538
                )
            )
            // Posted only after the list is fully built.
            rechargeTypesEvent.postValue(true)
        }
    }

    fun loadProducts(productId: Int) {
        rxLifeScope.launch {
            // The list is emptied before the request, so if the request fails the list stays empty
            // and productsLoadedEvent is not posted.
            products.clear()
            products.addAll(requestProducts(0, productId).data!!)
            productsLoadedEvent.postValue(true)
        }
    }
}
