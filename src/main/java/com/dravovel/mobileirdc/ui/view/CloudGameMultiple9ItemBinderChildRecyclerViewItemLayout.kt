/*
 * Builds one game cell in code: a card holding a ConstraintLayout with the cover, three overlays
 * on the cover and a name-and-score line beneath it. The cover's height follows its width by a
 * 16:9 ratio. The two labels and the online-count box are constrained to the cover's corners
 * through the cover's string id. Both labels start GONE and the score starts empty; the public
 * views are left for the adapter to fill and show.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.exposure.ExposureCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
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
 * One game cell of the type-9 module list: the cover with the VIP/high-config label at its top
 * start, the account label at its top end and the online count at its bottom end, and below it
 * the game name followed by the score.
 */
class CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout(context: Context, attrs: AttributeSet? = null) :
    ExposureCardView(context, attrs) {
    /**
     * These strings are what the sibling constraints below point at; views that no other view
     * points at get no id.
     */
    private val imageViewId = "imageView"
    private val gameNameId = "gameName"

    val imageView = RoundedImageView(context).apply {
        id = imageViewId.toLayoutId()
        layout_width = match_parent
        // A height of 0 with the 16:9 ratio lets ConstraintLayout derive the height from the
        // width. In the 160dp-wide cell, the cover is 160 × 9 / 16 = 90dp high.
        layout_height = 0
        dimension_radio = "16:9"
        top_toTopOf = parentId
        start_toStartOf = parentId
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Both labels come from label(), which hides them until the adapter sets them VISIBLE. With no
     * margins, they sit flush in the cover's top corners.
     */
    val vipLabelTextView = label(R.color.color_f9d64a, R.color.color_35).apply {
        top_toTopOf = imageViewId
        start_toStartOf = imageViewId
    }

    val accountLabelTextView = label(R.color.color_30_black, R.color.white).apply {
        top_toTopOf = imageViewId
        end_toEndOf = imageViewId
    }

    val gameOnlineUserLayout = GameOnlineUserLayout(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        bottom_toBottomOf = imageViewId
        end_toEndOf = imageViewId
        (layoutParams as? MarginLayoutParams)?.let {
            it.marginEnd = AutoSizeUtils.dp2px(context, 6f)
            it.bottomMargin = AutoSizeUtils.dp2px(context, 6f)
        }
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_30_black))
            cornerRadius = 9.dpF
        }
        setContentPadding(6f, 2f, 6f, 2f)
    }

    val gameName = AppCompatTextView(context).apply {
        id = gameNameId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = imageViewId
        start_toStartOf = parentId
        (layoutParams as? MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 6f)
        isSingleLine = true
        // maxEms 8 caps the name's width and cuts the rest with an ellipsis, keeping room on the
        // line for the score constrained to its end.
        maxEms = 8
        ellipsize = TextUtils.TruncateAt.END
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.color_35))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    /** Empty until the adapter sets a score. */
    val gameScoreView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        // Tying both the top and the bottom to the name centres the score vertically on the name's
        // line.
        top_toTopOf = gameNameId
        bottom_toBottomOf = gameNameId
        start_toEndOf = gameNameId
        (layoutParams as? MarginLayoutParams)?.marginStart = AutoSizeUtils.dp2px(context, 6f)
    }

    /**
     * The two labels share this builder and differ only in colours: each gets 6dp by 2dp padding,
     * 8dp corners and GONE at the start.
     */
    private fun label(backgroundColor: Int, textColor: Int) = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, textColor))
        val horizontal = AutoSizeUtils.dp2px(context, 6f)
        val vertical = AutoSizeUtils.dp2px(context, 2f)
        setPadding(horizontal, vertical, horizontal, vertical)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, backgroundColor))
            cornerRadius = 8.dpF
        }
        visibility = View.GONE
    }

    init {
        // The cell's own width is fixed at 160dp, and its height wraps the inner layout.
        layoutParams = MarginLayoutParams(AutoSizeUtils.dp2px(context, 160f), MarginLayoutParams.WRAP_CONTENT)
        radius = 0f
        cardElevation = 0f
        addView(ConstraintLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Children are drawn in the order they are added: the labels and the online box come
            // after the cover, so they are drawn on top of it.
            addView(imageView)
            addView(vipLabelTextView)
            addView(accountLabelTextView)
            addView(gameOnlineUserLayout)
            addView(gameName)
            addView(gameScoreView)
        })
    }
}
