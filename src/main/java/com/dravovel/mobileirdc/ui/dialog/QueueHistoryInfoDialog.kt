/*
 * Shows a centred popup that asks whether to keep waiting in a queue, with Cancel and Continue
 * buttons. create configures XPopup and shows the popup at once, then returns it so the caller can
 * attach a ConnectListener. initPopupContent builds the whole layout in code: a rounded white
 * ConstraintLayout with the prompt at the top and the two buttons sharing the bottom row. Continue
 * dismisses the popup and then calls the listener, if one is set.
 */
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
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.gravity_center
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content

/**
 * The lint check is suppressed because the constructor takes a lambda besides the Context, so this
 * view cannot be inflated from XML and is only built through create.
 */
@SuppressLint("ViewConstructor")
class QueueHistoryInfoDialog(
    context: Context,
    private val reconnect: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun create(context: Context, reconnect: () -> Unit): QueueHistoryInfoDialog {
            // Touching outside and pressing back are both disabled, so only the two buttons can
            // close the popup. The show() result is cast back to this class so callers can call
            // setConnectListener on it.
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(QueueHistoryInfoDialog(context, reconnect))
                .show() as QueueHistoryInfoDialog
        }
    }

    override fun initPopupContent() {
        this.contentView = ConstraintLayout(context).apply {
            layout_width = match_parent
            layout_height = 170
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = 12.dp.toFloat()
                setColor(Color.parseColor("#FFFFFFFF"))
            }
            // Replaces the params with LinearLayout ones, copying the width and height set above.
            // The weight is kept only if the previous params were already LinearLayout params;
            // otherwise it becomes 0.
            layoutParams = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                weight = (layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f
                gravity = gravity_center
            }

            addView(AppCompatTextView(context).apply {
                layout_width = wrap_content
                layout_height = wrap_content
                top_toTopOf = parentId
                start_toStartOf = parentId
                end_toEndOf = parentId
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 30.dp
                text = "监测到您正在队列中\n是否继续排队？"
                gravity = gravity_center
                setTextColor(Color.parseColor("#3C3C3C"))
                textSize = 18f
                typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            })

            addView(AppCompatTextView(context).apply {
                id = "button_cancel".toLayoutId()
                // A width of 0 under ConstraintLayout means match constraints, so the button
                // stretches between its start and end anchors.
                layout_width = 0
                layout_height = 44
                bottom_toBottomOf = parentId
                start_toStartOf = parentId
                // This string must match the id given to the Continue button, and that button
                // points back to "button_cancel". The two buttons therefore divide the row between
                // them.
                end_toStartOf = "button_sure"
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, 20.dp)
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // The two inner margins of 7.5 each leave a 15 dp gap between the buttons,
                    // against 20 dp at each outer edge.
                    MarginLayoutParamsCompat.setMarginEnd(it, 7.5f.dp)
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp
                gravity = gravity_center
                text = "取消"
                setTextColor(Color.parseColor("#878787"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
                background = GradientDrawable().apply {
                    shape = shape_rectangle
                    cornerRadius = 12.dp.toFloat()
                    val stroke = StrokeStyle(1, "#9E9E9E")
                    setStroke(
                        stroke.width.dp,
                        Color.parseColor(stroke.color),
                        stroke.dashWidth.dpF,
                        stroke.dashGap.dpF
                    )
                }
                // Cancel calls only dismiss() and sends no callback.
                setOnClickListener { dismiss() }
            })

            addView(AppCompatTextView(context).apply {
                id = "button_sure".toLayoutId()
                layout_width = 0
                layout_height = 44
                bottom_toBottomOf = parentId
                start_toEndOf = "button_cancel"
                end_toEndOf = parentId
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, 7.5f.dp)
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, 20.dp)
                }
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp
                gravity = gravity_center
                text = "继续"
                setTextColor(Color.parseColor("#0D0D0D"))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
                background = GradientDrawable().apply {
                    shape = shape_rectangle
                    cornerRadius = 12.dp.toFloat()
                    setColor(Color.parseColor("#F9DD4A"))
                }
                // Debouncing drops rapid repeat taps, so a double tap does not run dismiss and
                // connect twice.
                ClickUtils.applySingleDebouncing(this, View.OnClickListener {
                    dismiss()
                    // Runs after dismiss(). When setConnectListener was never called, the connect
                    // callback is skipped.
                    connectListener?.connect()
                })
            })
        }
        // The built layout is shown only once it is added to the popup's centre container.
        centerPopupContainer.addView(contentView)
    }

    /**
     * Callback for the Continue button. It is set after creation through setConnectListener, not
     * passed to create.
     */
    interface ConnectListener {
        fun connect()
    }

    /**
     * Starts as null. Because create already shows the popup, the caller must set the listener
     * before the user taps Continue, or that tap only dismisses the popup.
     */
    private var connectListener: ConnectListener? = null
    fun setConnectListener(connectListener: ConnectListener) {
        this.connectListener = connectListener
    }
}
