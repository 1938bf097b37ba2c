package com.zalrino.lib_push.jpush

import android.content.Context

/** A push service: started once with the app context, and able to clear what it has shown. */
interface PushHelper {

    fun init(context: Context, debug: Boolean)

    fun clearNotifications(context: Context)
}
