package com.timmy.mylibrary.callback;

import com.timmy.mylibrary.MySurfaceViewRenderer;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * A sink of the remote video track that hands each frame to the renderer set on it; frames before a renderer is
 * set are dropped.
 */
public class RemoteSink implements VideoSink {
    private MySurfaceViewRenderer target;

    public synchronized void setRenderer(MySurfaceViewRenderer target) {
        this.target = target;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (target != null) {
            target.onFrame(frame);
        }
    }
}
