/*
 * Shows a centered payment prompt for a game that takes clearTime hours to clear. create shows it
 * without animation, with outside taps and the back key disabled, so only the close icon or the
 * pay button ends it. onCreate rounds the content panel and the pay button, then builds two styled
 * lines: a price derived from clearTime, and clearTime itself. Each number is drawn in a condensed
 * font from assets. Paying dismisses the dialog first and then opens the duration payment page.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.network.NetworkUrls
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class PaidGameDialog(
    context: Context,
    val clearTime: Int
) : CenterPopupView(context) {
    companion object {
        /**
         * show() runs inside apply, so its result is discarded and the cast applies to what
         * asCustom returned. That must be this dialog, or ClassCastException is thrown.
         */
        fun create(context: Context, clearTime: Int): PaidGameDialog =
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(PaidGameDialog(context, clearTime)).apply { show() } as PaidGameDialog
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_paid_game
    /**
     * Caps the popup width at the window width reported by XPopupUtils.
     */
    override fun getMaxWidth() = XPopupUtils.getWindowWidth(context)
    override fun onCreate() {
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(com.dravovel.bear.R.id.layout_content).apply {
            background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(AutoSizeUtils.dp2px(context, 14f).toFloat())
                setColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        findViewById<TextView>(R.id.button_pay).apply {
            background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(AutoSizeUtils.dp2px(context, 24f).toFloat())
                setColor(ContextCompat.getColor(context, R.color.black))
            }
            text = "立即充值"
            setTextSize(14f)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // Debounced, so several quick taps give one dismissal and one payment page rather than
            // several.
            ClickUtils.applySingleDebouncing(this) {
                // The page opens only after dismissal completes. Here this is button_pay, the
                // TextView handed to openWebPay.
                dismissWith {
                    openWebPay(this)
                }
            }
        }
        findViewById<TextView>(R.id.tv_pay_info).apply {
            // createFromAsset throws if this font is missing from assets. The file is read on
            // every onCreate call, and read again for tv_clearance_time.
            val fangzhengzhunyuan = Typeface.createFromAsset(context.assets, "font/barlow_condensed.ttf")
            // The price is 0.025 per hour of clearTime, formatted to two decimals in the default
            // locale. For example, clearTime 40 gives 1.0, shown as ¥1.00, and clearTime 0 gives
            // ¥0.00.
            val price = String.format("%.2f", 0.025f * clearTime)
            // Builds three spans in order, separated by 3dp spaces: a small white lead-in, the
            // large yellow price in the asset font, and a small white tail. create() sets the
            // combined text on this TextView.
            SpanUtils.with(this)
                .append("仅需").setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(13, true)
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .appendSpace(AutoSizeUtils.dp2px(context, 3f))
                .append("¥${price}").setForegroundColor(ContextCompat.getColor(context, R.color.color_ffff91))
                .setFontSize(43, true)
                .setTypeface(fangzhengzhunyuan)
                .appendSpace(AutoSizeUtils.dp2px(context, 3f))
                .append("即可通关").setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(13, true)
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .create()
        }
        findViewById<TextView>(R.id.tv_clearance_time).apply {
            val fangzhengzhunyuan = Typeface.createFromAsset(context.assets, "font/barlow_condensed.ttf")
            // Uses the same three-span layout as the price line, but all in one brown color, with
            // clearTime as the 34sp middle number. For example, 40 renders as the number 40
            // between the label and the hours unit.
            SpanUtils.with(this)
                .append("游戏通关时长").setForegroundColor(ContextCompat.getColor(context, R.color.color_724405))
                .setFontSize(13, true)
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .appendSpace(AutoSizeUtils.dp2px(context, 3f))
                .append(clearTime.toString()).setForegroundColor(ContextCompat.getColor(context, R.color.color_724405))
                .setFontSize(34, true)
                .setTypeface(fangzhengzhunyuan)
                .appendSpace(AutoSizeUtils.dp2px(context, 3f))
                .append("小时").setForegroundColor(ContextCompat.getColor(context, R.color.color_724405))
                .setFontSize(13, true)
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .create()
        }
    }

    /**
     * Uses the tapped view only for its context, to launch the payment web page.
     */
    private fun openWebPay(view: TextView) {
        BannerWebViewActivity.start(view.context, NetworkUrls.webPayUrlForDuration())
    }
}
