/*
 * Turns Android touches into remote mouse input for a cloud-game view built on the SDK's
 * TextureGameView. Its own touch listener sends every MotionEvent through dispatchMotionEvent to
 * per-action handlers. These record each pointer's down and up points in touchPoints and pass
 * start, move and end events to dispatchTouch, which builds TouchInfo records with deltas, tracks
 * the cursor in relative modes and hands only pointer id 0 to handleTouchAction. There, the cursor
 * type chooses between absolute and relative cursor moves, tap and double-tap clicks timed through
 * a Handler, and long-press drags. A two-finger vertical move scrolls; when the gesture ends, two
 * fingers give a click with the other mouse button and three fingers notify keyBoardListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.dravovel.mobileirdc.data.model.entity.MotionEventPoint;
import com.tencent.tcgsdk.api.CursorType;
import com.tencent.tcgsdk.api.IOnGameViewTapListener;
import com.tencent.tcgsdk.api.IOnGameViewTouchListener;
import com.tencent.tcgsdk.api.TextureGameView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TencentGameView extends TextureGameView {

    /**
     * Messages the Handler posts: a delayed long press in relative-touch mode, and the delayed
     * press and release of a single tap while a double tap is still possible.
     */
    private static final int MSG_LONG_PRESS = 1;
    private static final int MSG_TAP_PRESSED = 2;
    private static final int MSG_TAP_RELEASED = 3;

    /**
     * Down and up points per pointer id for the current gesture; entries stay until the last
     * finger lifts, so the size counts every finger used in the whole gesture.
     */
    private Map<Integer, MotionEventPoint> touchPoints;
    /**
     * Most recent TouchInfo per pointer id, which dispatchTouch uses to compute deltas; the
     * pointer 0 entry is dropped at each TOUCH_END so a new gesture doesn't take its delta from
     * the previous one.
     */
    private Map<Integer, TouchInfo> latestEvents;
    /**
     * Start event per pointer id, filled in by dispatchTouch only once the event after TOUCH_START
     * arrives; the slop and tap checks compare against it.
     */
    private Map<Integer, TouchInfo> touchStartEvents;
    /**
     * Receives the start event that a newer one replaces in touchStartEvents.
     */
    private Map<Integer, TouchInfo> staleTouchStartEvents;
    private OnKeyBoardShowListener keyBoardShowListener;
    /**
     * Set when a touch in TOUCH mode first moves past the slop while a double tap is awaited; the
     * pending press then fires at once and the later release isn't delayed.
     */
    private boolean moved = false;
    /**
     * True between a first tap-down and either a second tap-down or the delayed release; firstTapX
     * and firstTapY hold where that first tap landed.
     */
    private boolean awaitingDoubleTap = false;
    private float firstTapX, firstTapY;
    private float sensitivity = 1.0f;
    private float cursorX, cursorY;
    private CursorType cursorType;
    private IOnGameViewTapListener tapListener;
    private IOnGameViewTouchListener touchListener;
    /**
     * Stays at -1 until the first dispatched event.
     */
    private int originX, originY;
    /**
     * Position of the first pointer at the previous two-finger move; (0,0) means there is no
     * previous sample, so the first two-finger move only records a position.
     */
    private float lastScrollX = 0.0f;
    private float lastScrollY = 0.0f;
    private OnKeyBoardListener keyBoardListener;

    private CursorType.TouchClickKey clickKey;

    /**
     * Set once a two-finger move scrolls; until the last finger lifts, it suppresses
     * single-pointer moves and TOUCH_END dispatch.
     */
    private boolean scrolling = false;

    /**
     * Set when the long-press message pressed the button, so the next TOUCH_END in RELATIVE_TOUCH
     * mode releases it.
     */
    private boolean longPressing = false;

    /**
     * Created in init with handleMessage as its callback, bound to the looper of the thread that
     * constructs the view.
     */
    private Handler handler;

    public TencentGameView(Context context) {
        this(context, null);
    }

    /**
     * First finger of a gesture: records its down point and dispatches TOUCH_START.
     */
    private void handlePointerDown(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pt_id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        MotionEventPoint motionEventPoint = new MotionEventPoint();
        motionEventPoint.setDownPoint(x, y);
        touchPoints.put(pt_id, motionEventPoint);
        dispatchTouch(pt_id, TouchEvent.TOUCH_START, x, y);
    }

    private void handlePointerMove(MotionEvent event) {
        // ACTION_MOVE carries no pointer index, so this reads pointer index 0.
        int pointerIndex = event.getActionIndex();
        int pt_id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        TouchEvent t_evt = TouchEvent.TOUCH_MOVE;
        // One finger drives the cursor and two fingers scroll; other finger counts are ignored
        // here.
        int pointCount = event.getPointerCount();
        if (pointCount == 1) {
            if (!scrolling) {
                dispatchTouch(pt_id, t_evt, x, y);
            }
        } else if (pointCount == 2) {
            float x0 = event.getX(0);
            float y0 = event.getY(0);

            // Example: a previous y0 of 400 and a new y0 of 430 give a +2 scroll, while 380 gives
            // -2; any change in y counts, however small.
            if (lastScrollX != 0.0f || lastScrollY != 0.0f) {
                if (y0 != lastScrollY) {
                    // Pending tap and long-press messages and held buttons are dropped, so a
                    // scroll doesn't turn into a click or a drag.
                    handler.removeMessages(MSG_LONG_PRESS);
                    handler.removeMessages(MSG_TAP_PRESSED);
                    handler.removeMessages(MSG_TAP_RELEASED);

                    if (mSDK != null) {
                        mSDK.sendMouseLeft(false);
                        mSDK.sendMouseRight(false);
                    }
                    scrolling = true;

                    if (mSDK != null) {
                        if ((y0 - lastScrollY) > 0.0f) {
                            mSDK.sendMouseScroll(2);
                        } else {
                            mSDK.sendMouseScroll(-2);
                        }
                    }
                }
            }
            lastScrollX = x0;
            lastScrollY = y0;
        }
    }

    /**
     * A further finger joins: it is recorded the same way as the first and dispatched as its own
     * TOUCH_START under its pointer id.
     */
    private void handleSecondPointerDown(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pt_id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        MotionEventPoint point = new MotionEventPoint();
        point.setDownPoint(x, y);
        touchPoints.put(pt_id, point);
        dispatchTouch(pt_id, TouchEvent.TOUCH_START, x, y);
    }

    /**
     * A finger other than the last one lifts: its up point is stored for the end-of-gesture finger
     * count and tap check.
     */
    private void handlePointerUp(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pt_id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        MotionEventPoint point = touchPoints.get(pt_id);
        if (point != null) {
            point.setUpPoint(x, y);
            touchPoints.put(pt_id, point);
        }

        if (!scrolling) {
            dispatchTouch(pt_id, TouchEvent.TOUCH_END, x, y);
        }
    }

    /**
     * Ends the whole gesture, also on cancel or outside events: it dispatches the final TOUCH_END,
     * classifies the gesture by how many pointer ids were recorded, then resets all per-gesture
     * state.
     */
    private void handleLastPointerUp(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pt_id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        MotionEventPoint point = touchPoints.get(pt_id);
        if (point != null) {
            point.setUpPoint(x, y);
            touchPoints.put(pt_id, point);
        }

        if (!scrolling) {
            dispatchTouch(pt_id, TouchEvent.TOUCH_END, x, y);
        } else {
            // After a scroll no TOUCH_END is dispatched, so the latest events are cleared here
            // instead.
            latestEvents.clear();
        }

        // The finger-count checks must run before touchPoints.clear() below.
        if (touchPoints.size() == 2) {
            handleTwoFingerTap();
        }else if (touchPoints.size() == 3){
            if (keyBoardListener != null) {
                keyBoardListener.onThreeFingerSwipe();
            }
        }
        touchPoints.clear();
        lastScrollX = 0.0f;
        lastScrollY = 0.0f;
        scrolling = false;
        // Called without a null check at the end of every gesture, so this listener has to be set
        // before the first gesture ends.
        keyBoardShowListener.onKeyBoardShow();
    }

    /**
     * Sets the defaults (TOUCH cursor, left click key) and empty per-gesture maps; the origin
     * value of -1 marks that no event has been dispatched yet.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        cursorType = CursorType.TOUCH;
        clickKey = CursorType.TouchClickKey.MOUSE_LEFT;

        originX = -1;
        originY = -1;

        touchPoints = new HashMap<>(8);

        latestEvents = new HashMap<>(8);
        touchStartEvents = new HashMap<>(8);
        staleTouchStartEvents = new HashMap<>(8);
        handler = new Handler(this::handleMessage);

        // The listener returns true for every event, so while the view is enabled its own
        // onTouchEvent is skipped and all input goes through dispatchMotionEvent.
        this.setOnTouchListener(this::onTouchEvent);
    }

    /**
     * Expects exactly two entries in touchPoints, which handleLastPointerUp checks before calling.
     */
    private void handleTwoFingerTap() {
        Iterator iter = touchPoints.entrySet().iterator();
        Map.Entry pt1 = (Map.Entry) iter.next();
        MotionEventPoint pointer1 = (MotionEventPoint) pt1.getValue();
        Point position1 = new Point((int) pointer1.getX(), (int) pointer1.getY());
        Map.Entry pt2 = (Map.Entry) iter.next();
        MotionEventPoint pointer2 = (MotionEventPoint) pt2.getValue();
        Point position2 = new Point((int) pointer2.getX(), (int) pointer2.getY());

        // Both fingers must have been held for a tap duration.
        boolean isPt1Tap =
                isTapDuration(pointer1.getDownTime(), pointer1.getUpTime());
        boolean isPt2Tap =
                isTapDuration(pointer2.getDownTime(), pointer2.getUpTime());
        boolean isTap = isPt1Tap && isPt2Tap;
        if (isTap) {
            // Example: fingers at (100,200) and (300,260) give (200,230); in absolute modes the
            // cursor moves there before the click.
            int x = (position1.x + position2.x) / 2;
            int y = (position1.y + position2.y) / 2;
            if (!isRelativeCursorMode()) {
                movePosTo(x, y);
            }

            if (mSDK != null) {
                // Sends the button other than clickKey, so with left as the click key a two-finger
                // tap is a right click, and the reverse.
                if (clickKey == CursorType.TouchClickKey.MOUSE_LEFT) {
                    mSDK.sendMouseRight(true);
                    mSDK.sendMouseRight(false);
                } else if (clickKey == CursorType.TouchClickKey.MOUSE_RIGHT) {
                    mSDK.sendMouseLeft(true);
                    mSDK.sendMouseLeft(false);
                }
            }
        }
    }

    /**
     * Modes in which a touch presses a button; RELATIVE_MOVE is not among them.
     */
    private boolean isTouchCursorType() {
        return cursorType == CursorType.TOUCH ||
                cursorType == CursorType.NO_CURSOR_TOUCH ||
                cursorType == CursorType.RELATIVE_TOUCH;
    }

    private void dispatchMotionEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlePointerDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handlePointerMove(event);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                handleSecondPointerDown(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(event);
                break;

            // Up, cancel and outside events all end the gesture the same way.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                handleLastPointerUp(event);
                break;
        }
    }

    private boolean isTapGesture(TouchInfo start, TouchInfo stop) {
        return isTapDuration(start.getTimestamp(), stop.getTimestamp());
    }

    /**
     * Compares squared distances, with the deltas truncated to int first; example: a move of (3,4)
     * gives 25, which is beyond a slop of 4 (16) but not a slop of 5 (25).
     */
    private boolean isMovedBeyondSlop(TouchInfo start, TouchInfo current) {
        final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        final int deltaX = (int) (start.getX() - current.getX());
        final int deltaY = (int) (start.getY() - current.getY());
        int distance = (deltaX * deltaX) + (deltaY * deltaY);
        return distance > slop * slop;
    }

    /**
     * A tap lasts more than 20 ms and at most the platform tap timeout; example: down at 1000 ms
     * and up at 1050 ms is a 50 ms tap if the timeout is at least 50.
     */
    private boolean isTapDuration(long startTimestamp, long endTimestamp) {
        long diff = endTimestamp - startTimestamp;
        long maxTimeout = ViewConfiguration.getTapTimeout();

        return diff <= maxTimeout && diff > 20L;
    }

    /**
     * Runs the delayed actions; a true return from onTapPressed or onTapReleased means the
     * listener handled it, and no mouse button is sent.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {

            case MSG_LONG_PRESS:
                longPressing = true;
                pressMouseButton();
                if (touchListener != null) {
                    touchListener.onLongPress();
                }
                break;

            case MSG_TAP_PRESSED:
                if (tapListener != null && !tapListener.onTapPressed()) {
                    pressMouseButton();
                }
                break;

            case MSG_TAP_RELEASED:
                awaitingDoubleTap = false;
                if (tapListener != null && !tapListener.onTapReleased()) {
                    releaseMouseButton();
                }
                break;
        }
        return true;
    }

    /**
     * In TOUCH and NO_CURSOR_TOUCH modes without tapListener, the button is released at once; with
     * a listener and a double tap still awaited, the release waits the double-tap timeout, or goes
     * at once if the touch moved.
     */
    private void handleTapUp() {
        if (isTouchCursorType()) {
            switch (cursorType) {
                case NO_CURSOR_TOUCH:
                case TOUCH:
                    if (tapListener != null) {
                        if (awaitingDoubleTap) {
                            handler.sendEmptyMessageDelayed(MSG_TAP_RELEASED, moved ? 0 : ViewConfiguration.getDoubleTapTimeout());
                        }
                    } else {
                        releaseMouseButton();
                    }
                    break;
            }
        }
    }

    /**
     * A first tap-down schedules the press after the double-tap timeout and remembers its
     * position. A second tap-down before then cancels the pending press and release, moves the
     * cursor back to the first tap and reports a double tap instead of clicking. Without
     * tapListener the button is pressed at once.
     */
    private void handleTapDown(float x, float y) {
        if (isTouchCursorType()) {
            switch (cursorType) {
                case NO_CURSOR_TOUCH:
                case TOUCH:
                    moved = false;
                    if (tapListener != null) {
                        if (awaitingDoubleTap) {
                            handler.removeMessages(MSG_TAP_PRESSED);
                            handler.removeMessages(MSG_TAP_RELEASED);
                            awaitingDoubleTap = false;
                            movePosTo(firstTapX, firstTapY);
                            tapListener.onDoubleTap();
                        } else {
                            awaitingDoubleTap = true;
                            firstTapX = x;
                            firstTapY = y;
                            handler.sendEmptyMessageDelayed(MSG_TAP_PRESSED, ViewConfiguration.getDoubleTapTimeout());
                        }
                    } else {
                        pressMouseButton();
                    }
                    break;
            }
        }
    }

    /**
     * Any key other than MOUSE_LEFT presses the right button.
     */
    private void pressMouseButton() {
        if (clickKey == CursorType.TouchClickKey.MOUSE_LEFT) {
            if (mSDK != null) mSDK.sendMouseLeft(true);
        } else {
            if (mSDK != null) mSDK.sendMouseRight(true);
        }
    }

    private void releaseMouseButton() {
        if (mSDK != null) {
            if (clickKey == CursorType.TouchClickKey.MOUSE_LEFT) {
                mSDK.sendMouseLeft(false);
            } else {
                mSDK.sendMouseRight(false);
            }
        }
    }

    private boolean onTouchEvent(View v, MotionEvent event) {
        dispatchMotionEvent(event);
        return true;
    }

    /**
     * Example: with sensitivity 2, a delta of (5,-3) moves cursorX and cursorY by (10,-6), clamped
     * to 0..width-10 and 0..height-10; the absolute move uses that scaled position, while the
     * relative fallback gets the raw delta.
     */
    @Override
    public void moveDelta(float deltaX, float deltaY) {
        this.cursorX += deltaX * sensitivity;
        this.cursorY += deltaY * sensitivity;
        cursorX = Math.min(Math.max(this.cursorX, 0),
                getWidth() - 10);
        cursorY = Math.min(Math.max(this.cursorY, 0),
                getHeight() - 10);
        if (getRemoteCursorShowing()) {
            super.movePosTo(this.cursorX, this.cursorY);
        } else {
            moveRelativeTo(deltaX, deltaY);
        }
    }

    private boolean getRemoteCursorShowing() {
        return getRemoteCursorVisibility();
    }

    /**
     * The parameter start is the current event built by dispatchTouch, and the gesture's real
     * start is read from touchStartEvents; x and y arrive already clamped.
     */
    private void handleTouchAction(int pt_id, TouchEvent evt, float x, float y, TouchInfo start) {
        boolean isRemoteCursorShowing = getRemoteCursorShowing();
        switch (evt) {
            case TOUCH_END:
                switch (cursorType) {
                    // Absolute modes leave the cursor where the finger lifted.
                    case TOUCH:
                    case NO_CURSOR_TOUCH:
                        this.cursorX = x;
                        this.cursorY = y;
                        onCursorUpdated(x, y);
                        break;
                    // Ends a possible long-press drag: the pending long press is cancelled and any
                    // button it pressed is released.
                    case RELATIVE_TOUCH:
                        cursorX = Math.min(Math.max(this.cursorX, 0),
                                getWidth());
                        cursorY = Math.min(Math.max(this.cursorY, 0),
                                getHeight());
                        handler.removeMessages(MSG_LONG_PRESS);
                        if (longPressing) {
                            releaseMouseButton();
                        }
                        onCursorUpdated(cursorX, cursorY);
                        break;
                    case RELATIVE_MOVE:
                        handler.removeMessages(MSG_LONG_PRESS);
                        break;
                }
                // Relative-touch taps are judged only here at lift and only for a one-finger
                // gesture; touchPoints still holds every finger because it is cleared after this
                // runs.
                handleTapUp();
                if (cursorType == CursorType.RELATIVE_TOUCH && touchPoints.size() == 1) {
                    handleTap(touchStartEvents.get(pt_id), start);
                }
                // Dropping the entry means the next TOUCH_START for this id has no previous event.
                latestEvents.remove(pt_id);
                break;
            case TOUCH_START:
                if (isRemoteCursorShowing) {
                    movePosTo(x, y);
                }
                handleTapDown(x, y);
                // If the finger stays within the slop for the long-press timeout, handleMessage
                // presses the button and the moves that follow drag.
                if (cursorType == CursorType.RELATIVE_TOUCH) {
                    longPressing = false;
                    handler.sendEmptyMessageDelayed(MSG_LONG_PRESS, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case TOUCH_MOVE:
                if (isRemoteCursorShowing) {
                    movePosTo(x, y);
                } else {
                    // Without a visible remote cursor, the movement since the last event is sent
                    // as a relative move.
                    moveRelativeTo(start.getDeltaX(), start.getDeltaY());
                }
                if (cursorType == CursorType.RELATIVE_TOUCH) {
                    if (isMovedBeyondSlop(touchStartEvents.get(pt_id), start)) {
                        handler.removeMessages(MSG_LONG_PRESS);
                    }
                }
                // The first move past the slop during a pending first tap sends the press now, so
                // holding and moving drags; moved also makes the later release immediate.
                if (cursorType == CursorType.TOUCH) {
                    if (isMovedBeyondSlop(touchStartEvents.get(pt_id), start) &&
                            awaitingDoubleTap && !moved) {
                        moved = true;
                        handler.removeMessages(MSG_TAP_PRESSED);
                        handler.sendEmptyMessage(MSG_TAP_PRESSED);
                    }
                }
                break;
        }
    }

    /**
     * Clicks once with clickKey when the gesture lasted a tap duration; a null start gives no
     * click.
     */
    private void handleTap(TouchInfo start, TouchInfo stop) {
        if (start != null && isTapGesture(start, stop)) {
            pressMouseButton();
            releaseMouseButton();
            if (touchListener != null) {
                touchListener.onTap();
            }
        }
    }

    public CursorType.TouchClickKey getTouchClickKey() {
        return clickKey;
    }

    private boolean isRelativeCursorMode() {
        return cursorType == CursorType.RELATIVE_TOUCH || cursorType == CursorType.RELATIVE_MOVE;
    }

    /**
     * Builds a TouchInfo for one pointer and links it to that pointer's previous event. In
     * relative modes it replaces the position with the accumulated cursor, then hands pointer id 0
     * to handleTouchAction.
     */
    private void dispatchTouch(int pointerId, TouchEvent evt, float x, float y) {
        // The first event takes the view centre as its origin, later events take zero
        if (originX == -1 || originY == -1) {
            originX = getWidth() / 2;
            originY = getHeight() / 2;
        }
        TouchInfo current = new TouchInfo(evt, x, y, originX, originY,
                System.currentTimeMillis());
        originX = 0;
        originY = 0;
        TouchInfo prev = latestEvents.get(pointerId);

        // Example: a previous event at (100,200) and a current one at (130,190) give a delta of
        // (30,-10).
        if (prev != null) {
            current.setDeltaX(x - prev.getX());
            current.setDeltaY(y - prev.getY());

            prev = latestEvents.remove(pointerId);
            // A start event becomes the touchStartEvents entry only when its successor arrives;
            // the start it replaces moves to staleTouchStartEvents.
            if (prev.getTouchEvent() == TouchEvent.TOUCH_START) {
                staleTouchStartEvents.remove(pointerId);
                staleTouchStartEvents.put(pointerId, touchStartEvents.remove(pointerId));
                touchStartEvents.put(pointerId, prev);
            }
        }
        latestEvents.put(pointerId, current);
        // The cursor moves by the delta scaled by sensitivity, except on TOUCH_START where the
        // scale is 1; with sensitivity 1.5, a (30,-10) delta moves it by (45,-15). This clamp
        // allows the full width and height.
        if (isRelativeCursorMode() && pointerId == 0) {
            float scale = evt == TouchEvent.TOUCH_START ? 1 : sensitivity;
            cursorX += current.getDeltaX() * scale;
            cursorY += current.getDeltaY() * scale;
            cursorX = Math.min(Math.max(this.cursorX, 0),
                    getWidth());
            cursorY = Math.min(Math.max(this.cursorY, 0),
                    getHeight());
            onCursorUpdated(cursorX, cursorY);
            x = cursorX;
            y = cursorY;
        }

        // The final clamp keeps 10 pixels off the right and bottom edges; example: on a 1080-wide
        // view, an x of 1100 becomes 1070.
        float x1 = Math.min(Math.max(x, 0),
                getWidth() - 10);
        float y1 = Math.min(Math.max(y, 0),
                getHeight() - 10);
        // Other pointers only update the maps; they don't move the cursor or click.
        if (pointerId == 0) {
            handleTouchAction(pointerId, evt, x1, y1, current);
        }
    }

    /**
     * Empty hook that receives each clamped cursor position.
     */
    private void onCursorUpdated(float mAccumulatedX, float mAccumulatedY) {
    }

    /**
     * Keeps a local copy of the cursor type in step with the base view; every mode check here
     * reads that copy.
     */
    @Override
    public void setCursorType(CursorType value) {
        super.setCursorType(value);
        this.cursorType = value;
    }

    /**
     * Reads the base view's private mCursor field by reflection and doubles its layout width and
     * height; example: 32x32 becomes 64x64.
     */
    @Override
    public void onGetCursor(Bitmap bitmap, int hotspotX, int hotspotY) {
        super.onGetCursor(bitmap, hotspotX, hotspotY);
        View mCursorView = ReflectUtils.reflect(this).field("mCursor").get();
        if (mCursorView != null) {
            ViewGroup.LayoutParams params = ((View) mCursorView).getLayoutParams();
            params.width *= 2;
            params.height *= 2;
            mCursorView.setLayoutParams(params);
        }
    }

    /**
     * The local copy scales deltas in moveDelta and dispatchTouch.
     */
    @Override
    public void setMoveSensitivity(float moveSensitivity) {
        super.setMoveSensitivity(moveSensitivity);
        this.sensitivity = moveSensitivity;
    }

    @Override
    public void updateSurfaceViewLayout() {
        super.updateSurfaceViewLayout();
    }

    /**
     * Stored here only; whether it is set decides whether TOUCH modes click at once or use
     * double-tap timing.
     */
    @Override
    public void setOnGameViewTapListener(IOnGameViewTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public void setOnGameViewTouchListener(IOnGameViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setIOnKeyBoardListener(OnKeyBoardListener listener) {
        keyBoardListener = listener;
    }

    public void setOnKeyBoardShowListener(OnKeyBoardShowListener listener) {
        keyBoardShowListener = listener;
    }

    /**
     * clickKey chooses the button for taps and long presses; two-finger taps use the other button.
     */
    @Override
    public void setTouchClickKey(CursorType.TouchClickKey key) {
        super.setTouchClickKey(key);
        this.clickKey = key;
    }

    public TencentGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so init runs once, after the base view is built.
     */
    public TencentGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called when a gesture ends with three pointer ids recorded.
     */
    public interface OnKeyBoardListener {
        void onThreeFingerSwipe();
    }

    /**
     * Called at the end of every gesture.
     */
    public interface OnKeyBoardShowListener {
        void onKeyBoardShow();
    }
}
