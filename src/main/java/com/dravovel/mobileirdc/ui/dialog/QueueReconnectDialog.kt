package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.cardview.widget.CardView

import com.dravovel.bear.R
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.youth.banner.util.LogUtils

/**
 * 排队页面重连弹窗
 */
@SuppressLint("ViewConstructor")
class QueueReconnectDialog(
    context: Context,
    private val queueReconnectDialogListener: ReconnectListener? = null,
) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        // The float view is hidden every time onCreate() runs on this dialog.
        FloatViewUtils.hideFloatView()

        findViewById<CardView>(R.id.btn_reconnect).setOnClickListener {
            dismiss()
            // With no listener, this button only calls dismiss(), just like the cancel button.
            queueReconnectDialogListener?.onReconnect()
        }

        findViewById<CardView>(R.id.btn_cancel_connect).setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return com.dravovel.mobileirdc.R.layout.dialog_queue_reconnect
    }


    override fun dismiss() {
        super.dismiss()
        // Both buttons call dismiss(), so this log line is written for either choice.
        LogUtils.i("dismiss")
    }


    /**
     * 创建 Dialog 的工厂
     */
    companion object ReconnectDialogFactory {
        fun create(context: Context, queueReconnectDialogListener: ReconnectListener? = null): QueueReconnectDialog {
            val dialog = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .asCustom(QueueReconnectDialog(context, queueReconnectDialogListener)) as QueueReconnectDialog
            // The instance passed to asCustom is returned only after show() has been called on it.
            dialog.show()
            return dialog
        }
    }


    interface ReconnectListener {
        fun onReconnect()
    }
}
