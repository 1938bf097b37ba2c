package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.CloudGameServerResult
import kotlinx.coroutines.async

/**
 * 排队: the queue dialog's data. The place comes from the control socket ([MobileirdcWebSocketManage]); the user's
 * fast-queue cards, the cards and membership products for sale and their orders from [queueRepository]; the switch-server
 * list with each server's ping.
 */
class QueueViewModel : BaseViewModel() {

    companion object {
        /** The card kind that jumps the queue (UseCardData.kind; the card package's 秒进卡). */
        const val FAST_QUEUE_CARD_KIND = 2

        /** The products sold for membership (product_type) and the ad position of the queue's sheet. */
        const val MEMBER_PRODUCT_TYPE = 2
        const val QUEUE_PAY_POSITION = 9
    }

    val manage: MobileirdcWebSocketManage = MobileirdcWebSocketManage.getInstance()

    /** The user's unspent fast-queue cards. */
    val userCardsLiveData = MutableLiveData<List<UseCardData>>()

    /** The fast-queue cards for sale. */
    val saleCardsLiveData = MutableLiveData<List<UseCardData>>()

    /** The membership products for sale (SVIP ones for a member). */
    val productsLiveData = MutableLiveData<List<ProductData>>()

    /** The config's servers, each with its ping once measured (-1 when it timed out). */
    val serversLiveData = MutableLiveData<List<ServerListBean>>()

    /** The channel of the order just asked for and the server's answer (its pay parameters, or a refusal). */
    val payOrderLiveData = SingleLiveEvent<Pair<String, BaseResult<PayDto>>>()

    /** Whether the order just paid for is paid. */
    val orderPaidLiveData = SingleLiveEvent<Boolean>()

    fun loadUserCards() {
        rxLifeScope.launch({
            userCardsLiveData.value = queueRepository.getUseCardList().data.filter { it.kind == FAST_QUEUE_CARD_KIND && it.cardStatus == 0 }
        }, {
            userCardsLiveData.value = emptyList()
        })
    }

    fun loadSaleCards() {
        rxLifeScope.launch({
            saleCardsLiveData.value = queueRepository.getCardListByProduct(FAST_QUEUE_CARD_KIND.toString()).data.list
        }, {
            saleCardsLiveData.value = emptyList()
        })
    }

    /** The membership products, the SVIP ones ([vipKind] 2) for a member, VIP ones (1) otherwise. */
    fun loadProducts(vipKind: Int) {
        rxLifeScope.launch({
            productsLiveData.value = queueRepository.getProductList(MEMBER_PRODUCT_TYPE, 0).data.orEmpty()
                .filter { it.vipKind == vipKind }
                .map {
                    ProductData(it.id ?: 0, it.productName ?: "", it.productPrice?.toDoubleOrNull() ?: 0.0,
                        it.originalPrice ?: "", it.goldCoin ?: 0, it.describe ?: "")
                }
        }, {
            productsLiveData.value = emptyList()
        })
    }

    /** Orders one [card] through [channel]; [payOrderLiveData] gets the order. */
    fun buyCard(card: UseCardData, channel: String) {
        order(channel) { queueRepository.createPayOrder(channel, card.id, 1, card.cost_gold_count.toDouble(), 0, 0, QUEUE_PAY_POSITION) }
    }

    /** Orders [product] through [channel]; [payOrderLiveData] gets the order. */
    fun buyProduct(product: ProductData, channel: String) {
        order(channel) { queueRepository.createOrder(channel, product.id, 0, 0, QUEUE_PAY_POSITION) }
    }

    private fun order(channel: String, create: suspend () -> BaseResult<PayDto>) {
        rxLifeScope.launch({
            payOrderLiveData.value = channel to create()
        }, {
            orderPaidLiveData.value = false
        })
    }

    /** Asks whether the order [orderNumber] is paid. */
    fun checkPaid(orderNumber: String) {
        rxLifeScope.launch({
            val paid = queueRepository.checkOrder(orderNumber).message == "paid"
            runCatching { queueSetMeal(null, if (paid) 1 else 0, -1, if (paid) 1 else 0) }
            orderPaidLiveData.value = paid
        }, {
            orderPaidLiveData.value = false
        })
    }

    /** The servers of [configId], shown at once and again as each one's ping comes in. */
    fun loadServers(configId: Int) {
        rxLifeScope.launch {
            val servers = HttpRequestManger.instanceDelegate.getServerList(configId).data
            serversLiveData.value = servers
            servers.map { async { CloudGameServerResult(it).invoke() } }.forEach {
                it.await().apply { if (pingValue == Float.MAX_VALUE) pingValue = -1f }
                serversLiveData.value = servers
            }
        }
    }
}
