// Stand-in for XPopup's core.BottomPopupView (com.lxj.xpopup): a popup whose content sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer();
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The content inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return bottomPopupContainer.getChildAt(0);
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
        }
    }
}
