package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 画质调整指令
 */
@Keep
class QualityCommand {
    var category: Int = 0
    var command: Int = 0

    /** The command's type, as its senders read it: the category it was built with. */
    val type: Int get() = category
}
