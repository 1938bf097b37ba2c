package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep

/**
 * 广告奖励信息
 */
@Keep
class AdvertRewardBean
