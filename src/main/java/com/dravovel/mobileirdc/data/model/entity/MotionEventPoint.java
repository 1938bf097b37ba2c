/*
 * Records one touch point: each setter stores a position and stamps the time with
 * SystemClock.uptimeMillis, which does not advance during deep sleep.
 */
package com.dravovel.mobileirdc.data.model.entity;

import android.os.SystemClock;

/**
 * 一个触点: 按下/抬起的位置和时间 (uptimeMillis)
 */
public class MotionEventPoint {
    /**
     * x and y are shared by both setters, so after setUpPoint they hold the up position, not the
     * down one.
     */
    private float x;
    private float y;
    private long downTime;
    private long upTime;

    public void setDownPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.downTime = SystemClock.uptimeMillis();
    }

    public void setUpPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.upTime = SystemClock.uptimeMillis();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public long getDownTime() {
        return downTime;
    }

    public long getUpTime() {
        return upTime;
    }
}
