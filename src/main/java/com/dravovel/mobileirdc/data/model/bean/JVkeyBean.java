/*
 * Holds one on-screen key of a custom keyboard: its placement and size as screen percentages, its
 * scan code, its rock and key types, and flags for long press, fling, continuous repeat and round.
 * Bean-style accessors read and write the private fields.
 */
package com.dravovel.mobileirdc.data.model.bean;

import androidx.annotation.Keep;

/**
 * 自定义键盘按键, 位置和尺寸为屏幕的百分比
 */
@Keep
public class JVkeyBean {
    /**
     * leftMargin and topMargin place the key's corner; together with width and height they give
     * its box in percent, not in pixels.
     */
    private float leftMargin;
    private float topMargin;
    private float width;
    private float height;
    private int scanCode;
    private int rockType;
    private int keyType;
    private int size;
    private boolean isLongPress;
    private boolean isFling;
    private boolean isContinuous;
    private int continuousFrequency;
    private boolean isRound;
    private String keyboardDescription;

    public float getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(float leftMargin) {
        this.leftMargin = leftMargin;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(float topMargin) {
        this.topMargin = topMargin;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getScanCode() {
        return scanCode;
    }

    public void setScanCode(int scanCode) {
        this.scanCode = scanCode;
    }

    public int getRockType() {
        return rockType;
    }

    public void setRockType(int rockType) {
        this.rockType = rockType;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Setter names drop the is prefix, so setLongPress writes isLongPress; setFling, setContinuous
     * and setRound follow the same pattern.
     */
    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public void setFling(boolean fling) {
        isFling = fling;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public int getContinuousFrequency() {
        return continuousFrequency;
    }

    public void setContinuousFrequency(int continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;
    }
}
