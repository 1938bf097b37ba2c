/*
 * Builds a centered popup for the queue screen that offers two choices: leave the queue or use a
 * fast-entry card. The companion factory configures XPopup with no animation and with
 * outside-touch and back-press dismissal turned off, then shows the dialog and returns it. When
 * the popup is created, onCreate styles the root, the title, the message and both buttons in code,
 * using rounded GradientDrawables whose sizes are given in dp. Each button dismisses the dialog
 * before running its callback, while the close icon only dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 排队页面退出再玩一会弹窗
 */
class QueueQuitStayDialog(
    context: Context,
    private val quitQueue: () -> Unit,
    private val userFastQueue: () -> Unit
) : CenterPopupView(context) {

    /**
     * Converts dp to pixels through AutoSizeUtils with this popup's context. Every corner radius,
     * the stroke width and the popup height go through here, so they all scale the same way.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    override fun onCreate() {
        super.onCreate()

        // Setting the background here replaces whatever background the layout gives the root,
        // leaving a white card with 12dp corners.
        findViewById<View>(R.id.dialog_root_layout).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = dpToPx(12f).toFloat()  // 圆角
                shape = shape_rectangle
            }
        }

        // These IDs come from com.dravovel.bear.R and the others from this module's R, so
        // dialog_queue_quit_stay must declare IDs from both.
        findViewById<View>(com.dravovel.bear.R.id.iv_close_dialog).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(com.dravovel.bear.R.id.tv_title).apply {
            text = "使用秒进卡可以更快进入游戏哦"
            setTextColor(ContextCompat.getColor(context, R.color.color_3c))
            textSize = 17f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        findViewById<TextView>(R.id.tv_message).apply {
            text = "平台游戏24小时无限使用"
            setTextColor(ContextCompat.getColor(context, R.color.color_87))
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            gravity = Gravity.CENTER
        }

        findViewById<TextView>(com.dravovel.bear.R.id.btn_cancel).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = dpToPx(19f).toFloat()  // 圆角
                shape = shape_rectangle
                // The 1dp gray outline on a white fill sets this secondary action apart from the
                // solid yellow button below.
                setStroke(dpToPx(1f), Color.parseColor("#9E9E9E"))
            }

            text = "退出排队"
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER

            // The quitQueue callback runs after dismiss(), and only when this button is pressed.
            setOnClickListener {
                dismiss()
                quitQueue()
            }
        }

        findViewById<TextView>(R.id.btn_user_card).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cornerRadius = dpToPx(19f).toFloat()  // 圆角
                shape = shape_rectangle
            }

            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            text = "立即使用"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            // As with the cancel button, dismiss() runs first and then userFastQueue, so the
            // callback starts while the popup is closing.
            setOnClickListener {
                dismiss()
                userFastQueue()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        // Every ID that onCreate looks up must exist in this layout, because each lookup is used
        // right away without a null check.
        return R.layout.dialog_queue_quit_stay
    }

    override fun getPopupHeight(): Int {
        // Gives XPopup a height of 192dp, converted through dpToPx, for this dialog.
        return dpToPx(192f)
    }

    /**
     * 创建 Dialog 的工厂
     */
    companion object QuitStayDialogFactory {
        /**
         * With outside taps and the back key turned off, the user can leave only through the close
         * icon or one of the two buttons.
         */
        fun create(
            context: Context,
            quitQueue: () -> Unit,
            userFastQueue: () -> Unit
        ): QueueQuitStayDialog {
            // The cast throws a ClassCastException if show() returns anything other than this dialog.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(QueueQuitStayDialog(context, quitQueue, userFastQueue))
                .show() as QueueQuitStayDialog
        }
    }


}
