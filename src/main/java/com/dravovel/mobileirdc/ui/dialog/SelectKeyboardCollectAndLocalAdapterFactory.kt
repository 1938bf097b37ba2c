/*
 * Returns a new, empty SelectKeyboardCollectAndLocalAdapter on every call, so it fits wherever a
 * no-argument adapter factory function is expected.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardCollectAndLocalAdapter

object SelectKeyboardCollectAndLocalAdapterFactory : () -> SelectKeyboardCollectAndLocalAdapter {
    override fun invoke() : SelectKeyboardCollectAndLocalAdapter {
        return SelectKeyboardCollectAndLocalAdapter()
    }
}
