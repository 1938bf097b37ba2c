// Stand-in for XPopup's enums.PopupAnimation (com.lxj.xpopup), with the values the app names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    TranslateFromBottom
}
