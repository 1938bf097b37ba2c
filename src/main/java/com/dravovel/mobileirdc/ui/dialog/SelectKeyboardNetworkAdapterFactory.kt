/*
 * Creates a fresh SelectKeyboardNetworkAdapter each time it is invoked, as a no-argument factory
 * function.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardNetworkAdapter

object SelectKeyboardNetworkAdapterFactory : () -> SelectKeyboardNetworkAdapter {
    override fun invoke() : SelectKeyboardNetworkAdapter = SelectKeyboardNetworkAdapter()
}
