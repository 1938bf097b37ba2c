/*
 * Builds a game banner entirely in code: a full-bleed background image, a bottom gradient scrim
 * that starts hidden, two corner labels, and a stacked block of game type, name and description
 * text. Each child is created in its own property initializer, which sets its layout params and
 * constraints. The init block then adds the children to this ConstraintLayout subclass. The text
 * block is chained by string ids: the type view sits near the bottom, the name is placed below the
 * type, and the description below the name.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.exposure.ExposureConstraintsLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.gradient_left_right
import com.timmy.customlayout.gradient_top_bottom
import com.timmy.customlayout.gradient_type_linear
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content

class HomeBannerLayout(context: Context, attrs: AttributeSet? = null) : ExposureConstraintsLayout(context, attrs) {

    /**
     * Each of these strings becomes a view id and is also used below as a constraint anchor, so an
     * anchor string must match exactly or the dependent view loses its constraint.
     */
    private val gameTypeTextViewId = "gameTypeTextViewId"
    private val gameNameId = "gameName"
    private val gameDescriptionId = "gameDescription"

    /**
     * CENTER_CROP fills the whole banner and crops any overflow, and a zero corner radius keeps
     * the corners square.
     */
    val bannerBackgroundImageView: RoundedImageView = RoundedImageView(context).apply {
        layout_width = match_parent
        layout_height = match_parent
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
        scaleType = ImageView.ScaleType.CENTER_CROP
        setCornerRadius(0f)
    }

    /**
     * Zero width and height with a 360:112 ratio let the constraints size it to full width and a
     * proportional height at the bottom. It starts GONE, so it takes no space and draws nothing
     * until a caller shows it.
     */
    val orientationView: View = View(context).apply {
        layout_width = 0
        layout_height = 0
        visibility = View.GONE
        dimension_radio = "360:112"
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
        background = GradientDrawable().apply {
            shape = shape_rectangle
            gradientType = gradient_type_linear
            orientation = gradient_top_bottom
            // The gradient runs from fully transparent at the top to mostly opaque black at the
            // bottom, which darkens the image behind the text.
            colors = listOf("#00000000", "#CC000000").map { Color.parseColor(it) }.toIntArray()
        }
    }

    val accountLabelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        end_toEndOf = parentId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 5.dp) }
        // Together these two calls give 3.5dp on both left and right: the first sets left, and the
        // second re-reads that new left and then sets right. These are physical sides, unlike the
        // end margin above.
        setPadding(3.5f.dp, paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, 3.5f.dp, paddingBottom)
        background = GradientDrawable().apply {
            shape = shape_rectangle
            setCornerRadius(3.dpF)
            gradientType = gradient_type_linear
            orientation = gradient_left_right
            colors = listOf("#F7732F", "#FCAC5C").map { Color.parseColor(it) }.toIntArray()
        }
        text = "免号/存档"
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        // If no font family with this name exists, Typeface.create falls back to the default
        // family in the requested style.
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    val vipLabelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parentId
        start_toStartOf = parentId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 5.dp) }
        setPadding(4.5f.dp, paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, 4.5f.dp, paddingBottom)
        background = GradientDrawable().apply {
            shape = shape_rectangle
            setCornerRadius(3.dpF)
            gradientType = gradient_type_linear
            orientation = gradient_left_right
            colors = listOf("#F2CA5B", "#FBD878").map { Color.parseColor(it) }.toIntArray()
        }
        text = "VIP"
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.color_7e5210))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    /**
     * Its bottom sits 68dp above the parent's bottom, and the name and description are chained
     * below it, so the text block fills that 68dp strip.
     */
    val gameType: AppCompatTextView = AppCompatTextView(context).apply {
        id = gameTypeTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        start_toStartOf = parentId
        bottom_toBottomOf = parentId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 68f.dp
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 20f.dp) }
        setTextColor(ContextCompat.getColor(context, R.color.color_87))
        textSize = 10f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    val gameNameTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = gameNameId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = gameTypeTextViewId
        start_toStartOf = gameTypeTextViewId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 1f.dp
        // Single line plus the em cap means a long name ends in an ellipsis instead of wrapping.
        setSingleLine(true)
        maxEms = 10
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(ContextCompat.getColor(context, R.color.white))
        textSize = 20f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        text = "彩虹六号"
    }

    val gameDescriptionTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = gameDescriptionId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = gameNameId
        start_toStartOf = gameNameId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 1f.dp
        setSingleLine(true)
        // TextView turns ems into width using the line height, so 20 ems at 11sp gives a maximum
        // width comparable to the name's 10 ems at 20sp.
        maxEms = 20
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(ContextCompat.getColor(context, R.color.color_70_white))
        textSize = 11f
        typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        text = "畅快淋漓的战斗体验"
    }

    /**
     * Children draw in the order they are added, so the background comes first and the scrim, text
     * and labels draw over it.
     */
    init {
        addView(bannerBackgroundImageView)
        addView(orientationView)
        addView(gameType)
        addView(gameNameTextView)
        addView(accountLabelTextView)
        addView(vipLabelTextView)
        addView(gameDescriptionTextView)
    }

}
