/*
 * Shows a centered popup that asks whether to leave a queue. It is built through the companion
 * factory with no animation and no dismissal on outside touch. On creation it reads a cached
 * QueueInfoEvent from disk, writes the 1-based position and an estimated wait into the message
 * view, and wires both buttons. Each button press calls the listener first, records the chosen
 * result, then dismisses, and onDismiss forwards to the listener afterwards.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.databinding.DialogQueueCancelBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class QueueCancelDialog(context: Context, private val listener: QueueCancelDialogListener) : CenterPopupView(context) {

    companion object {
        const val RESULT_NO_CANCEL_QUEUE = 1
        const val RESULT_CANCEL_QUEUE = 2

        /**
         * Returns the popup without showing it, so the caller still has to call show().
         */
        fun create(context: Context, listener: QueueCancelDialogListener): BasePopupView {
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .asCustom(QueueCancelDialog(context, listener))
        }
    }

    /**
     * Stays -1 unless one of the two buttons is pressed.
     */
    private var cancelResult = -1

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogQueueCancelBinding>(contentView)
        // The value is null when nothing is cached, and then the message is left unfilled while
        // the buttons are still wired; a cached object of another type makes the cast throw.
        val queueInfoEvent: QueueInfoEvent? = CacheDiskStaticUtils.getSerializable("queue_info", AppConfig.cache) as QueueInfoEvent?
        queueInfoEvent?.let {
            // Example: queueIndex 3 gives 90 minutes, while queueIndex 0 or a negative index falls
            // back to 30.
            val freezeQueue = it.queueIndex > 0
            val minutes = if (freezeQueue) {
                30 * it.queueIndex
            } else {
                30
            }

            // The fixed base only serves to turn the estimated wait into a readable time span
            val baseMillis = 1493887049000L
            // For index 2, minutes is 60, so the span handed to TimeUtils.getFitTimeSpan is 3600000 past baseMillis.
            val millis = baseMillis + minutes * 60 * 1000L
            // The precision of 4 caps how many time units appear in the resulting text.
            val queueDate = TimeUtils.getFitTimeSpan(millis, baseMillis, 4)
            SpanUtils.with(binding?.ivDialogMessage)
                .append("当前排在").setFontSize(18, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_3c)).appendSpace(5)
                .append("${it.queueIndex + 1}").setFontSize(18, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_fa8f00)).appendSpace(5)
                .appendLine("位").setFontSize(18, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_3c))
                .append("排队预计等${queueDate}").setFontSize(13, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
                .create()
        }

        // Debouncing stops a quick double tap from calling the listener twice.
        ClickUtils.applySingleDebouncing(arrayOf(binding?.btnCancelQueue, binding?.btnNoCancelQueue)) { v: View? ->
            val id = v?.id
            when {
                id == R.id.btn_no_cancel_queue -> {
                    // The listener runs before cancelResult is set, so calling getCancelResult
                    // inside onKeepQueue still returns the previous value.
                    listener.onKeepQueue()
                    cancelResult = RESULT_NO_CANCEL_QUEUE
                    dismiss()
                }
                id == com.dravovel.bear.R.id.btn_cancel_queue -> {
                    listener.onCancelQueue()
                    cancelResult = RESULT_CANCEL_QUEUE
                    dismiss()
                }
            }
        }
    }

    fun getCancelResult(): Int = cancelResult

    override fun getImplLayoutId(): Int = R.layout.dialog_queue_cancel

    /**
     * This runs for every dismissal, including after either button, so onDismiss follows
     * onKeepQueue or onCancelQueue.
     */
    override fun onDismiss() {
        super.onDismiss()
        listener.onDismiss()
    }

    interface QueueCancelDialogListener {
        fun onKeepQueue()
        fun onCancelQueue()
        fun onDismiss()
    }
}
