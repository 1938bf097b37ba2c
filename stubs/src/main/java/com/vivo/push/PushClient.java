// Stand-in for vivo push's PushClient (com.vivo.push): the vendor channel exists on vivo phones only; there it
// takes the device's JPush registration id as its regId.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

public class PushClient {
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public String getRegId() {
        return isSupport() ? JPushInterface.getRegistrationID(context) : null;
    }
}
