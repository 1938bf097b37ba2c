// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk): gives the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
