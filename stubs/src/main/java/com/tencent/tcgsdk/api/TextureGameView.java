// Stand-in for the Tencent cloud-game SDK's TextureGameView (com.tencent.tcgsdk.api): a plain view with no
// stream; it keeps the cursor settings and moves its cursor view (the field mCursor) as it is told. It makes the
// device's local session (a random client description) that the service turns into a server session, and keeps the
// server session it is started with. Once started, mSDK, the handle that sends mouse input to the remote game, is
// a SessionSdk that keeps the calls it is given (no stream is started here).
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureGameView extends FrameLayout {
    protected ITcgSdk mSDK;
    private final ImageView mCursor;
    private CursorType cursorType = CursorType.TOUCH;
    private CursorType.TouchClickKey touchClickKey = CursorType.TouchClickKey.MOUSE_LEFT;
    private float moveSensitivity = 1f;
    private float cursorX;
    private float cursorY;
    private IOnGameViewTapListener tapListener;
    private IOnGameViewTouchListener touchListener;
    private String serverSession;

    /** Takes the local session the SDK made. */
    public interface LocalSessionListener {
        void onLocalSession(String localSession);
    }

    public TextureGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCursor = new ImageView(context);
        addView(mCursor, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void movePosTo(float x, float y) {
        cursorX = x;
        cursorY = y;
        mCursor.setTranslationX(x);
        mCursor.setTranslationY(y);
    }

    public void moveRelativeTo(float deltaX, float deltaY) {
        movePosTo(cursorX + deltaX, cursorY + deltaY);
    }

    public void moveDelta(float deltaX, float deltaY) {
        moveRelativeTo(deltaX * moveSensitivity, deltaY * moveSensitivity);
    }

    public boolean getRemoteCursorVisibility() {
        return mCursor.getVisibility() == View.VISIBLE;
    }

    public void setCursorType(CursorType cursorType) {
        this.cursorType = cursorType;
        mCursor.setVisibility(cursorType == CursorType.NO_CURSOR_TOUCH ? View.GONE : View.VISIBLE);
    }

    public void onGetCursor(Bitmap bitmap, int hotspotX, int hotspotY) {
        mCursor.setImageBitmap(bitmap);
        mCursor.setPivotX(hotspotX);
        mCursor.setPivotY(hotspotY);
    }

    public void setMoveSensitivity(float moveSensitivity) {
        this.moveSensitivity = moveSensitivity;
    }

    public void updateSurfaceViewLayout() {
        requestLayout();
    }

    public void setTouchClickKey(CursorType.TouchClickKey touchClickKey) {
        this.touchClickKey = touchClickKey;
    }

    public void setOnGameViewTapListener(IOnGameViewTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setOnGameViewTouchListener(IOnGameViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /** Makes this device's local session and hands it to [listener] on the main thread. */
    public void createLocalSession(LocalSessionListener listener) {
        String client = "{\"client\":\"android\",\"id\":\"" + UUID.randomUUID() + "\"}";
        String localSession = Base64.encodeToString(client.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        post(() -> listener.onLocalSession(localSession));
    }

    /** Starts the game of [serverSession], the session the service created from the local one. */
    public void startSession(String serverSession) {
        this.serverSession = serverSession;
        mSDK = new SessionSdk();
    }

    /** The handle of a started session: each mouse call it is given, as "left down", "right up", "scroll -2". */
    public static class SessionSdk implements ITcgSdk {
        private final List<String> calls = new CopyOnWriteArrayList<>();

        public List<String> calls() {
            return new ArrayList<>(calls);
        }

        @Override
        public void sendMouseLeft(boolean down) {
            calls.add(down ? "left down" : "left up");
        }

        @Override
        public void sendMouseRight(boolean down) {
            calls.add(down ? "right down" : "right up");
        }

        @Override
        public void sendMouseScroll(int delta) {
            calls.add("scroll " + delta);
        }
    }
}
