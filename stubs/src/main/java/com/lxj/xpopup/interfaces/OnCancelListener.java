// Stand-in for XPopup's interfaces.OnCancelListener (com.lxj.xpopup): the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
