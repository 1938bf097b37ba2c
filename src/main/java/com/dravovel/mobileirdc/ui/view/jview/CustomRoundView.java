/*
 * Gives a key a round look: the same touch handling and settings as CustomKeyView, on a filled
 * oval background.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A round custom key: a CustomKeyView on a translucent circle.
 */
public class CustomRoundView extends CustomKeyView {

    public CustomRoundView(Context context) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#4D000000"));
        // The oval fills the view bounds, so a square key shows as a circle.
        setBackground(circle);
    }
}
