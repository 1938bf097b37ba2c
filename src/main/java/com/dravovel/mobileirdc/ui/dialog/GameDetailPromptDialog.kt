package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.customlayout.L1
import com.timmy.customlayout.L3
import com.timmy.customlayout.M0
import com.timmy.customlayout.M1
import com.timmy.customlayout.N1
import com.timmy.customlayout.T6
import com.timmy.customlayout.c_2
import com.timmy.customlayout.d3
import com.timmy.customlayout.v3
import com.timmy.customlayout.w4
import com.timmy.customlayout.z2

/**
 * The view has no (Context, AttributeSet) constructor, so it cannot be inflated from XML. It needs
 * the game and the callback, so it is built in code, as show() does.
 */
@SuppressLint("ViewConstructor")
class GameDetailPromptDialog(
    context: Context,
    private val spareadGame: SpareadGame,
    private val startConnectGame: (isSelect: Boolean) -> Unit
) : CenterPopupView(context) {

    companion object Factory {
        /**
         * The caller's callback is passed on as startConnectGame. It receives the checkbox state
         * when the start button is tapped.
         */
        fun show(
            context: Context,
            spareadGame: SpareadGame,
            reconnect: (isSelect: Boolean) -> Unit
        ): GameDetailPromptDialog {
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(GameDetailPromptDialog(context, spareadGame, reconnect))
                .show() as GameDetailPromptDialog
        }
    }

    /**
     * These names serve both as view ids and as constraint targets. The checkbox refers to
     * buttonCancelId before that button is added, so the same string must appear on both sides.
     */
    private val titleId = "tv_title"
    private val messageId = "tv_message"
    private val buttonCancelId = "button_cancel"
    private val buttonSureId = "button_sure"

    /**
     * Assigned while initPopupContent() builds the checkbox, before either button exists. That is why the start
     * button's click handler can read it.
     */
    private lateinit var checkBox: CheckBox

    override fun initPopupContent() {
        val layout = ConstraintLayout(context).apply {
            setLayoutWidth(d3())
            setLayoutHeight(w4())
            background = GradientDrawable().apply {
                setShape(L3())
                setCornerRadius(M1(12).toFloat())
                setColor(Color.parseColor("#FFFFFFFF"))
            }
            addView(AppCompatTextView(context).apply {
                id = T6(titleId)
                // In a ConstraintLayout a width of 0 means "match constraints", so the text
                // stretches between its start and end anchors.
                setLayoutWidth(0)
                setLayoutHeight(w4())
                // Margins are written through a safe cast. If the layout params are not margin
                // params, the write is silently skipped.
                marginLayoutParams?.topMargin = N1(25)
                layoutParams = M0(layoutParams) { topToTop = T6(v3()) }
                layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
                layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
                gravity = z2()
                text = spareadGame.bounceTitle
                setTextColor(Color.parseColor("#3C3C3C"))
                textSize = 18f
                // Style 1 is Typeface.BOLD; the message text below uses 0, which is NORMAL.
                typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", 1)
            })
            addView(AppCompatTextView(context).apply {
                id = T6(messageId)
                setLayoutWidth(0)
                setLayoutHeight(w4())
                layoutParams = M0(layoutParams) { topToBottom = T6(titleId) }
                layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
                layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, N1(29.5)) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, N1(29.5)) }
                marginLayoutParams?.topMargin = N1(9)
                gravity = z2()
                text = spareadGame.bounceText
                setTextColor(Color.parseColor("#646464"))
                textSize = 15f
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 0)
            })
            // The radio button style makes it look like a radio button, but CheckBox keeps its
            // toggle behaviour, so a second tap unchecks it.
            addView(CheckBox(context, null, android.R.attr.radioButtonStyle).apply {
                setLayoutWidth(w4())
                setLayoutHeight(w4())
                layoutParams = M0(layoutParams) { topToBottom = T6(messageId) }
                layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
                layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
                // Anchored between the message and the cancel button, this links the vertical
                // stack from the title down to the buttons.
                layoutParams = M0(layoutParams) { bottomToTop = T6(buttonCancelId) }
                marginLayoutParams?.topMargin = N1(20)
                marginLayoutParams?.bottomMargin = N1(20)
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                text = "此游戏不再提示"
                textSize = 13f
                setTextColor(ContextCompat.getColor(context, R.color.color_87))
                checkBox = this
            })
            addView(AppCompatTextView(context).apply {
                id = T6(buttonCancelId)
                setLayoutWidth(0)
                setLayoutHeight(44)
                layoutParams = M0(layoutParams) { bottomToBottom = T6(v3()) }
                layoutParams = M0(layoutParams) { startToStart = T6(v3()) }
                // With the start button's startToEnd, this forms a horizontal chain. Both widths
                // are 0, so they split the row. The inner margins of 7.5 and 7.5 leave a 15 gap,
                // with 20 at each outer edge.
                layoutParams = M0(layoutParams) { endToStart = T6(buttonSureId) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, N1(20)) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, N1(7.5f)) }
                marginLayoutParams?.bottomMargin = N1(20)
                gravity = z2()
                text = "取消"
                setTextColor(Color.parseColor("#878787"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 1)
                background = GradientDrawable().apply {
                    setShape(L3())
                    setCornerRadius(M1(12).toFloat())
                    val stroke = c_2(1, "#9E9E9E")
                    setStroke(M1(stroke.j()), Color.parseColor(stroke.g()), L1(stroke.i()), L1(stroke.h()))
                }
                setOnClickListener { view ->
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            addView(AppCompatTextView(context).apply {
                id = T6(buttonSureId)
                setLayoutWidth(0)
                setLayoutHeight(44)
                layoutParams = M0(layoutParams) { bottomToBottom = T6(v3()) }
                layoutParams = M0(layoutParams) { startToEnd = T6(buttonCancelId) }
                layoutParams = M0(layoutParams) { endToEnd = T6(v3()) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, N1(7.5f)) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, N1(20)) }
                marginLayoutParams?.bottomMargin = N1(20)
                gravity = z2()
                text = "开始游戏"
                setTextColor(Color.parseColor("#0D0D0D"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 1)
                background = GradientDrawable().apply {
                    setShape(L3())
                    setCornerRadius(M1(12).toFloat())
                    setColor(Color.parseColor("#F9DD4A"))
                }
                ClickUtils.applySingleDebouncing(this) { view ->
                    dismiss()
                    // isChecked is read at tap time, so the callback sees the box as the user left
                    // it.
                    startConnectGame.invoke(checkBox.isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        contentView = layout
        centerPopupContainer.addView(layout)
    }
}

/**
 * Sets the width in this view's layout params, keeping the current height
 * and creating margin params when the view has none yet.
 */
private fun View.setLayoutWidth(value: Number) {
    val newWidth = if (N1(value) > 0) N1(value) else value.toInt()
    // With no params yet, the height starts at 0 until setLayoutHeight is called. Calling width
    // then height keeps both values.
    val currentHeight = layoutParams?.height ?: 0
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(newWidth, currentHeight)
    } else {
        M0(layoutParams) {
            width = newWidth
            height = currentHeight
        }
    }
}

/**
 * Sets the height in this view's layout params, keeping the current width
 * and creating margin params when the view has none yet.
 */
private fun View.setLayoutHeight(value: Number) {
    // The width is read before the params are replaced, so a width set earlier survives this call.
    val currentWidth = layoutParams?.width ?: 0
    val newHeight = if (N1(value) > 0) N1(value) else value.toInt()
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(currentWidth, newHeight)
    } else {
        M0(layoutParams) {
            width = currentWidth
            height = newHeight
        }
    }
}

private val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams
