package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.c_2
import com.timmy.customlayout.d3
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.L1
import com.timmy.customlayout.L3
import com.timmy.customlayout.M1
import com.timmy.customlayout.N1
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.T6
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.v3
import com.timmy.customlayout.w4
import com.timmy.customlayout.z2
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width

/**
 * The constructor takes a callback, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class QueueHistoryInfoDialog(
    context: Context,
    private val reconnect: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun create(context: Context, reconnect: () -> Unit): QueueHistoryInfoDialog {
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(QueueHistoryInfoDialog(context, reconnect))
                .show() as QueueHistoryInfoDialog
        }
    }

    override fun initPopupContent() {
        this.contentView = ConstraintLayout(context).apply {
            layout_width = d3()
            layout_height = 170
            background = GradientDrawable().apply {
                shape = L3()
                cornerRadius = M1(12).toFloat()
                setColor(Color.parseColor("#FFFFFFFF"))
            }
            // Rebuilds the params as LinearLayout params, copying the width and height just set
            // above, so this must stay after layout_width and layout_height. It reads layoutParams
            // as non-null, so those setters must already have created them.
            layoutParams = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                // Keeps any existing weight; when the earlier params were not LinearLayout params,
                // the weight falls back to 0.
                weight = (layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f
                gravity = z2()
            }

            addView(AppCompatTextView(context).apply {
                layout_width = w4()
                layout_height = w4()
                top_toTopOf = v3()
                start_toStartOf = v3()
                end_toEndOf = v3()
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = N1(30)
                text = "监测到您正在队列中\n是否继续排队？"
                gravity = z2()
                setTextColor(Color.parseColor("#3C3C3C"))
                textSize = 18f
                // When no family matches this name, Android falls back to the default typeface,
                // still bold.
                typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            })

            addView(AppCompatTextView(context).apply {
                id = T6("button_cancel")
                layout_width = 0
                layout_height = 44
                bottom_toBottomOf = v3()
                start_toStartOf = v3()
                // The two buttons constrain to each other by string id, so each must keep the
                // other's name exactly. With width 0, they share the space between their margins.
                end_toStartOf = "button_sure"
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, N1(20))
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, N1(7.5f))
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = N1(20)
                gravity = z2()
                text = "取消"
                setTextColor(Color.parseColor("#878787"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
                background = GradientDrawable().apply {
                    shape = L3()
                    cornerRadius = M1(12).toFloat()
                    val stroke = c_2(1, "#9E9E9E")
                    setStroke(
                        M1(stroke.j()),
                        Color.parseColor(stroke.g()),
                        L1(stroke.i()),
                        L1(stroke.h())
                    )
                }
                // Cancel calls only dismiss() and sends no callback.
                setOnClickListener { dismiss() }
            })

            addView(AppCompatTextView(context).apply {
                id = T6("button_sure")
                layout_width = 0
                layout_height = 44
                bottom_toBottomOf = v3()
                start_toEndOf = "button_cancel"
                end_toEndOf = v3()
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // The inner margins are 7.5 on each button, which adds up to a 15 gap between
                    // them, against 20 at each outer edge.
                    MarginLayoutParamsCompat.setMarginStart(it, N1(7.5f))
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, N1(20))
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = N1(20)
                gravity = z2()
                text = "继续"
                setTextColor(Color.parseColor("#0D0D0D"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
                background = GradientDrawable().apply {
                    shape = L3()
                    cornerRadius = M1(12).toFloat()
                    setColor(Color.parseColor("#F9DD4A"))
                }
                ClickUtils.applySingleDebouncing(this, View.OnClickListener {
                    dismiss()
                    // Runs after dismiss(). When setConnectListener was never called, the connect
                    // callback is skipped.
                    connectListener?.connect()
                })
            })
        }
        centerPopupContainer.addView(contentView)
    }

    interface ConnectListener {
        fun connect()
    }

    private var connectListener: ConnectListener? = null
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setConnectListener(connectListener: ConnectListener) {
        this.connectListener = connectListener
    }
}
