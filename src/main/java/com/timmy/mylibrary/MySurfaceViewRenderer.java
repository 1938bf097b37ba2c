/*
 * The frame counters are shared by the thread that calls onFrame, the single stats thread and the
 * main thread, and they are guarded by the object's monitor. Each method copies what it needs
 * inside the lock and posts callbacks to the main handler outside it. initRenderer sets the
 * callback and starts the once-a-second schedule. releaseRenderer stops the schedule and drops the
 * callbacks, so later frames are still counted but nothing is reported.
 */
package com.timmy.mylibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.timmy.mylibrary.callback.RendererEventsCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Surface of the remote video. This build decodes no pixels: each frame handed to it (by a RemoteSink) is counted,
 * the first one and every size change are reported, and once a second the render statistics of that second go to
 * the RendererEventsCallback, on the main thread. The surface reports its own size changes.
 */
public class MySurfaceViewRenderer extends SurfaceView implements VideoSink {

    public interface OnRendererSizeChangedListener {
        void onRendererSizeChanged(int width, int height);
    }

    private RendererEventsCallback rendererEvents;
    private OnRendererSizeChangedListener onRendererSizeChangedListener;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by the first initRenderer. A later initRenderer resets the counters but keeps the
     * schedule already running.
     */
    private ScheduledExecutorService statsExecutor;
    private long startTimeNs;
    /**
     * The window fields cover the current second and reportStats resets them; startTimeNs and
     * framesReceived count from initRenderer.
     */
    private long windowStartNs;
    private int framesReceived;
    private int windowFrames;
    private long windowRenderNs;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public MySurfaceViewRenderer(Context context) {
        super(context);
    }

    public MySurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void initRenderer(EglBase.Context sharedContext, RendererEventsCallback rendererEvents) {
        this.rendererEvents = rendererEvents;
        startTimeNs = System.nanoTime();
        windowStartNs = startTimeNs;
        framesReceived = 0;
        windowFrames = 0;
        windowRenderNs = 0;
        if (statsExecutor == null) {
            statsExecutor = Executors.newSingleThreadScheduledExecutor();
            // The first report comes one second after init and later reports every second after
            // that, at a fixed rate.
            statsExecutor.scheduleAtFixedRate(this::reportStats, 1, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererEventsCallback events;
        boolean first;
        boolean resized;
        synchronized (this) {
            long start = System.nanoTime();
            events = rendererEvents;
            // After initRenderer resets framesReceived, the next frame is again treated as the
            // first.
            first = framesReceived == 0;
            if (first) {
                // the first second of statistics starts with the first frame
                windowStartNs = start;
                windowFrames = 0;
            }
            framesReceived++;
            windowFrames++;
            // frameWidth and frameHeight start at 0, so a first frame of 1280x720 also counts as
            // resized and both callbacks fire.
            resized = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                    || frame.getRotation() != frameRotation;
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            // No pixels are drawn, so the render time is only the bookkeeping done inside the
            // lock.
            windowRenderNs += System.nanoTime() - start;
        }
        // Before initRenderer or after releaseRenderer the frame is still counted but nothing is
        // posted.
        if (events == null) return;
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        int rotation = frame.getRotation();
        // events is captured locally, so a callback already posted still reaches it even if
        // releaseRenderer clears the field before the post runs.
        if (first) mainHandler.post(events::onFirstFrameRendered);
        if (resized) mainHandler.post(() -> events.onFrameResolutionChanged(width, height, rotation));
    }

    /** The frames of the second just ended: their rate and average handling time. */
    private void reportStats() {
        RendererEventsCallback events;
        long now = System.nanoTime();
        long elapsed;
        int frames;
        float fps;
        String averageRender;
        synchronized (this) {
            events = rendererEvents;
            elapsed = now - startTimeNs;
            frames = framesReceived;
            // For example, 30 frames over 1,000,000,000 ns gives 30 fps. Math.max(1, …) keeps a
            // zero interval from dividing by zero.
            fps = windowFrames * 1e9f / Math.max(1, now - windowStartNs);
            // Integer division from ns to µs: 45,000 ns over 30 frames gives 1,500 ns, which
            // reports as 1 µs.
            averageRender = "Average render time: " + (windowFrames == 0 ? 0 : windowRenderNs / windowFrames / 1000) + " us.";
            windowStartNs = now;
            windowFrames = 0;
            windowRenderNs = 0;
        }
        if (events != null) {
            mainHandler.post(() -> events.onRenderStats(elapsed, frames, 0, frames, fps, averageRender,
                    "Average swapBuffer time: 0 us."));
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setOnRendererSizeChangedListener(OnRendererSizeChangedListener listener) {
        this.onRendererSizeChangedListener = listener;
    }

    public void updateVideoSize(int videoWidth, int videoHeight) {
        // Sets the size of the surface's buffers independently of the view's size on screen.
        getHolder().setFixedSize(videoWidth, videoHeight);
    }

    public synchronized void releaseRenderer() {
        rendererEvents = null;
        onRendererSizeChangedListener = null;
        if (statsExecutor != null) {
            // statsExecutor is cleared, so a later initRenderer starts a new schedule.
            statsExecutor.shutdownNow();
            statsExecutor = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on the UI thread during layout, outside the lock that guards the frame counters.
        super.onSizeChanged(w, h, oldw, oldh);
        if (onRendererSizeChangedListener != null) {
            onRendererSizeChangedListener.onRendererSizeChanged(w, h);
        }
    }
}
