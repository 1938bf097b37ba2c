/*
 * Builds a card view in code: a title row across the top, a banner carousel of SpareadRecord items
 * under it, and a decorative image pinned to the bottom edge, all children of one
 * ConstraintLayout. The constructor creates each child, sets its size in two passes (width, then
 * height), and then attaches its constraints before adding it. The banner hangs from the title's
 * bottom through a shared string id. Callers fill banner and bottomBgImageView from outside, and
 * can remove the title with hideTitleLayout.
 */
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
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple10ItemBinderBannerAdapter
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.wrap_content
import com.youth.banner.Banner

/**
 * Has only a context and attribute constructor, so it can be inflated or created in code; all
 * children are built eagerly there, so every non-null field is ready once construction ends.
 */
class CloudGameMultiple8ItemBinderLayout: ConstraintLayout {
    /**
     * String keys turned into view ids through toLayoutId; the banner's top constraint names the
     * title by the same text, so both must stay equal.
     */
    private val titleLayoutId = "titleLayout"
    private val bannerId = "banner_id"


    private val titleLayout: CloudGameItemTitleLayout
    /**
     * Public so callers can swap or restyle the bottom decoration after construction.
     */
    val bottomBgImageView: ImageView

    /**
     * Typed to SpareadRecord items rendered by the banner adapter; the caller must still attach
     * adapter and data.
     */
    val banner: Banner<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter>

    /**
     * GONE rather than INVISIBLE: ConstraintLayout collapses a gone view, so the banner, tied to
     * its bottom, moves up to the parent's top and the card shrinks by the title's height.
     */
    fun hideTitleLayout() {
        titleLayout.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        titleLayout = CloudGameItemTitleLayout(context)
        titleLayout.setId(titleLayoutId.toLayoutId())
        // Sizes use the dp value when it is positive, otherwise the raw value (e.g. special size constants)
        val titleWidthValue = match_parent
        val titleWidth = if (titleWidthValue.dp > 0) titleWidthValue.dp else titleWidthValue.toInt()
        // A view just created has no layout params yet, so the current height falls back to 0 and
        // the null branch builds fresh MarginLayoutParams(titleWidth, 0); the 0 only holds the
        // slot until the height pass.
        val titleCurrentHeight = titleLayout.getLayoutParams()?.height ?: 0
        titleLayout.setLayoutParams(
            if (titleLayout.getLayoutParams() == null) ViewGroup.MarginLayoutParams(titleWidth, titleCurrentHeight)
            else appendParams(titleLayout.getLayoutParams()) { width = titleWidth; height = titleCurrentHeight })
        val titleHeightValue: Number = 60
        // Reads back the width written by the previous pass so that setting the height keeps it,
        // leaving the params at (titleWidth, 60.dp).
        val titleCurrentWidth = titleLayout.getLayoutParams()?.width ?: 0
        val titleHeight = if (titleHeightValue.dp > 0) titleHeightValue.dp else titleHeightValue.toInt()
        titleLayout.setLayoutParams(
            if (titleLayout.getLayoutParams() == null) ViewGroup.MarginLayoutParams(titleCurrentWidth, titleHeight)
            else appendParams(titleLayout.getLayoutParams()) { width = titleCurrentWidth; height = titleHeight })
        val titleTopParent = parentId
        // The safe cast applies the constraint only when the params are
        // ConstraintLayout.LayoutParams; with any other type the block leaves them unchanged.
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.topToTop = titleTopParent.toLayoutId()
        })
        val titleStartParent = parentId
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = titleStartParent.toLayoutId()
        })
        val titleEndParent = parentId
        titleLayout.setLayoutParams(appendParams(titleLayout.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = titleEndParent.toLayoutId()
        })
        // No id is assigned, since nothing else here constrains against this view.
        bottomBgImageView = AppCompatImageView(getContext())
        val imageWidthValue = wrap_content
        val imageWidth = if (imageWidthValue.dp > 0) imageWidthValue.dp else imageWidthValue.toInt()
        val imageCurrentHeight = bottomBgImageView.getLayoutParams()?.height ?: 0
        bottomBgImageView.setLayoutParams(
            if (bottomBgImageView.getLayoutParams() == null) ViewGroup.MarginLayoutParams(imageWidth, imageCurrentHeight)
            else appendParams(bottomBgImageView.getLayoutParams()) { width = imageWidth; height = imageCurrentHeight })
        val imageHeightValue = wrap_content
        val imageCurrentWidth = bottomBgImageView.getLayoutParams()?.width ?: 0
        val imageHeight = if (imageHeightValue.dp > 0) imageHeightValue.dp else imageHeightValue.toInt()
        bottomBgImageView.setLayoutParams(
            if (bottomBgImageView.getLayoutParams() == null) ViewGroup.MarginLayoutParams(imageCurrentWidth, imageHeight)
            else appendParams(bottomBgImageView.getLayoutParams()) { width = imageCurrentWidth; height = imageHeight })
        // Given as a background, not an image source; with no source drawable, its wrap_content
        // size follows the background drawable's minimum size.
        bottomBgImageView.setBackgroundResource(R.mipmap.banner_auxiliary_graphics)
        val imageBottomParent = parentId
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.bottomToBottom = imageBottomParent.toLayoutId()
        })
        val imageStartParent = parentId
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = imageStartParent.toLayoutId()
        })
        val imageEndParent = parentId
        bottomBgImageView.setLayoutParams(appendParams(bottomBgImageView.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = imageEndParent.toLayoutId()
        })
        // Unlike the bottom image, it gets an id, so it can be referenced by id.
        banner = Banner(context)
        banner.setId(bannerId.toLayoutId())
        val bannerWidthValue = match_parent
        val bannerWidth = if (bannerWidthValue.dp > 0) bannerWidthValue.dp else bannerWidthValue.toInt()
        val bannerCurrentHeight = banner.getLayoutParams()?.height ?: 0
        banner.setLayoutParams(
            if (banner.getLayoutParams() == null) ViewGroup.MarginLayoutParams(bannerWidth, bannerCurrentHeight)
            else appendParams(banner.getLayoutParams()) { width = bannerWidth; height = bannerCurrentHeight })
        // Fixed at 343 dp, so the card's wrap_content height comes out at about 60 dp of title
        // plus 343 dp of banner.
        val bannerHeightValue: Number = 343
        val bannerCurrentWidth = banner.getLayoutParams()?.width ?: 0
        val bannerHeight = if (bannerHeightValue.dp > 0) bannerHeightValue.dp else bannerHeightValue.toInt()
        banner.setLayoutParams(
            if (banner.getLayoutParams() == null) ViewGroup.MarginLayoutParams(bannerCurrentWidth, bannerHeight)
            else appendParams(banner.getLayoutParams()) { width = bannerCurrentWidth; height = bannerHeight })
        // Anchors the banner directly under the title; the literal must match titleLayoutId or the
        // constraint points at no child.
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.topToBottom = "titleLayout".toLayoutId()
        })
        val bannerStartParent = parentId
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.startToStart = bannerStartParent.toLayoutId()
        })
        val bannerEndParent = parentId
        banner.setLayoutParams(appendParams(banner.getLayoutParams()) {
            (this as? ConstraintLayout.LayoutParams)?.endToEnd = bannerEndParent.toLayoutId()
        })
        // The view also sizes itself here: full width, while the height wraps its children.
        val selfWidthValue = match_parent
        val selfWidth = if (selfWidthValue.dp > 0) selfWidthValue.dp else selfWidthValue.toInt()
        val selfCurrentHeight = getLayoutParams()?.height ?: 0
        setLayoutParams(
            if (getLayoutParams() == null) ViewGroup.MarginLayoutParams(selfWidth, selfCurrentHeight)
            else appendParams(getLayoutParams()) { width = selfWidth; height = selfCurrentHeight })
        val selfHeightValue = wrap_content
        val selfCurrentWidth = getLayoutParams()?.width ?: 0
        val selfHeight = if (selfHeightValue.dp > 0) selfHeightValue.dp else selfHeightValue.toInt()
        setLayoutParams(
            if (getLayoutParams() == null) ViewGroup.MarginLayoutParams(selfCurrentWidth, selfHeight)
            else appendParams(getLayoutParams()) { width = selfCurrentWidth; height = selfHeight })
        // Order sets drawing order, so the bottom image, added last, draws over the banner
        // wherever the two overlap; constraints by id resolve whatever the add order.
        addView(titleLayout)
        addView(banner)
        addView(bottomBgImageView)
    }
}
