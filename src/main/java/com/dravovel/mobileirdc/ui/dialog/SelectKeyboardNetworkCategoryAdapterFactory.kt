/*
 * Acts as a no-argument factory function that returns a new SelectKeyboardNetworkCategoryAdapter
 * instance on each invocation.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardNetworkCategoryAdapter

object SelectKeyboardNetworkCategoryAdapterFactory : () -> SelectKeyboardNetworkCategoryAdapter {
    override fun invoke() : SelectKeyboardNetworkCategoryAdapter {
        return SelectKeyboardNetworkCategoryAdapter()
    }
}
