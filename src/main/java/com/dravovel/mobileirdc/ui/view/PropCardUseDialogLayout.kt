/*
 * Builds a confirmation dialog body entirely in code, with no XML. It places a title, a message
 * and two side-by-side buttons on a white rounded card inside a ConstraintLayout. The init block
 * creates four TextViews, gives each an id from a string constant, and constrains them to one
 * another through those same constants. It then sets the container's size and background and adds
 * the children. Only the two button views are public, so outside code can reach them but cannot
 * reach the title or message.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat

import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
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
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content

class PropCardUseDialogLayout constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Each name is handed to toLayoutId for a view's id and is also used as a constraint target, so both
     * places must use the same constant.
     */
    private val titleId = "tv_title"
    private val messageId = "tv_message"
    private val buttonCancelId = "button_cancel"
    private val buttonSureId = "button_sure"
    /**
     * These views have no initializer, so Kotlin requires init to assign each one exactly once
     * before it is read.
     */
    private val titleTextView: TextView
    private val messageTextView: TextView
    /**
     * These are exposed read-only references to the views that init builds, so a holder can attach
     * behaviour without looking them up by id.
     */
    val buttonCancelView: TextView
    val buttonSureView: TextView
    init {
        val textViewNew1 = TextView(context)
        textViewNew1.id = titleId.toLayoutId()
        // a width of 0 lets the constraints size the view
        textViewNew1.layout_width = 0
        textViewNew1.layout_height = wrap_content
        textViewNew1.top_toTopOf = parentId
        textViewNew1.start_toStartOf = parentId
        textViewNew1.end_toEndOf = parentId
        (textViewNew1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 45.dp
        textViewNew1.gravity = gravity_center
        textViewNew1.text = context.getString(R.string.card_package_use_dialog_title)
        textViewNew1.setTextColor(Color.parseColor("#3C3C3C"))
        textViewNew1.textSize = 18F
        textViewNew1.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        titleTextView = textViewNew1
        val textViewNew2 = TextView(context)
        textViewNew2.id = messageId.toLayoutId()
        textViewNew2.layout_width = 0
        textViewNew2.layout_height = wrap_content
        // The message is anchored above to the title and below to the cancel button. That stacks
        // it between them and links the card's vertical extent from the title's top to the
        // buttons' bottom.
        textViewNew2.top_toBottomOf = titleId
        textViewNew2.start_toStartOf = parentId
        textViewNew2.end_toEndOf = parentId
        textViewNew2.bottom_toTopOf = buttonCancelId
        (textViewNew2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 10.dp
        (textViewNew2.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 46.5F.dp
        textViewNew2.gravity = gravity_center
        textViewNew2.text = context.getString(R.string.card_package_use_dialog_message)
        textViewNew2.setTextColor(Color.parseColor("#646464"))
        textViewNew2.textSize = 13F
        textViewNew2.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        messageTextView = textViewNew2
        val textViewNew3 = TextView(context)
        textViewNew3.id = buttonCancelId.toLayoutId()
        textViewNew3.layout_width = 0
        textViewNew3.layout_height = 40
        // The two buttons constrain to each other end-to-start and start-to-end, and both have a
        // width of 0. Together these make them share the row. The mirrored margins of 20 and 7.5
        // leave a gap of 15 between them and keep the buttons equal in width: on a 300-unit-wide
        // card, each gets (300 - 20 - 7.5 - 7.5 - 20) / 2 = 122.5.
        textViewNew3.bottom_toBottomOf = parentId
        textViewNew3.start_toStartOf = parentId
        textViewNew3.end_toStartOf = buttonSureId
        (textViewNew3.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 20.dp) }
        (textViewNew3.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 7.5F.dp) }
        (textViewNew3.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp
        textViewNew3.gravity = gravity_center
        textViewNew3.text = context.getString(R.string.cancel)
        textViewNew3.setTextColor(Color.parseColor("#353535"))
       textViewNew3.textSize = 13F
        textViewNew3.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        // The background is a fresh GradientDrawable per view, so changing one button's colour
        // does not affect the other.
        textViewNew3.background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 20.dpF
            setColor(Color.parseColor("#FFF8F8F8"))
        }
        buttonCancelView = textViewNew3
        val textViewNew4 = TextView(context)
        textViewNew4.id = buttonSureId.toLayoutId()
        textViewNew4.layout_width = 0
        textViewNew4.layout_height = 40
        textViewNew4.bottom_toBottomOf = parentId
        // This mirrors the cancel button's end_toStartOf. If either side of the pair is removed,
        // the buttons no longer split the row.
        textViewNew4.start_toEndOf = buttonCancelId
        textViewNew4.end_toEndOf = parentId
        (textViewNew4.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 7.5F.dp) }
        (textViewNew4.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 20.dp) }
        (textViewNew4.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp
        textViewNew4.gravity = gravity_center
        textViewNew4.text = context.getString(R.string.determine)
        textViewNew4.setTextColor(Color.parseColor("#0D0D0D"))
        textViewNew4.textSize = 13F
        textViewNew4.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        textViewNew4.background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 20.dpF
            setColor(Color.parseColor("#F9DD4A"))
        }
        buttonSureView = textViewNew4
        // The container fills its parent's width. Its height wraps content, so the vertical chain
        // of title, message, margins and buttons decides how tall the card is.
        layout_width = match_parent
        layout_height = wrap_content
        background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 12.dpF
            setColor(Color.parseColor("#FFFFFFFF"))
        }
        // All four views must be added here, because each constraint names a sibling by id and
        // resolves only among this layout's children.
        addView(titleTextView)
        addView(messageTextView)
        addView(buttonCancelView)
        addView(buttonSureView)
    }
}
