/*
 * The key reacts to touch through its own OnTouchListener, which the constructor sets. A down
 * records raw screen coordinates. Each move shifts the view with layout() by the finger's travel
 * since the previous event, clamped to the screen. An up either counts as a click or ends the
 * drag. The scan code, type and size fields are plain values that the key editor fills and reads
 * when it saves keys. Setting another OnTouchListener on the view replaces this one, and the
 * dragging goes with it.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * One key of a custom virtual keyboard: a text key carrying the key settings (scan code, type,
 * size, long-press / fling / continuous flags) that are saved as a JVkeyBean. While mCanMove is
 * set the user drags it around its parent, kept inside the screen; the touch listener hears down,
 * move and up, and a press that did not move is a click.
 */
public class CustomKeyView extends AppCompatTextView implements View.OnTouchListener {

    public interface OnKeyTouchListener {
        void onKeyDown(int rawX, int rawY, CustomKeyView view);

        void onKeyMove(int left, int top, CustomKeyView view);

        void onKeyUp(int rawX, int rawY, CustomKeyView view);
    }

    public interface OnKeyClickListener {
        void onClick(CustomKeyView view);

        void onLongClick(CustomKeyView view);
    }

    /**
     * Both listeners are optional, and each call checks for null.
     */
    protected OnKeyTouchListener mOnKeyTouchListener;
    protected OnKeyClickListener mOnKeyClickListener;

    /** Label text size in px, and its upper bound. */
    protected float mTextSize;
    protected float mMaxTextSize;
    /** Text drawn in the middle of the key (used by the wheel). */
    protected String mCenterStr = "";

    /**
     * Gates all touch handling; setEditable keeps it equal to editable.
     */
    protected boolean mCanMove = true;
    /**
     * Set on every move and cleared on down; the up branch decides click or drag from raw
     * coordinates instead.
     */
    protected boolean mIsMoved;
    protected int mWidth;
    protected int mHeight;
    protected int mLeft;
    protected int mTop;
    /** The key stays inside 0..mMaxRight and 0..mMaxBottom (the screen). */
    protected int mMaxRight;
    protected int mMaxBottom;
    /**
     * Raw position of the previous event; each move shifts the key only by the distance since
     * then.
     */
    protected int mLastRawX;
    protected int mLastRawY;
    /**
     * Raw position of the down, compared on up to tell a click from a drag.
     */
    protected int mDownRawX;
    protected int mDownRawY;
    protected int mRawX;
    protected int mRawY;

    /**
     * Key settings carried for saving; the touch code does not read them.
     */
    private int scanCode;
    private int rockType;
    private int keyType;
    private int keyStyle;
    private int keyState;
    private int keyFlag;
    private int mSize;
    private int keyWidth;
    private int keyHeight;
    private int continuousFrequency;
    private String keyboardDescription;
    private boolean isLongPress;
    private boolean isFling;
    private boolean isContinuous;
    private boolean editable = true;

    public CustomKeyView(Context context) {
        // Passes no attributes and style 0, so only the defaults set in code below apply.
        this(context, null, 0);
    }

    public CustomKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3 the label size is 18px and its bound is 42px.
        float density = getResources().getDisplayMetrics().density;
        mTextSize = density * 6.0f;
        mMaxTextSize = density * 14.0f;
        // The bounds are read once, so the key keeps the screen size it had when it was created.
        mMaxRight = ScreenUtils.getScreenWidth();
        mMaxBottom = ScreenUtils.getScreenHeight();
        setOnTouchListener(this);
    }

    public void setOnKeyTouchListener(OnKeyTouchListener onKeyTouchListener) {
        mOnKeyTouchListener = onKeyTouchListener;
    }

    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        mOnKeyClickListener = onKeyClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the view's normal touch handling run instead.
        if (!mCanMove) return false;
        // Read on every event, so a resize between gestures is taken into account.
        mWidth = getWidth();
        mHeight = getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsMoved = false;
                mLastRawX = mDownRawX = (int) event.getRawX();
                mLastRawY = mDownRawY = (int) event.getRawY();
                if (mOnKeyTouchListener != null) mOnKeyTouchListener.onKeyDown(mDownRawX, mDownRawY, this);
                break;
            case MotionEvent.ACTION_MOVE:
                mIsMoved = true;
                // Clamps after adding the move. With a 1080px screen and a 100px key at left 1000
                // moved 50px right, min(1050, 980) gives 980. The outer max puts a key wider than
                // the screen at 0.
                mLeft = Math.max(0, Math.min(view.getLeft() + (int) event.getRawX() - mLastRawX, mMaxRight - mWidth));
                mTop = Math.max(0, Math.min(view.getTop() + (int) event.getRawY() - mLastRawY, mMaxBottom - mHeight));
                view.layout(mLeft, mTop, mLeft + mWidth, mTop + mHeight);
                mLastRawX = (int) event.getRawX();
                mLastRawY = (int) event.getRawY();
                if (mOnKeyTouchListener != null) mOnKeyTouchListener.onKeyMove(mLeft, mTop, this);
                break;
            case MotionEvent.ACTION_UP:
                mRawX = (int) event.getRawX();
                mRawY = (int) event.getRawY();
                // Only an up at exactly the down pixel is a click. One pixel of jitter makes it
                // the end of a drag: it goes to onKeyUp and no click is reported.
                if (mRawX == mDownRawX && mRawY == mDownRawY) {
                    if (mOnKeyClickListener != null) mOnKeyClickListener.onClick(this);
                } else if (mOnKeyTouchListener != null) {
                    mOnKeyTouchListener.onKeyUp(mRawX, mRawY, this);
                }
                break;
        }
        // Consuming every event keeps the move and up events of this gesture coming to this
        // listener.
        return true;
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

    public int getKeyStyle() {
        return keyStyle;
    }

    public void setKeyStyle(int keyStyle) {
        this.keyStyle = keyStyle;
    }

    public int getKeyState() {
        return keyState;
    }

    public void setKeyState(int keyState) {
        this.keyState = keyState;
    }

    public int getKeyFlag() {
        return keyFlag;
    }

    public void setKeyFlag(int keyFlag) {
        this.keyFlag = keyFlag;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public int getKeyWidth() {
        return keyWidth;
    }

    public void setKeyWidth(int keyWidth) {
        this.keyWidth = keyWidth;
    }

    public int getKeyHeight() {
        return keyHeight;
    }

    public void setKeyHeight(int keyHeight) {
        this.keyHeight = keyHeight;
    }

    public int getContinuousFrequency() {
        return continuousFrequency;
    }

    public void setContinuousFrequency(int continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public boolean isFling() {
        return isFling;
    }

    public void setFling(boolean fling) {
        isFling = fling;
    }

    public boolean isContinuous() {
        return isContinuous;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public boolean getEditable() {
        return editable;
    }

    /** A key that is not editable cannot be dragged. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Turns off all of the touch handling above, not just the flag.
        mCanMove = editable;
    }
}
