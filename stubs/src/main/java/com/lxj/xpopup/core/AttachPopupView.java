// Stand-in for XPopup's core.AttachPopupView (com.lxj.xpopup): a popup placed against popupInfo.atView,
// below it (PopupPosition.Bottom, the default) or above it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new PopupContainer();
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int x = at[0] - self[0];
        if (popupInfo.isCenterHorizontal) {
            x += (popupInfo.atView.getWidth() - attachPopupContainer.getWidth()) / 2;
        }
        // With no position set, this stub always places the popup below atView, whereas XPopup
        // picks above or below by the space left on screen.
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? at[1] - self[1] - attachPopupContainer.getHeight()
                : at[1] - self[1] + popupInfo.atView.getHeight();
        attachPopupContainer.setTranslationX(x - attachPopupContainer.getLeft());
        attachPopupContainer.setTranslationY(y - attachPopupContainer.getTop());
    }
}
