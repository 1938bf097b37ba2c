/*
 * Extension properties on View that read and write ConstraintLayout.LayoutParams, so a layout
 * built in code can set its size and constraints by assignment. A constraint setter goes through
 * constrain, and a size setter on a view that already has params goes through appendParams. Both
 * turn the view's params into ConstraintLayout params, keeping size and margins, and then apply
 * the change. Constraint ids come from one file-wide map from string to id, which the getters
 * search in reverse to give back the string. The remaining values are aliases of platform
 * constants.
 */
package com.timmy.customlayout

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Helpers for layouts built in code. Sizes are given in dp (a positive number is converted to
 * pixels, match_parent / wrap_content / 0 are used as they are) and constraint targets are named by
 * id strings that toLayoutId() turns into view ids.
 */

val Number.dp: Int
    get() = dpF.toInt()

/**
 * The conversion uses the system display metrics, not those of a context. At density 2.0, 16.dpF
 * is 32f, while 10.5.dp at density 1.5 is 15.75 truncated to 15.
 */
val Number.dpF: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * Both values are negative (-1 and -2), which the size setters rely on to pass them through
 * unconverted.
 */
val match_parent = ViewGroup.LayoutParams.MATCH_PARENT
val wrap_content = ViewGroup.LayoutParams.WRAP_CONTENT

/** The id string that stands for the parent ConstraintLayout. */
val parentId = "parent"

/**
 * Entries are only ever added, so a name keeps its generated id for the life of the process.
 */
private val layoutIds = HashMap<String, Int>()

/** The same string always gives the same view id; parentId gives ConstraintLayout's PARENT_ID. */
fun String.toLayoutId(): Int =
    if (this == parentId) ConstraintLayout.LayoutParams.PARENT_ID else layoutIds.getOrPut(this) { View.generateViewId() }

/** The id string a constraint of this view points at ("" when unset). */
private fun View.constraintTarget(target: ConstraintLayout.LayoutParams.() -> Int): String {
    // Params that are not ConstraintLayout params give null here. An unset constraint holds an id
    // that no stored entry has, so both cases end as "". The reverse search is linear in the
    // number of names used.
    val id = (layoutParams as? ConstraintLayout.LayoutParams)?.target()
    return if (id == ConstraintLayout.LayoutParams.PARENT_ID) parentId
    else layoutIds.entries.firstOrNull { it.value == id }?.key ?: ""
}

/** ConstraintLayout params carrying over size and margins of params, with block applied. */
fun appendParams(params: ViewGroup.LayoutParams, block: ConstraintLayout.LayoutParams.() -> Unit): ConstraintLayout.LayoutParams =
    (params as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(params).also { copy ->
        (params as? ViewGroup.MarginLayoutParams)?.let {
            // Copying plain params into ConstraintLayout params keeps only width and height, so
            // the margins are copied by hand. The start and end margins are set separately because
            // setMargins does not set them.
            copy.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
            copy.marginStart = it.marginStart
            copy.marginEnd = it.marginEnd
        }
    }).apply(block)

/**
 * Existing MarginLayoutParams are changed in place and returned; other params are copied into new
 * ones first.
 */
fun ViewGroup.LayoutParams.toMarginLayoutParams(block: ViewGroup.MarginLayoutParams.() -> Unit): ViewGroup.MarginLayoutParams =
    (this as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(this)).apply(block)

private fun View.constrain(block: ConstraintLayout.LayoutParams.() -> Unit) {
    // When the params already are ConstraintLayout params, the same object comes back changed.
    // Assigning it again still goes through setLayoutParams, which asks for a new layout.
    layoutParams = appendParams(layoutParams, block)
}

var View.layout_width: Number
    get() = layoutParams?.width ?: 0
    set(value) {
        // A positive dp value is converted and anything else passes through. At density 3, 100
        // gives 300 px, match_parent (-1) gives -3.dp and stays -1, and 0.2 at density 1 rounds to
        // 0 and stays 0.
        val width = if (value.dp > 0) value.dp else value.toInt()
        // A view with no params gets MarginLayoutParams with a height of 0. These become
        // ConstraintLayout params on its next constraint or size change. The getter returns pixels
        // or the raw match_parent/wrap_content value, not dp.
        layoutParams = layoutParams?.let { appendParams(it) { this.width = width } } ?: ViewGroup.MarginLayoutParams(width, 0)
    }

var View.layout_height: Number
    get() = layoutParams?.height ?: 0
    set(value) {
        val height = if (value.dp > 0) value.dp else value.toInt()
        layoutParams = layoutParams?.let { appendParams(it) { this.height = height } } ?: ViewGroup.MarginLayoutParams(0, height)
    }

/**
 * The function form returns a block for appendParams so several constraints can be applied in one
 * call, while the property below applies one at a time.
 */
fun top_toTopOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { topToTop = id.toLayoutId() }
var View.top_toTopOf: String
    get() = constraintTarget { topToTop }
    set(value) = constrain(top_toTopOf(value))

fun top_toBottomOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { topToBottom = id.toLayoutId() }
var View.top_toBottomOf: String
    get() = constraintTarget { topToBottom }
    set(value) = constrain(top_toBottomOf(value))

fun bottom_toBottomOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { bottomToBottom = id.toLayoutId() }
var View.bottom_toBottomOf: String
    get() = constraintTarget { bottomToBottom }
    set(value) = constrain(bottom_toBottomOf(value))

var View.bottom_toTopOf: String
    get() = constraintTarget { bottomToTop }
    set(value) = constrain { bottomToTop = value.toLayoutId() }

fun start_toStartOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { startToStart = id.toLayoutId() }
var View.start_toStartOf: String
    get() = constraintTarget { startToStart }
    set(value) = constrain(start_toStartOf(value))

fun start_toEndOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { startToEnd = id.toLayoutId() }
var View.start_toEndOf: String
    get() = constraintTarget { startToEnd }
    set(value) = constrain(start_toEndOf(value))

fun end_toEndOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { endToEnd = id.toLayoutId() }
var View.end_toEndOf: String
    get() = constraintTarget { endToEnd }
    set(value) = constrain(end_toEndOf(value))

fun end_toStartOf(id: String): ConstraintLayout.LayoutParams.() -> Unit = { endToStart = id.toLayoutId() }
var View.end_toStartOf: String
    get() = constraintTarget { endToStart }
    set(value) = constrain(end_toStartOf(value))

/**
 * Views without ConstraintLayout params read as 0.5f, ConstraintLayout's centred default.
 */
var View.horizontal_bias: Float
    get() = (layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias ?: 0.5f
    set(value) = constrain { horizontalBias = value }

fun vertical_bias(bias: Float): ConstraintLayout.LayoutParams.() -> Unit = { verticalBias = bias }

/** Width:height ratio such as "16:9" (ConstraintLayout's dimensionRatio). */
var View.dimension_radio: String
    get() = (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio ?: ""
    set(value) = constrain { dimensionRatio = value }

fun horizontal_chain_style(style: Int): ConstraintLayout.LayoutParams.() -> Unit = { horizontalChainStyle = style }
/**
 * Views without ConstraintLayout params read as CHAIN_SPREAD, the chain default.
 */
var View.horizontal_chain_style: Int
    get() = (layoutParams as? ConstraintLayout.LayoutParams)?.horizontalChainStyle ?: ConstraintLayout.LayoutParams.CHAIN_SPREAD
    set(value) = constrain(horizontal_chain_style(value))

var View.vertical_chain_style: Int
    get() = (layoutParams as? ConstraintLayout.LayoutParams)?.verticalChainStyle ?: ConstraintLayout.LayoutParams.CHAIN_SPREAD
    set(value) = constrain { verticalChainStyle = value }

val chain_packed = ConstraintLayout.LayoutParams.CHAIN_PACKED

val gravity_center = Gravity.CENTER
val visibility_gone = View.GONE

val scale_center_crop = ImageView.ScaleType.CENTER_CROP
val scale_fit_xy = ImageView.ScaleType.FIT_XY

val shape_rectangle = GradientDrawable.RECTANGLE
val shape_oval = GradientDrawable.OVAL
val gradient_type_linear = GradientDrawable.LINEAR_GRADIENT
val gradient_top_bottom = GradientDrawable.Orientation.TOP_BOTTOM
val gradient_left_right = GradientDrawable.Orientation.LEFT_RIGHT

/** State sets for StateListDrawable / ColorStateList entries. */
val state_enabled = android.R.attr.state_enabled
/**
 * A negated attribute in a state set matches when that state is absent, so this entry applies to
 * views that are not enabled.
 */
val state_disabled = -android.R.attr.state_enabled

/** A GradientDrawable stroke: width and dash sizes in dp, color as "#AARRGGBB". */
data class StrokeStyle(val width: Int, val color: String, val dashWidth: Float = 0f, val dashGap: Float = 0f)
