/*
 * Builds, entirely in code, a small banner that shows a balance warning beside a fixed-width pay
 * button inside a 22dp-tall container, with a close icon centered below it. The child views are
 * created in property initializers in declaration order, and the init block then nests the text
 * and the button in the container and adds the container and the icon to this layout. Constraints
 * name their targets by the same strings that IDs are derived from, so the string fields tie the
 * views together. Callers reach the button and the icon directly and may replace the message text.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileirdcInsufficientBalanceView(context: Context, attributes: AttributeSet? = null) :
    ConstraintLayout(context, attributes) {

    // IDs for programmatically created views
    private val layoutInsufficientContentId = "layoutInsufficientContent"
    private val tvInsufficientBalanceId = "tvInsufficientBalance"
    private val buttonCardPayId = "buttonCardPay"

    /**
     * The container's height is fixed at 22dp and its width wraps the text and the button. It is
     * pinned to the top of this layout and centered horizontally, and the close icon below is
     * positioned relative to it.
     */
    private val layoutInsufficientContent: ConstraintLayout = ConstraintLayout(context).apply {
        id = layoutInsufficientContentId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            dpToPx(22f)
        )
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        background = ContextCompat.getDrawable(context, R.drawable.shape_machine_normal)
    }

    private val tvInsufficientBalance: TextView = TextView(context).apply {
        // The string passed to toLayoutId here must match the one used as a constraint target below.
        // Renaming only one side breaks the layout.
        id = tvInsufficientBalanceId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // This is only the default message. setInsufficientBalanceText can replace it at any time
        // after construction.
        text = "你的余额已不足, 请及时续费"
        textSize = 8f // Text size in SP
        setTextColor(ContextCompat.getColor(context, R.color.white))
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // ConstraintLayout.LayoutParams extends MarginLayoutParams, so this cast succeeds and
            // both 9dp margins are applied.
            MarginLayoutParamsCompat.setMarginStart(it, dpToPx(9f))
            MarginLayoutParamsCompat.setMarginEnd(it, dpToPx(9f))
        }
        top_toTopOf = parentId
        start_toStartOf = parentId
        // The text's end points at the button and the button's start points back at the text,
        // which links the two horizontally. The outer ends are held by the container's edges.
        end_toStartOf = buttonCardPayId
        bottom_toBottomOf = parentId
    }

    val buttonCardPay: TextView = TextView(context).apply {
        id = buttonCardPayId.toLayoutId()
        // A MATCH_CONSTRAINT height with the top and bottom pinned to the container makes the
        // button fill the container's 22dp height. The width stays fixed at 52dp.
        layoutParams = ConstraintLayout.LayoutParams(
            dpToPx(52f), // Width
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT // Height
        )
        text = "快速充值"
        textSize = 8f // Text size in SP
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        top_toTopOf = parentId
        start_toEndOf = tvInsufficientBalanceId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
        gravity = Gravity.CENTER

        // Create a GradientDrawable for the background
        val shapeDrawable = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = dpToPx(6f).toFloat() // 6dp corner radius
            setColor(ContextCompat.getColor(context, R.color.color_f9dd4a)) // Background color
        }
        background = shapeDrawable // Set the GradientDrawable as the background
    }

    /**
     * The icon has no ID of its own. It sits just below the content container and is centered on
     * it horizontally. The 10dp padding on every side grows the view's bounds around the image. No
     * click handling is set here, so any listener must be attached by the caller.
     */
    val closeImageView: AppCompatImageView = AppCompatImageView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setImageResource(R.mipmap.img_keyboard_close)
        top_toBottomOf = layoutInsufficientContentId
        start_toStartOf = layoutInsufficientContentId
        end_toEndOf = layoutInsufficientContentId
        val padding = dpToPx(10f)
        setPadding(padding, padding, padding, padding)
    }


    /**
     * The property initializers above run before this block, so every child view exists by the
     * time it is added. The text and the button must go into the container rather than this
     * layout, because their parentId constraints refer to their own parent.
     */
    init {
        // Set default layout params for the root view
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Add programmatically created Views to this ConstraintLayout
        layoutInsufficientContent.addView(tvInsufficientBalance)
        layoutInsufficientContent.addView(buttonCardPay)
        addView(layoutInsufficientContent)
        addView(closeImageView)
    }

    /**
     * The conversion reads the View's context, which exists once the superclass constructor has
     * run, so the property initializers can call this method. Sizes follow AutoSizeUtils scaling
     * rather than raw display density.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    /**
     * Only the message changes here. The button label and the layout stay as built.
     */
    fun setInsufficientBalanceText(insufficientBalanceText: String) {
        tvInsufficientBalance.text = insufficientBalanceText
    }
}
