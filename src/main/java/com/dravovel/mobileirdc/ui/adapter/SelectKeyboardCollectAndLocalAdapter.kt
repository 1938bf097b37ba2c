/*
 * Lists keyboards of three kinds in one RecyclerView, picked by KeyboardItem.itemType: types 4 and
 * 3 share a layout with a collection icon and label, and type 5 has its own layout that shows only
 * a name. convert fills the name and collection state for each kind, then paints the row
 * background from selectIndex. The payload convert repaints either the selection background or the
 * collection state and leaves other views alone. setSelectIndex and setKeyboards are the only
 * writers of selectIndex.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.KeyboardItem

class SelectKeyboardCollectAndLocalAdapter :
    BaseMultiItemQuickAdapter<KeyboardItem, BaseViewHolder>(ArrayList()) {

    companion object {
        /**
         * No layout position is negative, so this value leaves every row unselected.
         */
        const val DEFAULT_SELECT = -1

        /**
         * 应用范围选中变化时的payload
         */
        const val ITEM_PAYLOAD_SELECT = 900
        /**
         * 收藏时的payload
         */
        const val ITEM_PAYLOAD_COLLECT = 901
    }

    /**
     * Position of the highlighted row, compared with layoutPosition in both convert overloads.
     */
    private var selectIndex = DEFAULT_SELECT

    // 4: 收藏的键盘, 5: 本地键盘文件, 3: 服务端键盘
    init {
        addItemType(4, R.layout.item_collect_keyboard)
        addItemType(5, R.layout.item_local_keyboard)
        // Type 3 reuses the collect layout, so it has the icon and label views the
        // collection-state code looks up.
        addItemType(3, R.layout.item_collect_keyboard)
    }

    override fun convert(helper: BaseViewHolder, item: KeyboardItem) {
        // Type 4 rows are always drawn as collected; no flag is read for them.
        if (item.itemType == 4) {
            val keyboardItem = item.collectCustomKeyboard
            if (keyboardItem != null) {
                helper.setText(R.id.tv_keyboard_name, keyboardItem.hotKeyName)
            }
            helper.getView<ImageView>(R.id.iv_keyboard_collection_state)
                .setImageResource(R.mipmap.img_keyboard_collection_select)
            helper.getView<TextView>(R.id.tv_keyboard_collection_state)
                .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        } else if (item.itemType == 5) {
            val keyboardItem = item.localKeyboardFile
            if (keyboardItem != null) {
                helper.setText(R.id.tv_keyboard_name, keyboardItem.name)
            }
        } else if (item.itemType == 3) {
            val keyboardItem = item.serverCustomKeyboard
            // A null serverCustomKeyboard still passes a null value to setText, and the row then
            // falls to the uncollected branch.
            helper.setText(R.id.tv_keyboard_name, keyboardItem?.hotkeyName)

            if (keyboardItem != null && keyboardItem.isCollect) {
                helper.getView<ImageView>(R.id.iv_keyboard_collection_state)
                    .setImageResource(R.mipmap.img_keyboard_collection_select)
                helper.getView<TextView>(R.id.tv_keyboard_collection_state)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
            } else {
                helper.getView<ImageView>(R.id.iv_keyboard_collection_state)
                    .setImageResource(R.mipmap.img_keyboard_collection_default)
                helper.getView<TextView>(R.id.tv_keyboard_collection_state)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
            }
        }

        // Runs for every item type, after the type-specific content is set.
        if (helper.layoutPosition == selectIndex) {
            helper.getView<ViewGroup>(R.id.item_root_layout)
                .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_select)
        } else {
            helper.getView<ViewGroup>(R.id.item_root_layout)
                .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_default)
        }
    }

    /**
     * Does not call super. For ITEM_PAYLOAD_SELECT it checks the position against selectIndex
     * again, so one payload value both clears the old row and highlights the new one. For
     * ITEM_PAYLOAD_COLLECT it reads isCollect again, so the caller must update that flag on the
     * item before notifying.
     */
    override fun convert(helper: BaseViewHolder, item: KeyboardItem, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int) {
                if (it == ITEM_PAYLOAD_SELECT) {
                    if (helper.layoutPosition == selectIndex) {
                        helper.getView<ViewGroup>(R.id.item_root_layout)
                            .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_select)
                    } else {
                        helper.getView<ViewGroup>(R.id.item_root_layout)
                            .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_default)
                    }
                } else if (it == ITEM_PAYLOAD_COLLECT) {
                    // Reads serverCustomKeyboard whatever the item type; an item without one keeps
                    // its current look.
                    val keyboardItem = item.serverCustomKeyboard
                    if (keyboardItem != null) {
                        if (keyboardItem.isCollect) {
                            helper.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                .setImageResource(R.mipmap.img_keyboard_collection_select)
                            helper.getView<TextView>(R.id.tv_keyboard_collection_state)
                                .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                        } else {
                            helper.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                .setImageResource(R.mipmap.img_keyboard_collection_default)
                            helper.getView<TextView>(R.id.tv_keyboard_collection_state)
                                .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
                        }
                    }
                }
            }

        }
    }

    /**
     * Clears the selection before replacing the data, so an index from the old list never
     * highlights a row in the new one.
     */
    fun setKeyboards(keyboardEntityList: MutableList<KeyboardItem>) {
        selectIndex = DEFAULT_SELECT
        setNewData(keyboardEntityList)
    }

    fun setSelectIndex(index: Int) {
        if (index != selectIndex) {
            val preSelectIndex = selectIndex
            // The field must change before notifying, because the payload handler compares each
            // row's position with selectIndex. For example, moving from 2 to 5 stores 5 first; row
            // 2 then sees 2≠5 and gets the default background, and row 5 gets the selected one.
            selectIndex = index
            notifyItemChanged(preSelectIndex, ITEM_PAYLOAD_SELECT)
            notifyItemChanged(selectIndex, ITEM_PAYLOAD_SELECT)
        }
    }

    /**
     * Returns DEFAULT_SELECT (-1) while no row is selected, including right after setKeyboards.
     */
    fun getSelectIndex() = selectIndex

}
