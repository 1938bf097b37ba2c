/*
 * Builds a bottom-sheet body in code: a title, a QR image below it, and two rounded buttons in a
 * row below that. Each view is placed by constraints that point at the others through string ids.
 * One builder makes both buttons and ties them under the QR image and to the parent's bottom, so
 * their 20dp bottom margin sets the sheet's bottom edge. The QR image and both buttons are public
 * so that the dialog can fill them in and wire them up.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Content of the question-collection bottom dialog: a title, the WeChat QR code, and a cancel
 * and a save button side by side below it.
 */
class QuestionCollectionBottomDialogLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * These strings must be initialised before the view fields below, because the initialisers and
     * the button builder read them while those fields are being set up.
     */
    private val titleTextViewId = "titleTextView"
    private val qrCodeImageViewId = "qrCodeImageView"
    private val buttonCancelViewId = "buttonCancelView"
    private val buttonSureViewId = "buttonSureView"

    /**
     * The title is centred horizontally by constraints to both parent edges and sits 20dp below
     * the top.
     */
    private val titleTextView = AppCompatTextView(context).apply {
        id = titleTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 20f)
        text = "扫码添加微信，反馈您的问题"
        textSize = 16f
        setTextColor(ContextCompat.getColor(context, R.color.color_35))
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
    }

    /**
     * A 160 by 160 image, centred under the title with a 16dp gap.
     */
    val qrCodeImageView = AppCompatImageView(context).apply {
        id = qrCodeImageViewId.toLayoutId()
        layout_width = 160
        layout_height = 160
        top_toBottomOf = titleTextViewId
        start_toStartOf = parentId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 16f)
    }

    /**
     * Cancel and save constrain to each other and to the parent edges, which forms a chain. With
     * width 0, the two share the row that is left after the 20, 11 and 20 dp margins.
     */
    val buttonCancelView = button("取消", R.color.color_f7, R.color.color_35).apply {
        id = buttonCancelViewId.toLayoutId()
        start_toStartOf = parentId
        end_toStartOf = buttonSureViewId
        (layoutParams as? MarginLayoutParams)?.marginStart = AutoSizeUtils.dp2px(context, 20f)
    }

    val buttonSureView = button("保存二维码", R.color.color_f9d64a, R.color.color_35).apply {
        id = buttonSureViewId.toLayoutId()
        start_toEndOf = buttonCancelViewId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.let {
            it.marginStart = AutoSizeUtils.dp2px(context, 11f)
            it.marginEnd = AutoSizeUtils.dp2px(context, 20f)
        }
    }

    /**
     * The top and bottom margins apply only when the layout params are margin params. With a
     * parent of wrap_content height, the bottom margin is the only gap under the buttons.
     */
    private fun button(label: String, backgroundColor: Int, textColor: Int) = AppCompatTextView(context).apply {
        layout_width = 0
        layout_height = 44
        top_toBottomOf = qrCodeImageViewId
        bottom_toBottomOf = parentId
        (layoutParams as? MarginLayoutParams)?.let {
            it.topMargin = AutoSizeUtils.dp2px(context, 20f)
            it.bottomMargin = AutoSizeUtils.dp2px(context, 20f)
        }
        text = label
        textSize = 15f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, textColor))
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, backgroundColor))
            // A radius of 22 is half of the 44 height value, so the short ends round fully when
            // both values are taken in dp.
            cornerRadius = 22.dpF
        }
    }

    init {
        layout_width = match_parent
        layout_height = wrap_content
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.white))
            // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two top corners are rounded, by 16dp.
            cornerRadii = floatArrayOf(16.dpF, 16.dpF, 16.dpF, 16.dpF, 0f, 0f, 0f, 0f)
        }
        // All four views must be children here for the id-based constraints to resolve.
        addView(titleTextView)
        addView(qrCodeImageView)
        addView(buttonCancelView)
        addView(buttonSureView)
    }
}
