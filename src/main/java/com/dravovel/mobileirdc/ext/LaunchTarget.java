package com.dravovel.mobileirdc.ext;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Which launcher keeps the app icon's badge count. Only launchers that take the count by the
 * badge broadcast are told apart (primary); the other kinds are not recognised here.
 */
public class LaunchTarget {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static boolean isPrimary() {
        return !Utils.getApp().getPackageManager()
                .queryBroadcastReceivers(new Intent(ACTION_BADGE_COUNT_UPDATE), 0).isEmpty();
    }

    public static boolean isSecondary() {
        return false;
    }

    public static boolean isExcluded() {
        return false;
    }

    public static boolean isAlsoExcluded() {
        return false;
    }

    public static boolean isTertiary() {
        return false;
    }

    public static boolean isQuaternary() {
        return false;
    }

    public static boolean isQuinary() {
        return false;
    }

    public static boolean isSenary() {
        return false;
    }
}
