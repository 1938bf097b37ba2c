/*
 * Mutable holder for an account name and password, both null until set.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

class BindAccountBean {
    var gameAccount: String? = null
    var gamePassword: String? = null
}
