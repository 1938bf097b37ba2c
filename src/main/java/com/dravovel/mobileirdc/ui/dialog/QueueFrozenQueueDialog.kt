/*
 * Shows a centered popup telling the user their queue place is frozen, with an exit button and a
 * back-to-queue button. At onCreate, code styles the title, the message and both buttons: text,
 * size, bold typeface, color, and for the buttons a filled background with 20dp rounded corners.
 * The exit button only dismisses, while the other dismisses and then runs backToQueue. The
 * companion factory builds, shows and returns the dialog. It also attaches a popup callback that
 * runs the caller's onDismiss whenever the popup closes, so onDismiss fires after either button.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class QueueFrozenQueueDialog(
    context: Context,
    private val backToQueue: () -> Unit
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Each lookup assumes the id exists in dialog_queue_frozen; a missing view would give a
        // null that fails on assignment to the non-null TextView.
        val ivTitle: TextView = findViewById(R.id.iv_dialog_title)
        ivTitle.text = "已冻结排队名次"
        ivTitle.textSize = 18f
        ivTitle.typeface = Typeface.create(
            "PingFangSC-Semibold, sans-serif;", Typeface.BOLD
        )
        ivTitle.setTextColor(ContextCompat.getColor(ivTitle.context, R.color.color_3c))

        val tvMessage: TextView = findViewById(com.dravovel.bear.R.id.iv_dialog_message)
        tvMessage.text = "点击“回到队列”可恢复排队名次！"
        tvMessage.textSize = 13f
        tvMessage.typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;", Typeface.BOLD
        )
        tvMessage.setTextColor(ContextCompat.getColor(tvMessage.context, R.color.color_87))

        val btnNoCancel: TextView = findViewById(R.id.btn_no_cancel_queue)
        btnNoCancel.text = "退出"
        btnNoCancel.textSize = 13f
        btnNoCancel.typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;", Typeface.BOLD
        )
        btnNoCancel.setTextColor(ContextCompat.getColor(btnNoCancel.context, R.color.color_35))

        // Each button gets its own drawable, so their colors stay independent; one shared instance
        // would leave both buttons with whichever color was set last.
        val btnBackground = GradientDrawable()
        btnBackground.shape = shape_rectangle
        btnBackground.setColor(ContextCompat.getColor(btnNoCancel.context, R.color.color_f6))
        // dp2px scales 20dp by the display density, so on a density-3.0 screen the radius is 60px.
        btnBackground.cornerRadius =
            AutoSizeUtils.dp2px(btnNoCancel.context, 20F).toFloat()
        btnNoCancel.background = btnBackground

        // The exit button only calls dismiss() and never runs backToQueue.
        ClickUtils.applyGlobalDebouncing(btnNoCancel) {
            dismiss()
        }

        val btnCancel: TextView = findViewById(com.dravovel.bear.R.id.btn_cancel_queue)
        btnCancel.text = "回到队列"
        btnCancel.textSize = 13f
        btnCancel.typeface = Typeface.create(
            "PingFangSC-Semibold, sans-serif;", Typeface.BOLD
        )
        btnCancel.setTextColor(ContextCompat.getColor(btnCancel.context, R.color.color_3c))

        val btnCancelBackground = GradientDrawable()
        btnCancelBackground.shape = shape_rectangle
        btnCancelBackground.setColor(ContextCompat.getColor(btnCancel.context, R.color.color_f9dd4a))
        btnCancelBackground.cornerRadius =
            AutoSizeUtils.dp2px(btnCancel.context, 20F).toFloat()
        btnCancel.background = btnCancelBackground
        // Calls dismiss() first, then backToQueue.
        ClickUtils.applyGlobalDebouncing(btnCancel) {
            dismiss()
            backToQueue.invoke()
        }
    }

    /**
     * The four ids looked up in onCreate have to exist in this layout.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_queue_frozen

    companion object {
        /**
         * onDismiss goes to the builder through QueueFrozenDismissCallback, while backToQueue
         * stays with the dialog. The cast throws if show() returns anything other than a
         * QueueFrozenQueueDialog.
         */
        fun create(
            context: Context,
            onDismiss: () -> Unit,
            backToQueue: () -> Unit
        ): QueueFrozenQueueDialog =
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .setPopupCallback(QueueFrozenDismissCallback(onDismiss))
                .asCustom(QueueFrozenQueueDialog(context, backToQueue))
                .show() as QueueFrozenQueueDialog

        /**
         * SimpleCallback provides empty defaults for the other popup events, so only dismissal is
         * forwarded here; being private, this class is reachable only through create.
         */
        private class QueueFrozenDismissCallback(private val onDismiss: () -> Unit) :
            SimpleCallback() {
            /**
             * This runs once per dismissal of the popup, whichever button or call closed it.
             */
            override fun onDismiss(popupView: BasePopupView?) {
                onDismiss.invoke()
            }
        }
    }
}
