package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 游戏评价
 */
@Keep
data class GameEvaluateBean(
    val id: Int = 0,
    val game_id: Int = 0,
    val game_name: String = "",
    val username: String = "",
    val evaluate: String = "",
    val user_image: String = "",
    /** 2: 管理员 */
    val user_type: Int = 0,
    val free_time: Int = 0,
    val vip_time: Int = 0,
    /** 1: 已点赞, 2: 未点赞 */
    @SerializedName("is_praise")
    var isPraise: Int = 0,
    @SerializedName("praise_num")
    var praiseNum: Int = 0,
    val score: Int = 0,
    val create_time: String = "",
    /** The evaluation (or reply) this reply answers; 0 for an evaluation. */
    val evaluate_parent_id: Int = 0,
    /** The replies under an evaluation, oldest first. */
    val replies: List<GameEvaluateBean>? = null
) {
    /** 点赞请求结果, 1: 成功, 2: 失败 */
    var praiseState: Int = 0
}
