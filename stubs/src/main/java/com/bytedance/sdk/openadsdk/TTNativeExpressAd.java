// Stand-in for the Pangle ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk): a banner ad. render() makes
// an empty view of the slot's size and reports it rendered and shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * getInteractionType() here always gives the download type, and setDislikeCallback drops its
 * callback; the Pangle SDK gives each ad's own type and calls that callback from its dislike menu.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private View adView;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void render() {
        adView = new FrameLayout(context);
        if (listener != null) {
            listener.onRenderSuccess(adView, adSlot.expressViewWidth, adSlot.expressViewHeight);
            listener.onAdShow(adView, getInteractionType());
        }
    }

    public void destroy() {
        adView = null;
        listener = null;
    }
}
