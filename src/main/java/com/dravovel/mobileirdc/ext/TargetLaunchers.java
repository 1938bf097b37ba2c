/*
 * Sends the app icon's badge count as a BADGE_COUNT_UPDATE broadcast that carries the count and
 * the package and class names of the launch activity. Every other kind's method delegates to
 * launchPrimary, so each kind gets the same broadcast.
 */
package com.dravovel.mobileirdc.ext;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the badge count to the launcher of each {@link LaunchTarget} kind.
 */
public class TargetLaunchers {

    /** The count goes out by the badge broadcast, naming the app's launch activity. */
    public static void launchPrimary(Context context, int num) {
        // A package with no launcher activity yields a null intent, and then nothing is sent: the
        // count is dropped without an error.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launchIntent == null ? null : launchIntent.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent(LaunchTarget.ACTION_BADGE_COUNT_UPDATE);
        // num is passed on as is; nothing here clamps it, so 0 or a negative value goes out
        // unchanged.
        intent.putExtra("badge_count", num);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }

    public static void launchSecondary(Context context, int num) {
        launchPrimary(context, num);
    }

    public static void launchTertiary(Context context, int num) {
        launchPrimary(context, num);
    }

    public static void launchQuaternary(Context context, int num) {
        launchPrimary(context, num);
    }

    public static void launchQuinary(Context context, int num) {
        launchPrimary(context, num);
    }

    public static void launchSenary(Context context, int num) {
        launchPrimary(context, num);
    }
}
