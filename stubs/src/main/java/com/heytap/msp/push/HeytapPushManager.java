// Stand-in for HeyTap (OPPO) push's HeytapPushManager (com.heytap.msp.push): the vendor channel exists on OPPO,
// realme and OnePlus phones only.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isSupportPush() {
        String maker = Build.MANUFACTURER;
        return initialized && ("oppo".equalsIgnoreCase(maker) || "realme".equalsIgnoreCase(maker)
                || "oneplus".equalsIgnoreCase(maker));
    }
}
