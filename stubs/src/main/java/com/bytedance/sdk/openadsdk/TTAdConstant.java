// Stand-in for the Pangle ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk), with the constants the app names.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int DOWNLOAD_TYPE_POPUP = 1;
    public static final int VERTICAL = 1;
    /** The interaction type of an ad that downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
