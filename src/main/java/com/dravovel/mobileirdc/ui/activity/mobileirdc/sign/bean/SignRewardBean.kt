/*
 * Pairs a mutable list of single sign rewards with a day number.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

class SignRewardBean(
    var signRewardBeans: MutableList<SingleSignRewardBean>,
    var rewardDay: Int
)
