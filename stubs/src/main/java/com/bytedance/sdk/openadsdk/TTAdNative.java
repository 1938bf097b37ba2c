// Stand-in for the Pangle ad SDK's TTAdNative (com.bytedance.sdk.openadsdk): loads ads. There is no ad server:
// a slot with a code id loads (on the main thread, after the call returns); one without fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Pangle SDK, which fetches ads from its server, each load here makes adCount blank
 * banner ads, or one reward ad with no video that is reported cached at once.
 */
public class TTAdNative {
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private static final int ERROR_NO_CODE_ID = 40004;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        handler.post(() -> {
            if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) ads.add(new TTNativeExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
