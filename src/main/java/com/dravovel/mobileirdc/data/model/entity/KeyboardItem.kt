package com.dravovel.mobileirdc.data.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import java.io.File

/**
 * 键盘列表项, itemType 3: 服务端键盘, 4: 收藏键盘, 5: 本地键盘文件
 */
data class KeyboardItem(
    override val itemType: Int,
    val serverCustomKeyboard: ServerCustomKeyboard? = null,
    val collectCustomKeyboard: CollectCustomKeyboard? = null,
    val localKeyboardFile: File? = null
) : MultiItemEntity
