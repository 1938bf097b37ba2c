package com.dravovel.mobileirdc.ui.activity.mobileirdc;

/**
 * One touch event of a pointer: where and when, and how far it moved since the pointer's previous
 * event (set by the view).
 */
public class TouchInfo {
    private final TouchEvent touchEvent;
    private final float x;
    private final float y;
    private final long timestamp;
    private float deltaX;
    private float deltaY;

    public TouchInfo(TouchEvent touchEvent, float x, float y, int originX, int originY, long timestamp) {
        this.touchEvent = touchEvent;
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    public TouchEvent getTouchEvent() {
        return touchEvent;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }
}
