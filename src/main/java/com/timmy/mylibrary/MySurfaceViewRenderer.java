package com.timmy.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.timmy.mylibrary.callback.RendererEventsCallback;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

/**
 * Surface of the remote video. This build decodes no video, so no frame events are raised; the
 * surface reports its own size changes.
 */
public class MySurfaceViewRenderer extends SurfaceView {

    public interface OnRendererSizeChangedListener {
        void onRendererSizeChanged(int width, int height);
    }

    private RendererEventsCallback rendererEvents;
    private OnRendererSizeChangedListener onRendererSizeChangedListener;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;

    public MySurfaceViewRenderer(Context context) {
        super(context);
    }

    public MySurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRenderer(EglBase.Context sharedContext, RendererEventsCallback rendererEvents) {
        this.rendererEvents = rendererEvents;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setOnRendererSizeChangedListener(OnRendererSizeChangedListener listener) {
        this.onRendererSizeChangedListener = listener;
    }

    public void updateVideoSize(int videoWidth, int videoHeight) {
        getHolder().setFixedSize(videoWidth, videoHeight);
    }

    public void releaseRenderer() {
        rendererEvents = null;
        onRendererSizeChangedListener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onRendererSizeChangedListener != null) {
            onRendererSizeChangedListener.onRendererSizeChanged(w, h);
        }
    }
}
