package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import java.io.File

/**
 * Keyboard config files saved on the device, one row per file showing its name.
 */
class SaveKeyboardConfigAdapter :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_local_keyboard) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.setText(R.id.tv_keyboard_name, item.name)
    }
}
