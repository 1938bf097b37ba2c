package com.dravovel.mobileirdc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.x0
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * There is no (Context, AttributeSet) constructor, so this view cannot be inflated from XML. It is
 * built through create().
 */
@SuppressLint("ViewConstructor")
class QueueReminderDialog(
    context: Context,
    private val numberCount: Int,
    private val currentQueueState: Int
) : CenterPopupView(context) {

    companion object Factory {
        /**
         * Any other state value leaves the root background unset and shows the 秒进队列 label.
         */
        const val STATE_FAST_QUEUE = 1
        const val STATE_VIP_QUEUE = 2

        /**
         * 创建Dialog
         *
         * @return Dialog对象
         */
        fun create(
            context: Context,
            numberCount: Int,
            currentQueueState: Int = STATE_FAST_QUEUE
        ): QueueReminderDialog {
            return XPopup
                .Builder(context)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .hasStatusBar(false)
                .t(
                    QueueReminderDialog(
                        context,
                        numberCount, currentQueueState
                    )
                )
                .show() as QueueReminderDialog
        }
    }

    /**
     * A single instance is kept so that removeCallbacks in dismiss() matches the exact runnable posted
     * in onCreate().
     */
    private val autoDismissRunnable = Runnable { dismiss() }

    private fun dpToPx(dpValue: Float): Int = AutoSizeUtils.dp2px(context, dpValue)

    private fun mmToPx(mmValue: Float): Int = AutoSizeUtils.mm2px(context, mmValue)

    override fun onCreate() {
        super.onCreate()
        // Both dialog layouts must contain item_root_layout, or findViewById fails here.
        val itemRootLayout: View = findViewById(R.id.item_root_layout)
        if (currentQueueState == STATE_FAST_QUEUE) {
            if (x0.q()) {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_protrait)
            } else {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_landscape)
            }
        } else if (currentQueueState == STATE_VIP_QUEUE) {
            if (x0.q()) {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_protrait)
            } else {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_landscape)
            }
        }
        var queueText = "秒进队列"
        when (currentQueueState) {
            STATE_VIP_QUEUE -> {
                queueText = "会员队列"
            }
        }
        // When x0.q() is true, the text size is 19 via E. Otherwise it is 30mm converted to px via
        // D.
        if (x0.q()) {
            SpanUtils.c0(findViewById(R.id.textView))
                .k("您通过$queueText")
                .G(ContextCompat.getColor(context, R.color.white))
                .E(19, true)
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .a("已")
                .G(ContextCompat.getColor(context, R.color.white))
                .E(19, true)
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .a("超越$numberCount")
                .G(ContextCompat.getColor(context, R.color.color_30c3ab))
                .E(19, true)
                .a("人")
                .G(ContextCompat.getColor(context, R.color.white))
                .E(19, true)
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .p()
        } else {
            SpanUtils.c0(findViewById(R.id.textView))
                .a("您通过$queueText")
                .G(ContextCompat.getColor(context, R.color.white))
                .D(mmToPx(30f))
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .a("已")
                .G(ContextCompat.getColor(context, R.color.white))
                .D(mmToPx(30f))
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .a("超越$numberCount")
                .G(ContextCompat.getColor(context, R.color.color_30c3ab))
                .D(mmToPx(30f))
                .a("人")
                .G(ContextCompat.getColor(context, R.color.white))
                .D(mmToPx(30f))
                .V(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .p()
        }
        // The dialog calls dismiss() after 3000 ms. If dismiss() runs earlier, it removes this pending call.
        handler.postDelayed(autoDismissRunnable, 3000)
    }

    override fun getImplLayoutId(): Int {
        // getImplLayoutId, getPopupHeight and getPopupWidth all branch on x0.q(), so layout and
        // size always switch together.
        return if (x0.q()) {
            R.layout.dialog_remind_portrait
        } else {
            R.layout.dialog_remind_landscape
        }
    }

    override fun getPopupHeight(): Int {
        return if (x0.q()) {
            // When x0.q() is true, the size is 239×288 dp. Otherwise it is 600×240 mm, converted
            // through AutoSizeUtils.
            AutoSizeUtils.dp2px(context, 288f)
        } else {
            mmToPx(240f)
        }
    }

    override fun getPopupWidth(): Int {
        return if (x0.q()) {
            AutoSizeUtils.dp2px(context, 239f)
        } else {
            mmToPx(600f)
        }
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacks(autoDismissRunnable)
    }
}
