/*
 * Shows a centered popup that tells the user how many people they moved ahead of by joining either
 * the fast or the VIP queue, then closes itself after three seconds. The companion factory builds
 * and shows the popup through XPopup. getImplLayoutId, getPopupWidth and getPopupHeight supply an
 * orientation-specific layout and size, and onCreate fills it in. onCreate picks a background
 * image from the queue state and the orientation, builds a multi-colored message with SpanUtils,
 * and posts the auto-dismiss runnable, which dismiss() cancels if the popup closes first.
 */
package com.dravovel.mobileirdc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class QueueReminderDialog(
    context: Context,
    private val numberCount: Int,
    private val currentQueueState: Int
) : CenterPopupView(context) {

    /**
     * The two state values select the background image and the queue wording. Other integers are
     * accepted, but they keep the inflated layout's own background and fall back to the fast-queue
     * wording.
     */
    companion object Factory {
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
            // A shadow covers the rest of the screen, and no status-bar shadow is drawn. The cast
            // relies on show() returning the same popup instance that was passed to asCustom.
            return XPopup
                .Builder(context)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .hasStatusBar(false)
                .asCustom(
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
        val itemRootLayout: View = findViewById(R.id.item_root_layout)
        // Each state has separate portrait and landscape images, matching the separate layouts
        // inflated per orientation. A state other than the two constants leaves the background
        // from the inflated layout untouched.
        if (currentQueueState == STATE_FAST_QUEUE) {
            if (ScreenUtils.isPortrait()) {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_protrait)
            } else {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_landscape)
            }
        } else if (currentQueueState == STATE_VIP_QUEUE) {
            if (ScreenUtils.isPortrait()) {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_protrait)
            } else {
                itemRootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_landscape)
            }
        }
        // Only STATE_VIP_QUEUE changes the wording. Every other state, including unknown values,
        // gets the fast-queue text.
        var queueText = "秒进队列"
        when (currentQueueState) {
            STATE_VIP_QUEUE -> {
                queueText = "会员队列"
            }
        }
        // When ScreenUtils.isPortrait() is true, the text size is 19 via setFontSize. Otherwise it is 30mm converted to px via
        // setFontSize.
        if (ScreenUtils.isPortrait()) {
            // Portrait uses appendLine on the first span, so the queue phrase sits on its own line
            // and the rest follows on a second line. The second argument, true, makes 19 an sp
            // size. For example, VIP with numberCount 5 shows 您通过会员队列 on the first line and 已超越5人
            // on the second. The count span sets no typeface, so it is the only span drawn without
            // the bold face.
            SpanUtils.with(findViewById(R.id.textView))
                .appendLine("您通过$queueText")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("已")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("超越$numberCount")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_30c3ab))
                .setFontSize(19, true)
                .append("人")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .create()
        } else {
            // Landscape appends all four spans on a single line. It passes a pixel size from
            // mmToPx, so no sp flag is given.
            SpanUtils.with(findViewById(R.id.textView))
                .append("您通过$queueText")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(mmToPx(30f))
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("已")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(mmToPx(30f))
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("超越$numberCount")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_30c3ab))
                .setFontSize(mmToPx(30f))
                .append("人")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(mmToPx(30f))
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .create()
        }
        // The dialog calls dismiss() after 3000 ms. If dismiss() runs earlier, it removes this pending call.
        handler.postDelayed(autoDismissRunnable, 3000)
    }

    override fun getImplLayoutId(): Int {
        // getImplLayoutId, getPopupHeight and getPopupWidth all branch on ScreenUtils.isPortrait(), so layout and
        // size always switch together.
        return if (ScreenUtils.isPortrait()) {
            R.layout.dialog_remind_portrait
        } else {
            R.layout.dialog_remind_landscape
        }
    }

    override fun getPopupHeight(): Int {
        return if (ScreenUtils.isPortrait()) {
            // When ScreenUtils.isPortrait() is true, the size is 239×288 dp. Otherwise it is 600×240 mm, converted
            // through AutoSizeUtils.
            AutoSizeUtils.dp2px(context, 288f)
        } else {
            // The landscape size uses mm units through mmToPx, matching the mm-based font size in
            // onCreate.
            mmToPx(240f)
        }
    }

    override fun getPopupWidth(): Int {
        return if (ScreenUtils.isPortrait()) {
            AutoSizeUtils.dp2px(context, 239f)
        } else {
            mmToPx(600f)
        }
    }

    /**
     * Calling super first closes the popup, and removing the callback afterwards cancels a
     * still-pending auto-dismiss. When the runnable itself triggers this method, nothing is
     * pending and the removal has no effect.
     */
    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacks(autoDismissRunnable)
    }
}
