package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose window takes its background colour, size, gravity and cancel rules from
 * the overridable hooks below, applied each time the dialog starts.
 */
abstract class BaseDialog : DialogFragment() {

    @ColorRes
    open fun getBackgroundColorRes(): Int = android.R.color.transparent

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** A full-screen dialog fills the window whatever its width and height say. */
    open fun isFullScreen(): Boolean = false

    /** Whether back closes the dialog. */
    open fun canCancel(): Boolean = true

    /** Whether a touch outside the content closes the dialog. */
    open fun isCancelableOnTouchOutside(): Boolean = true

    /** Reads this dialog's arguments, once its view is created (a binding dialog's binding is set by then). */
    open fun readArguments() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
    }

    override fun onStart() {
        super.onStart()
        isCancelable = canCancel()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canCancel() && isCancelableOnTouchOutside())
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), getBackgroundColorRes())))
            if (isFullScreen()) {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            } else {
                setLayout(getDialogWidth(), getDialogHeight())
            }
            setGravity(getGravity())
        }
    }
}
