/*
 * Holds one entry's type, image, title, description and lock-tag flag.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

import com.dravovel.mobileirdc.ui.adapter.GameDetailUserGameFileAdapter

data class GameFileModeBean (
    var type: Int,
    var imageId: Int,
    var title: String,
    var des: String,
    var isShowLockTag: Boolean) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var status: String =  GameDetailUserGameFileAdapter.defaultStatus
}
