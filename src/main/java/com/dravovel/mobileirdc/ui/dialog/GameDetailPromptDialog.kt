/*
 * Shows a centered prompt before a game starts, built entirely in code as a ConstraintLayout. It
 * holds a title and message taken from the given SpareadGame, a "no more prompts for this game"
 * checkbox, and two buttons. Factory.show sets up XPopup with no animation and with outside-touch
 * and back-press dismissal turned off, so only the buttons close it. initPopupContent places each
 * view by string ids turned into layout ids. The start button dismisses the popup and then passes
 * the checkbox state to the caller's callback, while cancel only dismisses. The private View
 * extensions at the end set sizes and margins on views that may not have layout params yet.
 */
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
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.gravity_center
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.wrap_content

/**
 * The view is only ever built in code with its game data and callback, so the lint check for the
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class GameDetailPromptDialog(
    context: Context,
    private val spareadGame: SpareadGame,
    private val startConnectGame: (isSelect: Boolean) -> Unit
) : CenterPopupView(context) {

    companion object Factory {
        /**
         * The callback is named reconnect here but is stored as startConnectGame; it receives
         * whether the checkbox was ticked.
         */
        fun show(
            context: Context,
            spareadGame: SpareadGame,
            reconnect: (isSelect: Boolean) -> Unit
        ): GameDetailPromptDialog {
            // The cast relies on show() returning the popup handed to asCustom, which is the
            // dialog built on the same line.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(GameDetailPromptDialog(context, spareadGame, reconnect))
                .show() as GameDetailPromptDialog
        }
    }

    /**
     * These strings are turned into layout ids with toLayoutId both where a view sets its id and
     * where a constraint points at it, so a renamed string must change in both places.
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

    /**
     * Builds the whole view tree here instead of inflating a layout resource, then attaches it at
     * the end of the method.
     */
    override fun initPopupContent() {
        val layout = ConstraintLayout(context).apply {
            setLayoutWidth(match_parent)
            setLayoutHeight(wrap_content)
            background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(12.dp.toFloat())
                setColor(Color.parseColor("#FFFFFFFF"))
            }
            addView(AppCompatTextView(context).apply {
                id = titleId.toLayoutId()
                // A width of 0 is match-constraint in ConstraintLayout, so the title stretches
                // between the parent's start and end.
                setLayoutWidth(0)
                setLayoutHeight(wrap_content)
                marginLayoutParams?.topMargin = 25.dp
                layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
                gravity = gravity_center
                text = spareadGame.bounceTitle
                setTextColor(Color.parseColor("#3C3C3C"))
                textSize = 18f
                // Style 1 is Typeface.BOLD; the message below uses 0, which is Typeface.NORMAL.
                typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", 1)
            })
            addView(AppCompatTextView(context).apply {
                id = messageId.toLayoutId()
                setLayoutWidth(0)
                setLayoutHeight(wrap_content)
                layoutParams = appendParams(layoutParams) { topToBottom = titleId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
                // Margins are set only when the params are MarginLayoutParams; otherwise
                // marginLayoutParams is null and these writes are skipped.
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, 29.5.dp) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, 29.5.dp) }
                marginLayoutParams?.topMargin = 9.dp
                gravity = gravity_center
                text = spareadGame.bounceText
                setTextColor(Color.parseColor("#646464"))
                textSize = 15f
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 0)
            })
            // A CheckBox styled with the radio button attribute looks like a radio button but
            // still toggles on each tap.
            addView(CheckBox(context, null, android.R.attr.radioButtonStyle).apply {
                setLayoutWidth(wrap_content)
                setLayoutHeight(wrap_content)
                layoutParams = appendParams(layoutParams) { topToBottom = messageId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
                // Tying the checkbox's bottom to the cancel button's top closes the vertical chain
                // from title to buttons, so the wrap_content root gets a definite height.
                layoutParams = appendParams(layoutParams) { bottomToTop = buttonCancelId.toLayoutId() }
                marginLayoutParams?.topMargin = 20.dp
                marginLayoutParams?.bottomMargin = 20.dp
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                text = "此游戏不再提示"
                textSize = 13f
                setTextColor(ContextCompat.getColor(context, R.color.color_87))
                // Keeps a reference so the start button's handler can read isChecked when it is
                // clicked.
                checkBox = this
            })
            addView(AppCompatTextView(context).apply {
                id = buttonCancelId.toLayoutId()
                setLayoutWidth(0)
                // 44 goes through setLayoutHeight, so it becomes 44.dp pixels rather than 44 raw
                // pixels.
                setLayoutHeight(44)
                layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
                // Cancel ends at the start button and the start button starts at cancel's end,
                // forming a horizontal chain. With both widths at 0 they share the row equally.
                // The outer margins are 20dp and the inner ones are 7.5dp each, leaving a 15dp
                // gap.
                layoutParams = appendParams(layoutParams) { endToStart = buttonSureId.toLayoutId() }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, 20.dp) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, 7.5f.dp) }
                marginLayoutParams?.bottomMargin = 20.dp
                gravity = gravity_center
                text = "取消"
                setTextColor(Color.parseColor("#878787"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 1)
                background = GradientDrawable().apply {
                    setShape(shape_rectangle)
                    setCornerRadius(12.dp.toFloat())
                    val stroke = StrokeStyle(1, "#9E9E9E")
                    // The width is converted to pixels and the dash width and gap to float pixels;
                    // StrokeStyle's own values for those two decide whether the border is dashed.
                    setStroke(stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth.dpF, stroke.dashGap.dpF)
                }
                // Cancel closes the popup without calling the callback, so the checkbox choice is
                // dropped.
                setOnClickListener { view ->
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            addView(AppCompatTextView(context).apply {
                id = buttonSureId.toLayoutId()
                setLayoutWidth(0)
                setLayoutHeight(44)
                layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { startToEnd = buttonCancelId.toLayoutId() }
                layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginStart(it, 7.5f.dp) }
                marginLayoutParams?.let { MarginLayoutParamsCompat.setMarginEnd(it, 20.dp) }
                marginLayoutParams?.bottomMargin = 20.dp
                gravity = gravity_center
                text = "开始游戏"
                setTextColor(Color.parseColor("#0D0D0D"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 1)
                background = GradientDrawable().apply {
                    setShape(shape_rectangle)
                    setCornerRadius(12.dp.toFloat())
                    setColor(Color.parseColor("#F9DD4A"))
                }
                // Debouncing ignores repeated taps within the utility's window, so a fast double
                // tap cannot start the game twice.
                ClickUtils.applySingleDebouncing(this) { view ->
                    dismiss()
                    // The checkbox is read at click time and after dismiss(), so the value passed
                    // is whatever the user left ticked.
                    startConnectGame.invoke(checkBox.isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // The built layout is both recorded as contentView and added to centerPopupContainer.
        contentView = layout
        centerPopupContainer.addView(layout)
    }
}

/**
 * Sets the width in this view's layout params, keeping the current height
 * and creating margin params when the view has none yet.
 */
private fun View.setLayoutWidth(value: Number) {
    // The value is scaled to pixels only when its dp conversion is positive. This keeps 0
    // (match-constraint) as 0, while 44 becomes 44.dp.
    val newWidth = if (value.dp > 0) value.dp else value.toInt()
    // This is read before layoutParams is replaced, so the height survives. A view with no params
    // starts at height 0 until setLayoutHeight runs.
    val currentHeight = layoutParams?.height ?: 0
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(newWidth, currentHeight)
    } else {
        appendParams(layoutParams) {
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
    // This mirrors setLayoutWidth. Calling setLayoutWidth then setLayoutHeight on a fresh view
    // first gives (width, 0) and then (width, height).
    val currentWidth = layoutParams?.width ?: 0
    val newHeight = if (value.dp > 0) value.dp else value.toInt()
    layoutParams = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(currentWidth, newHeight)
    } else {
        appendParams(layoutParams) {
            width = currentWidth
            height = newHeight
        }
    }
}

/**
 * This returns null instead of throwing when the params are of another type.
 * ConstraintLayout.LayoutParams extends MarginLayoutParams, so it passes this check.
 */
private val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams
