/*
 * Builds a banner card entirely in code: a ConstraintLayout holding a full-size background image,
 * a gradient overlay pinned to the bottom, VIP and account badges at the top start, an online-user
 * widget at the top end, and a three-line text stack at the bottom start. Every child is created
 * and constrained in the init block. The children are then added to the root layout in a fixed
 * order that also sets their drawing order, and the root is added to the card. Views that others
 * constrain against get ids from string keys through toLayoutId, so each key must match the
 * constraints that name it. The child views are exposed as public read-only properties so callers
 * can set their content after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.exposure.ExposureCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.gradient_left_right
import com.timmy.customlayout.gradient_top_bottom
import com.timmy.customlayout.gradient_type_linear
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.wrap_content

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description
 * 带角标
 */
class CloudGameMultiple10ItemBinderBannerLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ExposureCardView(context, attrs) {

    /**
     * These string keys are turned into view ids by toLayoutId. Each key is used both to set a
     * view's id and in its neighbours' constraints, so renaming only one use detaches that
     * constraint.
     */
    private val gameTypeTextViewId = "gameTypeTextViewId"
    private val gameNameId = "gameName"
    private val gameDescriptionId = "gameDescription"
    private val accountLabelTextViewId = "accountLabelTextView"
    private val vipLabelTextViewId = "vipLabelTextView"

    val rootLayout: ConstraintLayout

    val bannerBackgroundImageView: RoundedImageView

    val orientationView: View

    val accountLabelTextView: AppCompatTextView

    val vipLabelTextView: AppCompatTextView

    val gameOnlineUserLayout: GameOnlineUserLayout

    val gameType: AppCompatTextView

    val gameNameTextView: AppCompatTextView

    val gameDescriptionTextView: AppCompatTextView

    /**
     * Sets the layout width, converting the value to pixels when it converts to a positive size.
     */
    private fun View.setLayoutWidth(value: Number) {
        // A value whose dp conversion is positive is scaled to pixels; anything else is kept as
        // its raw int, so non-positive layout constants are not scaled. The current height is
        // carried over, or 0 when the view has no params yet, which is why each use here calls
        // setLayoutHeight right after.
        val newWidth = if (value.dp > 0) value.dp else value.toInt()
        val newHeight = layoutParams?.height ?: 0
        // A view with no params gets fresh MarginLayoutParams; otherwise appendParams receives the
        // existing params. Reassigning layoutParams makes the view request a new layout.
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(newWidth, newHeight)
        } else {
            appendParams(layoutParams) {
                width = newWidth
                height = newHeight
            }
        }
    }

    /**
     * Sets the layout height, converting the value to pixels when it converts to a positive size.
     */
    private fun View.setLayoutHeight(value: Number) {
        // This mirrors setLayoutWidth: it keeps the existing width and converts only the height by
        // the same positive-dp rule.
        val newWidth = layoutParams?.width ?: 0
        val newHeight = if (value.dp > 0) value.dp else value.toInt()
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(newWidth, newHeight)
        } else {
            appendParams(layoutParams) {
                width = newWidth
                height = newHeight
            }
        }
    }

    /**
     * This lets each constraint be set in its own call. The block is typed on
     * ConstraintLayout.LayoutParams because every view it is used on ends up inside rootLayout.
     */
    private fun View.appendLayoutParams(block: ConstraintLayout.LayoutParams.() -> Unit) {
        layoutParams = appendParams(layoutParams, block)
    }

    init {
        // The root fills the card, and all children below are positioned relative to it through
        // parentId constraints.
        this.rootLayout = ConstraintLayout(context).apply {
            setLayoutWidth(match_parent)
            setLayoutHeight(match_parent)
        }
        this.bannerBackgroundImageView = RoundedImageView(context).apply {
            // 覆盖父布局
            setLayoutWidth(match_parent)
            setLayoutHeight(match_parent)
            // Pinning all four edges to the parent together with a match_parent size makes the
            // image cover the whole banner; CENTER_CROP then crops it rather than stretching it.
            appendLayoutParams { topToTop = parentId.toLayoutId() }
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            appendLayoutParams { endToEnd = parentId.toLayoutId() }
            appendLayoutParams { bottomToBottom = parentId.toLayoutId() }
            scaleType = ImageView.ScaleType.CENTER_CROP
            cornerRadius = 0F
        }
        // A zero width and height act as match-constraint here. The view spans the parent from
        // start to end and takes its height from the 192:49 ratio, so a 384 px wide banner gives a
        // 98 px tall overlay pinned to the bottom. It starts GONE and draws nothing until a caller
        // shows it.
        this.orientationView = View(context).apply {
            setLayoutWidth(0)
            setLayoutHeight(0)
            visibility = View.GONE
            appendLayoutParams { dimensionRatio = "192:49" }
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            appendLayoutParams { endToEnd = parentId.toLayoutId() }
            // 对齐父布局底部
            appendLayoutParams { bottomToBottom = parentId.toLayoutId() }
            // This is a linear gradient running from the first listed colour at the top to the
            // second at the bottom, laid over the lower part of the image behind the text.
            background = GradientDrawable().apply {
                shape = shape_rectangle
                gradientType = gradient_type_linear
                orientation = gradient_top_bottom
                colors = listOf("#00000000", "#CC000000").map { Color.parseColor(it) }
                    .toIntArray()
            }
        }


        // This badge is placed at the end of the VIP badge. When the VIP badge is GONE,
        // ConstraintLayout uses goneStartMargin instead of the 3 dp start margin, so this badge
        // then sits 5 dp from the parent start, the same inset the VIP badge has when shown.
        this.accountLabelTextView = AppCompatTextView(context).apply {
            id = accountLabelTextViewId.toLayoutId()
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            appendLayoutParams { topToTop = parentId.toLayoutId() }
            appendLayoutParams { startToEnd = vipLabelTextViewId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, 3.dp)
            }
            appendLayoutParams { goneStartMargin = 5.dp }


            // The two setPadding calls change only the left padding and then only the right
            // padding, keeping the top and bottom values. Left and right here are physical sides,
            // not start and end.
            setPadding(3.5f.dp, paddingTop, paddingRight, paddingBottom)
            setPadding(paddingLeft, paddingTop, 3.5f.dp, paddingBottom)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = 3.dpF
                gradientType = gradient_type_linear
                orientation = gradient_left_right
                colors = listOf("#F7732F", "#FCAC5C").map { Color.parseColor(it) }
                    .toIntArray()
            }
            text = "免号/存档"
            textSize = 9f
            setTextColor(ContextCompat.getColor(context, R.color.white))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        // This badge is anchored to the parent's top start with 5 dp margins. Its id is the one
        // the account badge's startToEnd constraint resolves against.
        this.vipLabelTextView = AppCompatTextView(context).apply {
            id = vipLabelTextViewId.toLayoutId()
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            appendLayoutParams { topToTop = parentId.toLayoutId() }
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, 5.dp)
            }
            setPadding(4.5f.dp, paddingTop, paddingRight, paddingBottom)
            setPadding(paddingLeft, paddingTop, 4.5f.dp, paddingBottom)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = 3.dpF
                gradientType = gradient_type_linear
                orientation = gradient_left_right
                colors = listOf("#F2CA5B", "#FBD878").map { Color.parseColor(it) }
                    .toIntArray()
            }
            text = "VIP"
            textSize = 9f
            setTextColor(ContextCompat.getColor(context, R.color.color_7e5210))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        // This widget is pinned to the top end corner, and its background is a rounded rectangle
        // in the color_30_black resource.
        this.gameOnlineUserLayout = GameOnlineUserLayout(context).apply {
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            appendLayoutParams { topToTop = parentId.toLayoutId() }
            appendLayoutParams { endToEnd = parentId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginEnd(it, AutoSizeUtils.dp2px(context, 7f))
                it.bottomMargin = AutoSizeUtils.dp2px(context, 7f)
            }

            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_30_black))
                cornerRadius = AutoSizeUtils.dp2px(context, 9f).toFloat()
            }
            setPaddingDp(6f, 2f, 6f, 2f)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginEnd(it, AutoSizeUtils.dp2px(context, 10f))
                it.topMargin = AutoSizeUtils.dp2px(context, 10f)
            }
        }


        // This is the top line of the bottom text stack. It has no parent bottom constraint and
        // hangs from the top of the game name, which in turn hangs from the description, so the
        // three lines stack upward from the description's 12 dp bottom margin.
        this.gameType = AppCompatTextView(context).apply {
            id = gameTypeTextViewId.toLayoutId()
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            appendLayoutParams { bottomToTop = gameNameId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
            }

        }
        // The name is kept to one line of at most 10 ems and is cut with an ellipsis at the end,
        // so a long name is truncated instead of wrapping.
        this.gameNameTextView = AppCompatTextView(context).apply {
            id = gameNameId.toLayoutId()
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            appendLayoutParams { bottomToTop = gameDescriptionId.toLayoutId() }
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 1f.dp
            isSingleLine = true
            maxEms = 10
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 16f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            text = "彩虹六号"
        }

        this.gameDescriptionTextView = AppCompatTextView(context).apply {
            id = gameDescriptionId.toLayoutId()
            setLayoutWidth(wrap_content)
            setLayoutHeight(wrap_content)
            // This is the only text view tied to the parent bottom. It anchors the whole text
            // stack, so changing its bottom margin moves all three lines.
            appendLayoutParams { bottomToBottom = parentId.toLayoutId() }
            appendLayoutParams { startToStart = parentId.toLayoutId() }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = AutoSizeUtils.dp2px(context, 12f)
                MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
            }
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.color_d4))
            textSize = 10f
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            text = "畅快淋漓的战斗体验"
        }

        // Card size and styling are set only after all children exist; radius and cardElevation
        // are inherited through ExposureCardView.
        this.setLayoutWidth(match_parent)
        this.setLayoutHeight(match_parent)
        this.radius = 20f
        this.cardElevation = 0f
        // Children are added in this order, and with no elevation set on them this is also their
        // drawing order. The image is drawn first at the bottom, then the overlay, then the texts
        // and badges, with the online-user widget drawn last on top.
        this.rootLayout.apply {
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.bannerBackgroundImageView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.orientationView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameType)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameNameTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.accountLabelTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.vipLabelTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameDescriptionTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameOnlineUserLayout)
        }
        // The root is attached last, once all its children and their constraints are in place.
        this.addView(this.rootLayout)
    }

}
