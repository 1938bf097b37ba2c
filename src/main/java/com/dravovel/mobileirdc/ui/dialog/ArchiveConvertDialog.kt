/*
 * Shows a fixed-size centered popup that asks whether to convert an archive and reports the answer
 * as a Boolean through the callback given at construction. The companion's show builds the popup
 * with XPopup, with animation off and back-press and outside-touch dismissal turned off, so the
 * only way out is one of the two buttons. When the popup is created, setupViews styles its views
 * in code. It also wires each button to dismiss the popup and then pass false or true to the
 * callback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.dp
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

class ArchiveConvertDialog(
    context: Context,
    private val onConvertResult: (Boolean) -> Unit,
) : CenterPopupView(context) {

    companion object {

        /**
         * Returns the popup already on screen. The cast holds because asCustom is given an
         * ArchiveConvertDialog instance.
         */
        fun show(context: Context, archiveConvert: (Boolean) -> Unit): ArchiveConvertDialog {
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation) // 禁用所有动画
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ArchiveConvertDialog(
                        context, archiveConvert
                    )
                )
                .apply { show() } as ArchiveConvertDialog
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_archive_convery

    override fun onCreate() {

        // setupViews runs here so that the views of the inflated layout are there to be looked up
        // and styled.
        setupViews()
    }

    private fun setupViews() {
        // 设置图标
        findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.img_archive_convert)

        // 设置圆角背景
        findViewById<View>(R.id.dialog_root_layout).apply {
            // The rounded white background is built in code, so it replaces whatever background
            // the layout gives the root view.
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = dpToPx(10f).toFloat()
            }
        }

        // 设置标题
        findViewById<TextView>(com.dravovel.bear.R.id.tv_title).apply {
            text = context.getString(R.string.archive_convert_title)
            setTextColor(ContextCompat.getColor(context, R.color.black))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            textSize = 18f
        }

        // 设置消息
        findViewById<TextView>(R.id.tv_message).apply {
            text = context.getString(R.string.archive_convert_message)
            setTextColor(ContextCompat.getColor(context, R.color.color_50))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            textSize = 12f
        }

        // 设置取消按钮

        findViewById<TextView>(R.id.button_1).apply {
            elevation = 0f
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_f6))
                cornerRadius = dpToPx(20f).toFloat()
            }
            text = context.getString(R.string.not_convert_archive)
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            textSize = 13f
            // Fast repeated taps are ignored. The callback runs inside dismissWith, so it fires
            // when the dismiss finishes, not at the moment of the tap.
            ClickUtils.applySingleDebouncing(this) {
                dismissWith {
                    // Cancel reports false. The confirm button below reports true, and each button
                    // triggers exactly one of the two answers.
                    onConvertResult(false)
                }
            }
        }

        // 设置确认按钮

        findViewById<TextView>(R.id.button_2).apply {
            elevation = 0f
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_f3d764))
                cornerRadius = dpToPx(20f).toFloat()
            }
            text = context.getString(R.string.convert_archive)
            setTextColor(ContextCompat.getColor(context, R.color.black))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            textSize = 13f
            ClickUtils.applySingleDebouncing(this) {
                dismissWith {
                    onConvertResult(true)
                }
            }
        }
    }

    /**
     * Converts through AutoSizeUtils so sizes follow the app's screen adaptation. For example, at
     * a density of 3, the 20 dp button corner radius becomes 60 px.
     */
    private fun dpToPx(dp: Float): Int {
        return AutoSizeUtils.dp2px(context, dp)
    }

    /**
     * The popup width is capped at 281 dp, converted to pixels.
     */
    override fun getMaxWidth(): Int {
        return dpToPx(281f)
    }

    /**
     * The height is set to 278 dp, so the layout has to fit its icon, texts and buttons within it.
     */
    override fun getPopupHeight(): Int {
        return dpToPx(278f)
    }
}
