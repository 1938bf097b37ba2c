/*
 * Draws a fixed-height row of overlapping round avatars inside a FrameLayout. The init block sets
 * the layout params once, and each call to setImagePaths adds one round image view per path. It
 * shifts each view sideways by its index and sets elevations so that earlier images sit above
 * later ones.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.dp
import com.timmy.customlayout.toMarginLayoutParams
import com.timmy.customlayout.wrap_content

import me.jessyan.autosize.utils.AutoSizeUtils

class UserGameLeaderboardImagesView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        // Positive dp values are converted to pixels, others (e.g. match/wrap constants) are used as they are
        val widthValue: Number = wrap_content
        val layoutWidth = if (widthValue.dp > 0) widthValue.dp else widthValue.toInt()
        // The first pass keeps any existing height, or 0 when no params exist yet, because the
        // second pass below overwrites the height anyway.
        val currentHeight = layoutParams?.height ?: 0
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(layoutWidth, currentHeight)
        } else {
            layoutParams.toMarginLayoutParams {
                width = layoutWidth
                height = currentHeight
            }
        }

        // The 24 dp height matches the 24 dp avatars added in setImagePaths. Reading the width
        // back first keeps the value the first pass set, so the final params carry both the width
        // and the height.
        val heightValue: Number = 24
        val currentWidth = layoutParams?.width ?: 0
        val layoutHeight = if (heightValue.dp > 0) heightValue.dp else heightValue.toInt()
        layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(currentWidth, layoutHeight)
        } else {
            layoutParams.toMarginLayoutParams {
                width = currentWidth
                height = layoutHeight
            }
        }
    }

    /**
     * Views are appended without removing the old ones, so calling this twice leaves both sets of
     * avatars stacked in the frame.
     */
    fun setImagePaths(imagePathList: List<String>) {
        val borderWidth = AutoSizeUtils.dp2px(context, 1f)
        imagePathList.forEachIndexed { index, path ->
            val imageView = RoundedImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.isOval = true
            imageView.setBorderColor(ContextCompat.getColor(context, R.color.white))
            imageView.borderWidth = borderWidth.toFloat()
            imageView.layoutParams = FrameLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 24f),
                AutoSizeUtils.dp2px(context, 24f)
            ).apply {
                // Each avatar is 24 dp wide but shifted by 14 dp per index, so neighbours overlap
                // by 10 dp; for example, index 2 starts at 28 dp.
                marginStart = AutoSizeUtils.dp2px(context, 14f) * index
            }
            // Elevation counts down from the list size, so 3 paths give 3, 2 and 1, and the first
            // avatar draws over the ones after it.
            imageView.elevation = (imagePathList.size - index).toFloat()
            addView(imageView)

            // A failed load shows the default avatar image, and the view is already in the frame
            // while Glide loads.
            Glide.with(context).load(path).error(R.mipmap.img_user_avatar).into(imageView)
        }
    }
}
