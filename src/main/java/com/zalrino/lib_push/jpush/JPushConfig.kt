/*
 * Holds the JPush application key as a compile-time constant.
 */
package com.zalrino.lib_push.jpush

const val JG_APP_KEY = "YOUR_JPUSH_APP_KEY"
