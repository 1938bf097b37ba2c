/*
 * No-argument callback object whose invoke returns without doing anything.
 */
package com.dravovel.mobileirdc.ui.activity

object LogoutDoneHandler : () -> Unit {
    override fun invoke() {

    }
}
