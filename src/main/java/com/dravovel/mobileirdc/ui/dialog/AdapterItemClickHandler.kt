/*
 * Marks the tapped row as selected on the adapter that reported the click.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardCollectAndLocalAdapter

object AdapterItemClickHandler : OnItemClickListener {
    /**
     * Only valid on a SelectKeyboardCollectAndLocalAdapter, because the adapter is cast to that
     * type.
     */
    override fun onItemClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        (adapter as SelectKeyboardCollectAndLocalAdapter).setSelectIndex(position)
    }
}
