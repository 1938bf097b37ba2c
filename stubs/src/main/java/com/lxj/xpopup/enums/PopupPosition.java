// Stand-in for XPopup's enums.PopupPosition (com.lxj.xpopup): where an attached popup sits against its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
