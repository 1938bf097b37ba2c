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
import com.timmy.customlayout.L3
import com.timmy.customlayout.M0
import com.timmy.customlayout.M1
import com.timmy.customlayout.N1
import com.timmy.customlayout.T6
import com.timmy.customlayout.d3
import com.timmy.customlayout.q2
import com.timmy.customlayout.t2
import com.timmy.customlayout.v2
import com.timmy.customlayout.v3
import com.timmy.customlayout.w4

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
     * Constraints refer to siblings through these keys. A view's id and any constraint that points
     * at it must use the same key, or the constraint will not find its target.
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
        val newWidth = if (N1(value) > 0) N1(value) else value.toInt()
        // Any existing height is kept. On a view with no params yet, the height is 0 until
        // setLayoutHeight runs.
        val newHeight = layoutParams?.height ?: 0
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(newWidth, newHeight)
        } else {
            M0(layoutParams) {
                width = newWidth
                height = newHeight
            }
        }
    }

    /**
     * Sets the layout height, converting the value to pixels when it converts to a positive size.
     */
    private fun View.setLayoutHeight(value: Number) {
        // Any existing width is kept. On a view with no params yet, the width is 0 until
        // setLayoutWidth runs.
        val newWidth = layoutParams?.width ?: 0
        val newHeight = if (N1(value) > 0) N1(value) else value.toInt()
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(newWidth, newHeight)
        } else {
            M0(layoutParams) {
                width = newWidth
                height = newHeight
            }
        }
    }

    private fun View.appendLayoutParams(block: ConstraintLayout.LayoutParams.() -> Unit) {
        // The result replaces layoutParams. Later `as? MarginLayoutParams` casts therefore act on
        // this latest object and are silently skipped if it is not one.
        layoutParams = M0(layoutParams, block)
    }

    init {
        this.rootLayout = ConstraintLayout(context).apply {
            setLayoutWidth(d3())
            setLayoutHeight(d3())
        }
        this.bannerBackgroundImageView = RoundedImageView(context).apply {
            // 覆盖父布局
            setLayoutWidth(d3())
            setLayoutHeight(d3())
            appendLayoutParams { topToTop = T6(v3()) }
            appendLayoutParams { startToStart = T6(v3()) }
            appendLayoutParams { endToEnd = T6(v3()) }
            appendLayoutParams { bottomToBottom = T6(v3()) }
            scaleType = ImageView.ScaleType.CENTER_CROP
            cornerRadius = 0F
        }
        this.orientationView = View(context).apply {
            setLayoutWidth(0)
            setLayoutHeight(0)
            // Starts hidden, so the bottom shade appears only once this view is made visible.
            visibility = View.GONE
            // Width and height of 0 let the ratio drive the size: the view spans start to end, and
            // its height is width × 49 / 192. For example, 384px wide gives 98px high.
            appendLayoutParams { dimensionRatio = "192:49" }
            appendLayoutParams { startToStart = T6(v3()) }
            appendLayoutParams { endToEnd = T6(v3()) }
            // 对齐父布局底部
            appendLayoutParams { bottomToBottom = T6(v3()) }
            background = GradientDrawable().apply {
                shape = L3()
                gradientType = v2()
                orientation = t2()
                // Fades from fully transparent at one end to 80% black at the other, so the text
                // above it stays readable.
                colors = listOf("#00000000", "#CC000000").map { Color.parseColor(it) }
                    .toIntArray()
            }
        }


        this.accountLabelTextView = AppCompatTextView(context).apply {
            id = T6(accountLabelTextViewId)
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { topToTop = T6(v3()) }
            // The account label is placed right after the VIP label, so the two badges sit in a
            // row along the top edge.
            appendLayoutParams { startToEnd = T6(vipLabelTextViewId) }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = N1(5)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, N1(3))
            }
            // If the VIP label is GONE, the account label moves to the parent start and uses this
            // 5 margin, matching the VIP label's own start margin.
            appendLayoutParams { goneStartMargin = N1(5) }


            setPadding(N1(3.5f), paddingTop, paddingRight, paddingBottom)
            // The second call reads paddingLeft back, so both horizontal sides end up the same.
            // Top and bottom padding stay unchanged.
            setPadding(paddingLeft, paddingTop, N1(3.5f), paddingBottom)
            background = GradientDrawable().apply {
                shape = L3()
                cornerRadius = M1(3)
                gradientType = v2()
                orientation = q2()
                colors = listOf("#F7732F", "#FCAC5C").map { Color.parseColor(it) }
                    .toIntArray()
            }
            text = "免号/存档"
            textSize = 9f
            setTextColor(ContextCompat.getColor(context, R.color.white))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        this.vipLabelTextView = AppCompatTextView(context).apply {
            id = T6(vipLabelTextViewId)
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { topToTop = T6(v3()) }
            appendLayoutParams { startToStart = T6(v3()) }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = N1(5)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, N1(5))
            }
            setPadding(N1(4.5f), paddingTop, paddingRight, paddingBottom)
            setPadding(paddingLeft, paddingTop, N1(4.5f), paddingBottom)
            background = GradientDrawable().apply {
                shape = L3()
                cornerRadius = M1(3)
                gradientType = v2()
                orientation = q2()
                colors = listOf("#F2CA5B", "#FBD878").map { Color.parseColor(it) }
                    .toIntArray()
            }
            text = "VIP"
            textSize = 9f
            setTextColor(ContextCompat.getColor(context, R.color.color_7e5210))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        this.gameOnlineUserLayout = GameOnlineUserLayout(context).apply {
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { topToTop = T6(v3()) }
            appendLayoutParams { endToEnd = T6(v3()) }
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


        this.gameType = AppCompatTextView(context).apply {
            id = T6(gameTypeTextViewId)
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { startToStart = T6(v3()) }
            // The type, name and description form a stack built upward from the bottom edge: the
            // description is pinned to the bottom, the name sits above it, and the type sits above
            // the name.
            appendLayoutParams { bottomToTop = T6(gameNameId) }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
            }

        }
        this.gameNameTextView = AppCompatTextView(context).apply {
            id = T6(gameNameId)
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { bottomToTop = T6(gameDescriptionId) }
            appendLayoutParams { startToStart = T6(v3()) }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = N1(1f)
            isSingleLine = true
            // Together with single-line mode and the END ellipsis, names longer than about 10 ems
            // are cut off with "…".
            maxEms = 10
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 16f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            // This placeholder text stays visible until other text is assigned.
            text = "彩虹六号"
        }

        this.gameDescriptionTextView = AppCompatTextView(context).apply {
            id = T6(gameDescriptionId)
            setLayoutWidth(w4())
            setLayoutHeight(w4())
            appendLayoutParams { bottomToBottom = T6(v3()) }
            appendLayoutParams { startToStart = T6(v3()) }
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

        this.setLayoutWidth(d3())
        this.setLayoutHeight(d3())
        this.radius = 20f
        this.cardElevation = 0f
        this.rootLayout.apply {
            // Add order sets the drawing order. The background goes first and the gradient second,
            // so both stay behind the labels and text; the online-user layout is added last and
            // draws on top.
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.bannerBackgroundImageView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.orientationView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameType)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameNameTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.accountLabelTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.vipLabelTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameDescriptionTextView)
            addView(this@CloudGameMultiple10ItemBinderBannerLayout.gameOnlineUserLayout)
        }
        // The root layout is attached to the card only after all its children have been added.
        this.addView(this.rootLayout)
    }

}
