/*
 * Implementers get three kinds of notification: the first rendered frame, each size or rotation
 * change, and a batch of frame counts and timings.
 */
package com.timmy.mylibrary.callback;

/**
 * Events of a MySurfaceViewRenderer's video frames.
 */
public interface RendererEventsCallback {
    void onFirstFrameRendered();

    void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

    void onRenderStats(long elapsedTimeNs, int framesReceived, int framesDropped, int rendered,
                       float renderFps, String averageRender, String swapBufferTime);
}
