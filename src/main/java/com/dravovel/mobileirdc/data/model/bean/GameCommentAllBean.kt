package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏全部评论
 */
@Keep
class GameCommentAllBean
