/*
 * Defines an adapter for gesture callbacks: relative and absolute moves, drags, scrolls, pointer
 * pairs, touch end, taps, and raw pointer down and up. Every method body is empty, so a callback
 * does nothing unless a subclass overrides it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc;

import android.view.MotionEvent;

import com.dravovel.mobileirdc.data.model.entity.MotionEventPoint;

public class GameViewGestureAdapter {

    public GameViewGestureAdapter() {
    }

    /**
     * 移动
     */
    public void onRelativeMove(int dx, int dy, boolean isPress) {
    }

    /**
     * 移动
     */
    public void onAbsoluteMove(int x, int y) {
    }

    /**
     * 拖动
     */
    public void onDrag(int dx, int dy) {
    }

    /**
     * 滚动
     */
    public void onScroll(int dx, int dy) {
    }

    public void onPointerPair(MotionEventPoint startPoint, MotionEventPoint endPoint) {
    }

    public void onTouchEnd(){
    }

    /**
     * 点击
     */
    public void onTap(){
    }

    public void onPointerDown(MotionEvent event){
    }

    public void onPointerUp(MotionEvent event) {
    }
}
