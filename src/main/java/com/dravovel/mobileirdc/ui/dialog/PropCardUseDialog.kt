/*
 * Shows a centered confirmation popup before a prop card is used. Launcher.show creates the popup
 * with no animation and with outside-touch and back-press dismissal disabled, so it closes only
 * through its buttons. Only the sure button calls useCardMethod, and it does so after dismissing.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.dravovel.mobileirdc.ui.view.PropCardUseDialogLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class PropCardUseDialog(
    context: Context,
    private val useCardMethod: () -> Unit
) : CenterPopupView(context) {

    override fun initPopupContent() {
        val propCardUseDialogLayout = PropCardUseDialogLayout(context)

        // Cancel only dismisses the popup and never calls useCardMethod.
        propCardUseDialogLayout.buttonCancelView.setOnClickListener {
            this.dismiss()
        }
        propCardUseDialogLayout.buttonSureView.setOnClickListener {
            // The popup is dismissed before the callback runs, so useCardMethod runs after the
            // dismiss request.
            this.dismiss()
            useCardMethod.invoke()
        }
        // The layout is both stored as contentView and added to the center container.
        contentView = propCardUseDialogLayout
        centerPopupContainer.addView(propCardUseDialogLayout)
    }

    companion object Launcher {

        fun show(
            context: Context,
            useCardMethod: () -> Unit
        ): PropCardUseDialog {
            val propCardUseDialog = PropCardUseDialog(context, useCardMethod)
            // The popup is built before it is shown, and the shown popup is returned so callers
            // can keep a reference to it.
            val propCardUseDialogExposeDialog = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(propCardUseDialog)
            // This throws ClassCastException if show() returns anything other than a
            // PropCardUseDialog.
            return propCardUseDialogExposeDialog.show() as PropCardUseDialog
        }
    }
}
