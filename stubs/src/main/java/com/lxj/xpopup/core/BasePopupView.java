// Stand-in for XPopup's core.BasePopupView (com.lxj.xpopup): a full-window layer that holds the popup's content,
// shown in a Dialog (or, in view mode, added to the activity's decor view) and dismissed from it. As a LifecycleOwner it is
// created with its content, resumed while shown and destroyed with it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    protected Handler handler = new Handler(Looper.getMainLooper());
    public Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        // a touch outside the content lands on this layer
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            created = true;
            setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
            initPopupContent();
            onCreate();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        Activity activity = findActivity(getContext());
        if (popupInfo.isViewMode && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                dialog.setCancelable(popupInfo.isDismissOnBackPressed);
                dialog.setOnCancelListener(d -> dismiss());
                if (popupInfo.autoOpenSoftInput) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
            dialog.show();
        }
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // onShow and doAfterShow run at once after the window appears, with no show animation,
        // whereas XPopup calls doAfterShow only when its show animation ends.
        onShow();
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        beforeDismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Here the dismiss callbacks, the dismissWith runnable and any destroy all run inside
        // dismiss(), unlike XPopup, which first plays the dismiss animation and runs them when it
        // ends; this stub never reads popupAnimation.
        doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        dialog = null;
        if (created) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the content; catches touches so they don't reach the layer, and applies the popup's size limits. */
    protected class PopupContainer extends FrameLayout {
        public PopupContainer() {
            super(BasePopupView.this.getContext());
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int size, int max) {
            if (size > 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            if (max <= 0) return spec;
            int given = MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
            return MeasureSpec.makeMeasureSpec(given, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
