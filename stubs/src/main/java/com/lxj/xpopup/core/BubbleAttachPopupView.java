// Stand-in for XPopup's core.BubbleAttachPopupView (com.lxj.xpopup): an attached popup (drawn without the bubble).
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
