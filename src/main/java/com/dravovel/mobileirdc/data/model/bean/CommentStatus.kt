package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 评论提交状态
 */
@Keep
class CommentStatus
