package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinderBannerAdapter
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.matchParent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.wrapContent
import com.youth.banner.Banner

/**
 * Stacks a title bar, a fixed-height banner directly below it, and a decorative image pinned to
 * the bottom edge, all spanning the parent's width.
 */
class CloudGameMultiple8ItemBinderLayout: ConstraintLayout {
    private val titleLayoutId = "titleLayout"
    private val bannerId = "banner_id"


    private val titleLayout: CloudGameItemTitleLayout
    val bottomBgImageView: ImageView

    val banner: Banner<SpareadRecordListData.SpareadRecord, CloudGameMultiple8ItemBinderBannerAdapter>

    /**
     * The banner is anchored to the title's bottom, and ConstraintLayout collapses a GONE view to
     * zero size, so hiding the title moves the banner up to the top.
     */
    fun hideTitleLayout() {
        titleLayout.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        titleLayout = CloudGameItemTitleLayout(context)
        titleLayout.setId(toLayoutId(titleLayoutId))
        // Sizes use the dp value when it is positive, otherwise the raw value (e.g. special size constants)
        val titleWidthValue = matchParent()
        val titleWidth = if (dp(titleWidthValue) > 0) dp(titleWidthValue) else titleWidthValue.toInt()
        // Width and height are set in separate passes. Each pass keeps the other dimension from
        // the current params, or uses 0 when none exist yet.
        val titleCurrentHeight = titleLayout.getLayoutParams()?.height ?: 0
        titleLayout.setLayoutParams(
            if (titleLayout.getLayoutParams() == null) ViewGroup.MarginLayoutParams(titleWidth, titleCurrentHeight)
            else appendParams(titleLayout.getLayoutParams()) { width = titleWidth; height = titleCurrentHeight })
        val titleHeightValue: Number = 60
        val titleCurrentWidth = titleLayout.getLayoutParams()?.width ?: 0
        val titleHeight = if (dp(titleHeightValue) > 0) dp(titleHeightValue) else titleHeightValue.toInt()
        titleLayout.setLayoutParams(
            if (titleLayout.getLayoutParams() == null) ViewGroup.MarginLayoutParams(titleCurrentWidth, titleHeight)
            else appendParams(titleLayout.getLayoutParams()) { width = titleCurrentWidth; height = titleHeight })
        val titleTopParent = parentId()
        // This constraint applies only when the params are ConstraintLayout.LayoutParams.
        // Otherwise the block leaves them unchanged.
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.topToTop = toLayoutId(titleTopParent)
        })
        val titleStartParent = parentId()
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = toLayoutId(titleStartParent)
        })
        val titleEndParent = parentId()
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = toLayoutId(titleEndParent)
        })
        bottomBgImageView = AppCompatImageView(getContext())
        val imageWidthValue = wrapContent()
        val imageWidth = if (dp(imageWidthValue) > 0) dp(imageWidthValue) else imageWidthValue.toInt()
        val imageCurrentHeight = bottomBgImageView.getLayoutParams()?.height ?: 0
        bottomBgImageView.setLayoutParams(
            if (bottomBgImageView.getLayoutParams() == null) ViewGroup.MarginLayoutParams(imageWidth, imageCurrentHeight)
            else appendParams(bottomBgImageView.getLayoutParams()) { width = imageWidth; height = imageCurrentHeight })
        val imageHeightValue = wrapContent()
        val imageCurrentWidth = bottomBgImageView.getLayoutParams()?.width ?: 0
        val imageHeight = if (dp(imageHeightValue) > 0) dp(imageHeightValue) else imageHeightValue.toInt()
        bottomBgImageView.setLayoutParams(
            if (bottomBgImageView.getLayoutParams() == null) ViewGroup.MarginLayoutParams(imageCurrentWidth, imageHeight)
            else appendParams(bottomBgImageView.getLayoutParams()) { width = imageCurrentWidth; height = imageHeight })
        // No image source is set, so with wrap_content the view's size comes from this background
        // drawable.
        bottomBgImageView.setBackgroundResource(R.mipmap.banner_auxiliary_graphics)
        val imageBottomParent = parentId()
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.bottomToBottom = toLayoutId(imageBottomParent)
        })
        val imageStartParent = parentId()
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = toLayoutId(imageStartParent)
        })
        val imageEndParent = parentId()
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = toLayoutId(imageEndParent)
        })
        banner = Banner(context)
        banner.setId(toLayoutId(bannerId))
        val bannerWidthValue = matchParent()
        val bannerWidth = if (dp(bannerWidthValue) > 0) dp(bannerWidthValue) else bannerWidthValue.toInt()
        val bannerCurrentHeight = banner.getLayoutParams()?.height ?: 0
        banner.setLayoutParams(
            if (banner.getLayoutParams() == null) ViewGroup.MarginLayoutParams(bannerWidth, bannerCurrentHeight)
            else appendParams(banner.getLayoutParams()) { width = bannerWidth; height = bannerCurrentHeight })
        // The banner's height is fixed, unlike the image and the layout itself, which wrap their
        // content.
        val bannerHeightValue: Number = 343
        val bannerCurrentWidth = banner.getLayoutParams()?.width ?: 0
        val bannerHeight = if (dp(bannerHeightValue) > 0) dp(bannerHeightValue) else bannerHeightValue.toInt()
        banner.setLayoutParams(
            if (banner.getLayoutParams() == null) ViewGroup.MarginLayoutParams(bannerCurrentWidth, bannerHeight)
            else appendParams(banner.getLayoutParams()) { width = bannerCurrentWidth; height = bannerHeight })
        // This literal must stay equal to titleLayoutId, or the banner loses its top anchor.
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.topToBottom = toLayoutId("titleLayout")
        })
        val bannerStartParent = parentId()
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = toLayoutId(bannerStartParent)
        })
        val bannerEndParent = parentId()
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = toLayoutId(bannerEndParent)
        })
        // These are the layout's own params. A parent that applies its own params when adding this
        // view replaces them.
        val selfWidthValue = matchParent()
        val selfWidth = if (dp(selfWidthValue) > 0) dp(selfWidthValue) else selfWidthValue.toInt()
        val selfCurrentHeight = getLayoutParams()?.height ?: 0
        setLayoutParams(
            if (getLayoutParams() == null) ViewGroup.MarginLayoutParams(selfWidth, selfCurrentHeight)
            else appendParams(getLayoutParams()) { width = selfWidth; height = selfCurrentHeight })
        val selfHeightValue = wrapContent()
        val selfCurrentWidth = getLayoutParams()?.width ?: 0
        val selfHeight = if (dp(selfHeightValue) > 0) dp(selfHeightValue) else selfHeightValue.toInt()
        setLayoutParams(
            if (getLayoutParams() == null) ViewGroup.MarginLayoutParams(selfCurrentWidth, selfHeight)
            else appendParams(getLayoutParams()) { width = selfCurrentWidth; height = selfHeight })
        // Children draw in the order they are added, so the bottom image is painted over the
        // banner wherever the two overlap.
        addView(titleLayout)
        addView(banner)
        addView(bottomBgImageView)
    }
}
