package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Guide line of the key editor that dragged keys snap to: vertical (orientation 1) or
 * horizontal (orientation 2), placed by its margins in the parent.
 */
public class SupportLineView extends View {
    private final int orientation;

    public SupportLineView(Context context, int orientation) {
        super(context);
        this.orientation = orientation;
        setBackgroundColor(Color.parseColor("#80F9D64A"));
    }

    public int getOrientation() {
        return orientation;
    }

    public int getLeftMargin() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).leftMargin : getLeft();
    }

    public int getTopMargin() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : getTop();
    }
}
