/*
 * Passes shop, card and payment requests to HttpRequestManger. Product, pay-entrance and
 * sign-manager lookups add the user type, read from UserInfoDao on every call, and the last two
 * also add ChannelConfig's channel. Each suspend method returns the network layer's result as it
 * is, with nothing cached here.
 */
package com.dravovel.mobileirdc.data.repository

import com.dravovel.mobileirdc.dao.UserInfoDao
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class ShopRepository constructor(
    private val httpRequestManger: HttpRequestManger,
    private val userInfoDao: UserInfoDao
) : Repository {

    suspend fun getProductList(productType: Int, firstType: Int) =
        httpRequestManger.getProductListForSettings(
            productType, firstType,
            userInfoDao.getUserInfo().userType
        )

    suspend fun getUseCardList() = httpRequestManger.getUserCardList()

    suspend fun getPayEntrance(advertisingPosition: Int) =
        httpRequestManger.getPayEntranceApp(advertisingPosition,
            userInfoDao.getUserInfo().userType,
            ChannelConfig.getChannel()
        )

    suspend fun createPayOrder(
        channel: String,
        itemCardId: Int,
        cardCount: Int,
        inputMoney: Double,
        indulgeStatus: Int, // 防沉迷状态
        adId: Int, // 广告id
        positionId: Int
    ) = httpRequestManger.createPayOrderWithCard(channel, itemCardId, cardCount, inputMoney, indulgeStatus, adId, positionId)


    /**
     * Unlike createPayOrder, this takes no card count or amount and always sends an empty string
     * as the third argument.
     */
    suspend fun createOrder(
        channel: String,
        productId: Int,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ) =
        httpRequestManger.createOrder(
            channel,
            productId,
            "",
            indulgeStatus,
            adId,
            positionId
        )

    suspend fun checkOrder(orderNumber: String) = httpRequestManger.queryPayOrder(orderNumber)


    /**
     * Makes the same request as AppRepository.getSignManager, with the advertising space position
     * as the first argument.
     */
    suspend fun getSignManagerByPosition(advertisingSpacePosition: Int) =
        httpRequestManger.getSignManagerByChannel(advertisingSpacePosition,
            userInfoDao.getUserInfo().userType,
            ChannelConfig.getChannel())


    suspend fun getCardNumber() = httpRequestManger.getUserGoldCoin()


    /**
     * The productId string is passed unchanged as the id argument of getCardListByIds.
     */
    suspend fun getCardListByProduct(productId: String) =
        httpRequestManger.getCardListByIds(productId)


    suspend fun getAllCardList(activeId: Int) =
        httpRequestManger.getActiveCardList(activeId)
}
