/*
 * Chooses one launcher for the current launch target and passes the config number to it.
 * launchDefault makes the same choice with 0 as the number.
 */
package com.dravovel.mobileirdc.ext;

import android.content.Context;

public class LaunchDispatcher {
    public static void launchWithNum(Context context, int configNum) {
        // Checks run in a fixed order, and the first true one wins. Primary and secondary are
        // chosen before the two exclusion checks are consulted. The other four targets are reached
        // only when both exclusion checks are false. If nothing matches, no launcher is called.
        if (LaunchTarget.isPrimary()) {
            TargetLaunchers.launchPrimary(context, configNum);
        } else if (LaunchTarget.isSecondary()) {
            TargetLaunchers.launchSecondary(context, configNum);
        } else if (!LaunchTarget.isExcluded() && !LaunchTarget.isAlsoExcluded()) {
            if (LaunchTarget.isTertiary()) {
                TargetLaunchers.launchTertiary(context, configNum);
            } else if (LaunchTarget.isQuaternary()) {
                TargetLaunchers.launchQuaternary(context, configNum);
            } else if (LaunchTarget.isQuinary()) {
                TargetLaunchers.launchQuinary(context, configNum);
            } else if (LaunchTarget.isSenary()) {
                TargetLaunchers.launchSenary(context, configNum);
            }
        }
    }

    /**
     * Behaves exactly like launchWithNum(context, 0).
     */
    public static void launchDefault(Context context) {
        if (LaunchTarget.isPrimary()) {
            TargetLaunchers.launchPrimary(context, 0);
        } else if (LaunchTarget.isSecondary()) {
            TargetLaunchers.launchSecondary(context, 0);
        } else if (!LaunchTarget.isExcluded() && !LaunchTarget.isAlsoExcluded()) {
            if (LaunchTarget.isTertiary()) {
                TargetLaunchers.launchTertiary(context, 0);
            } else if (LaunchTarget.isQuaternary()) {
                TargetLaunchers.launchQuaternary(context, 0);
            } else if (LaunchTarget.isQuinary()) {
                TargetLaunchers.launchQuinary(context, 0);
            } else if (LaunchTarget.isSenary()) {
                TargetLaunchers.launchSenary(context, 0);
            }
        }
    }
}
