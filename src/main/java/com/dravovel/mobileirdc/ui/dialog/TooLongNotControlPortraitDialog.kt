/*
 * Shows a centered popup with no animation, holding a fixed two-line message above a yellow
 * confirm button, both laid out in a ConstraintLayout built entirely in code. Callers get an
 * already shown instance through create, and getMaxWidth caps the popup's width. initPopupContent
 * builds each view in order: width, then height, then margins and constraints, each step reading
 * back the params written by the step before. A click on the button dismisses the popup and then
 * reports the click to the analytics helper.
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

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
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
 * The view has only a Context constructor, which lint flags for custom views, so it can't be
 * inflated from XML and is created only in code.
 */
@SuppressLint("ViewConstructor")
class TooLongNotControlPortraitDialog(context: Context) : CenterPopupView(context) {

    /**
     * create both builds and shows the popup, so nothing here hands out an instance that has not
     * been shown.
     */
    companion object {

        /**
         * The cast assumes show() returns the dialog passed to t(); any other object makes it throw
         * ClassCastException.
         */
        fun create(context: Context) = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(TooLongNotControlPortraitDialog(context))
            .show() as TooLongNotControlPortraitDialog
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 0.824 of XPopupUtils.getWindowWidth(context), truncated toward zero; for example, 1080 gives
        // 889.
        return (XPopupUtils.getWindowWidth(context) * 0.824).toInt()
    }

    /**
     * These strings are turned into view IDs by toLayoutId, and messageId is reused as the button's
     * anchor, so renaming one means renaming both uses.
     */
    private val messageId = "tv_message"
    private val buttonSureId = "button_sure"

    /**
     * Vertically the content forms a chain: parent top, 40dp margin, message, 34dp margin, 51-tall
     * button, 20dp margin, parent bottom. Because the root's height is wrap_content, its height is
     * the sum of these, for example a 50dp message gives 40 + 50 + 34 + 51 + 20 = 195dp.
     */
    override fun initPopupContent() {
        val rootLayout = ConstraintLayout(context)
        // A size is taken in its converted form when that is positive, otherwise as the raw value
        val layoutWidthValue0: Number = match_parent
        val width0 = if (layoutWidthValue0.dp > 0) layoutWidthValue0.dp else layoutWidthValue0.toInt()
        // On a newly created view layoutParams is null, so the height falls back to 0 and the
        // first branch creates MarginLayoutParams. The real height is applied by the next block.
        val height0 = rootLayout.layoutParams?.height ?: 0
        rootLayout.layoutParams = if (rootLayout.layoutParams == null) {
            ViewGroup.MarginLayoutParams(width0, height0)
        } else {
            appendParams(rootLayout.layoutParams) {
                width = width0
                height = height0
            }
        }
        val layoutHeightValue0: Number = wrap_content
        // The width just written is read back so that setting the height keeps it.
        val keptWidth0 = rootLayout.layoutParams?.width ?: 0
        val newHeight0 = if (layoutHeightValue0.dp > 0) layoutHeightValue0.dp else layoutHeightValue0.toInt()
        rootLayout.layoutParams = if (rootLayout.layoutParams == null) {
            ViewGroup.MarginLayoutParams(keptWidth0, newHeight0)
        } else {
            appendParams(rootLayout.layoutParams) {
                width = keptWidth0
                height = newHeight0
            }
        }
        rootLayout.background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 12.dpF
            setColor(Color.parseColor("#FFFFFFFF"))
        }
        // Replaces the params with LinearLayout.LayoutParams, copying only width and height.
        // Weight survives only if the previous params were already LinearLayout params and is 0
        // otherwise, and gravity_center takes effect only under a parent that reads LinearLayout
        // params.
        rootLayout.layoutParams = LinearLayout.LayoutParams(rootLayout.layoutParams.width,rootLayout.layoutParams.height).apply {
            weight = (rootLayout.layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0F
            gravity = gravity_center
        }

        val messageView = AppCompatTextView(rootLayout.context)
        messageView.id = messageId.toLayoutId()
        val layoutWidthValue1: Number = 0
        // A width of 0 is ConstraintLayout's match-constraint size, so with start and end tied to
        // the parent below, the text fills the width between them.
        val width1 = if (layoutWidthValue1.dp > 0) layoutWidthValue1.dp else layoutWidthValue1.toInt()
        val height1 = messageView.layoutParams?.height ?: 0
        messageView.layoutParams = if (messageView.layoutParams == null) {
            ViewGroup.MarginLayoutParams(width1, height1)
        } else {
            appendParams(messageView.layoutParams) {
                width = width1
                height = height1
            }
        }
        val layoutHeightValue1: Number = wrap_content
        val keptWidth1 = messageView.layoutParams?.width ?: 0
        val newHeight1 = if (layoutHeightValue1.dp > 0) layoutHeightValue1.dp else layoutHeightValue1.toInt()
        messageView.layoutParams = if (messageView.layoutParams == null) {
            ViewGroup.MarginLayoutParams(keptWidth1, newHeight1)
        } else {
            appendParams(messageView.layoutParams) {
                width = keptWidth1
                height = newHeight1
            }
        }
        (messageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 40.dp
        val topParent1 = parentId
        messageView.layoutParams = appendParams(messageView.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.topToTop = topParent1.toLayoutId()
        }
        val startParent1 = parentId
        messageView.layoutParams = appendParams(messageView.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = startParent1.toLayoutId()
        }
        val endParent1 = parentId
        messageView.layoutParams = appendParams(messageView.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = endParent1.toLayoutId()
        }
        // Centering gravity inside the full-width view puts each of the two message lines in the
        // middle on its own.
        messageView.gravity = gravity_center
        messageView.setTextColor(Color.parseColor("#353535"))
        // The textSize property is in scaled pixels, so the message follows the user's font scale.
        messageView.textSize = 18F
        // If the named family isn't available, Typeface.create returns a default typeface in the
        // requested style, so the message stays bold.
        messageView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        messageView.text = ("检测您长时间没有操作\n已为您自动下机")
        rootLayout.addView(messageView)

        val sureButton = AppCompatTextView(rootLayout.context)
        sureButton.id = buttonSureId.toLayoutId()
        val layoutWidthValue2: Number = 0
        // This is the same match-constraint width as the message. With the 20dp start and end
        // margins set below, the button spans the root's width minus 40dp.
        val width2 = if (layoutWidthValue2.dp > 0) layoutWidthValue2.dp else layoutWidthValue2.toInt()
        val height2 = sureButton.layoutParams?.height ?: 0
        sureButton.layoutParams = if (sureButton.layoutParams == null) {
            ViewGroup.MarginLayoutParams(width2, height2)
        } else {
            appendParams(sureButton.layoutParams) {
                width = width2
                height = height2
            }
        }
        val layoutHeightValue2: Number = 51
        val keptWidth2 = sureButton.layoutParams?.width ?: 0
        // Because 51 is positive, the converted value is used whenever 51.dp is positive, which
        // gives a fixed-height button instead of wrap_content.
        val newHeight2 = if (layoutHeightValue2.dp > 0) layoutHeightValue2.dp else layoutHeightValue2.toInt()
        sureButton.layoutParams = if (sureButton.layoutParams == null) {
            ViewGroup.MarginLayoutParams(keptWidth2, newHeight2)
        } else {
            appendParams(sureButton.layoutParams) {
                width = keptWidth2
                height = newHeight2
            }
        }
        val bottomParent2 = parentId
        sureButton.layoutParams = appendParams(sureButton.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.bottomToBottom = bottomParent2.toLayoutId()
        }
        val startParent2 = parentId
        sureButton.layoutParams = appendParams(sureButton.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = startParent2.toLayoutId()
        }
        val endParent2 = parentId
        sureButton.layoutParams = appendParams(sureButton.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = endParent2.toLayoutId()
        }
        // Anchoring the button's top to the message's bottom stacks the message above the button.
        // The messageId.toLayoutId() result must match the ID set on the message.
        val messageAnchor = messageId
        sureButton.layoutParams = appendParams(sureButton.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.topToBottom = messageAnchor.toLayoutId()
        }
        (sureButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 34.dp
        (sureButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp
        (sureButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 20.dp) }
        (sureButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 20.dp) }
        sureButton.gravity = gravity_center
        sureButton.text = ("确定")
        sureButton.setTextColor(Color.parseColor("#353535"))
        sureButton.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        // The button reuses the root's 12dp corner radius, with a yellow fill.
        sureButton.background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 12.dpF
            setColor(Color.parseColor("#F9DD4A"))
        }
        sureButton.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Dismissing is the button's only action, and nothing is passed back to whoever
                // called create.
                dismiss()
                // Tracking runs after dismiss() returns, so an exception in dismiss() skips it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        rootLayout.addView(sureButton)

        // contentView and the view added to centerPopupContainer are the same root, so both refer
        // to the tree built above.
        contentView = rootLayout
        centerPopupContainer.addView(rootLayout)
    }
}
