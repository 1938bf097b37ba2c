/*
 * A centered popup shows an image, a message, a confirm card and a cancel label that can count
 * down to an automatic close. createPopup loads the image and builds the popup so that tapping
 * outside or pressing back does not close it. onCreate connects ClickHandler to the layout, wires
 * the confirm card, and starts the timer only in timer mode with the cancel label shown. onDismiss
 * stops the timer again, and every exit reports to ClickCallback before closing.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogMultiImageWordBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通用弹窗（两个按钮）
 */
class CommonMultiDialog(
    context: Context,
    private val clickCallback: ClickCallback,
    private val multiDrawable: Drawable?,
    private val tipsMessage: String,    // 显示的信息
    private val defineWord: String,
    private val cancelWord: String,
    private val hideCancelButton: Boolean,      // 是否隐藏"取消"按钮
    private val totalTime: Long,                     // 自动关闭的总时间
    private val onceTime: Long,                   // 计时器间隔时间
    private val isTimer: Boolean                  // 是否启用倒计时模式
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_multi_image_word
    }

    // 倒计时
    private val countDownTimer = object : CountDownTimer(totalTime, onceTime) {
        // Reports the timeout before closing, so the callback runs while the popup is still
        // showing.
        override fun onFinish() {
            clickCallback.onTimeout()
            // 关闭弹窗
            dialog.dismiss()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Integer division drops the fraction: 4500 ms remaining shows "(4s)".
                val secondStr = (millisUntilFinished / 1000).toString()
                findViewById<TextView>(R.id.dialog_multi_cancel_tv).text = "$cancelWord (${secondStr}s)"
            } catch (e: Exception) {
                ToastUtils.showShort("请检查传递的总时长和单次时间~")
                dialog.dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If the content view has no data binding, the let block is skipped and ClickHandler is
        // never attached.
        DataBindingUtil.bind<DialogMultiImageWordBinding>(contentView)?.let { binding ->
            binding.setClickHandler(ClickHandler())
        }

        findViewById<CardView>(R.id.dialog_multi_success_cv).setOnClickListener {
            clickCallback.success()
            dismiss()
        }

        // With hideCancelButton true the timer is never started, even when isTimer is set, so
        // onTimeout cannot fire.
        if (!hideCancelButton) {
            if (isTimer) {
                // 倒计时模式
                countDownTimer.start()
                // Shows the full total before the first tick, e.g. totalTime 10000 shows "(10s)"
                // after the cancel word.
                findViewById<TextView>(R.id.dialog_multi_cancel_tv).text = "$cancelWord (${(totalTime / 1000)}s)"
            } else
                findViewById<TextView>(R.id.dialog_multi_cancel_tv).text = cancelWord
        } else
            findViewById<TextView>(R.id.dialog_multi_cancel_tv).visibility = View.GONE

        try {
            // 赋值
            findViewById<ImageView>(R.id.dialog_multi_iv).setImageDrawable(multiDrawable)
            findViewById<TextView>(R.id.dialog_multi_success_tv).text = defineWord
            findViewById<TextView>(R.id.dialog_multi_message_tv).text = tipsMessage
        } catch (e: Exception) {
            ToastUtils.showShort("请检查传参~")
            dialog.dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here keeps onFinish, and so onTimeout, from running after the user has
        // already closed the popup.
        if (isTimer) {
            countDownTimer.cancel()
        }
    }


    /**
     * Each method reports the user's choice first, then dismisses the popup.
     */
    inner class ClickHandler {

        fun onCancelClick() {
            clickCallback.cancel()
            dismiss()
        }

        fun onSuccessClick() {
            clickCallback.success()
            dismiss()
        }
    }

    /**
     * cancel and success come from user clicks, and onTimeout comes only from the countdown.
     */
    interface ClickCallback {

        fun cancel()

        fun success()

        fun onTimeout()
    }

    companion object {

        /**
         * By default the cancel button is hidden and the timer is off, so a countdown needs
         * hideCancelButton false, isTimer true and nonzero times.
         */
        fun createPopup(
            context: Context, callback: ClickCallback, drawableResId: Int,
            tipsMessage: String, defineWord: String, cancelWord: String,
            hideCancelButton: Boolean = true, totalTime: Long = 0, onceTime: Long = 0, isTimer: Boolean = false
        ): BasePopupView {
            // The resource is turned into a Drawable here, so the dialog receives it ready to
            // display.
            val drawable = ContextCompat.getDrawable(context, drawableResId)
            return XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CommonMultiDialog(
                        context,
                        callback,
                        drawable,
                        tipsMessage,
                        defineWord,
                        cancelWord,
                        hideCancelButton,
                        totalTime,
                        onceTime,
                        isTimer
                    )
                )
        }
    }
}
