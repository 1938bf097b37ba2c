package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f.g
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardCollectAndLocalAdapter

object AdapterItemClickHandler : g {
    /**
     * Only works when attached to a SelectKeyboardCollectAndLocalAdapter; any other adapter throws
     * ClassCastException.
     */
    override fun a(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        (adapter as SelectKeyboardCollectAndLocalAdapter).setSelectIndex(position)
    }
}
