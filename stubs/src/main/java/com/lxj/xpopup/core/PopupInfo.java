// Stand-in for XPopup's core.PopupInfo (com.lxj.xpopup): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean autoOpenSoftInput;
    public int offsetY;
    public View atView;
    public XPopupCallback xPopupCallback;
}
