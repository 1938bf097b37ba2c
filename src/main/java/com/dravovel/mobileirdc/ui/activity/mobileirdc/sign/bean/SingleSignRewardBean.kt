/*
 * Carries what one reward row shows: two icon values, text for first and second sign-in, three
 * success and three tomorrow lines, a description and chip.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

class SingleSignRewardBean(
    var rewardIcon : Int,
    var rewardIconForSignSucceeded : Int,
    var signFirst: String,            //第一次签到
    var signSecond: String,           //第二次签到
    var signSucceededFirst: String,   //签到成功时第一条奖励
    var signSucceededSecond: String,   //签到成功时第二条奖励
    var signSucceededThird: String,   //签到成功时第三条奖励
    var tomorrowRewardSignFirst: String,  //明日奖励第一条
    var tomorrowRewardSignSecond: String,  //明日奖励第二条
    var tomorrowRewardSignThird: String,  //明日奖励第三条
    var rewardDes : String, //奖励描述
    var chip:Int
)
