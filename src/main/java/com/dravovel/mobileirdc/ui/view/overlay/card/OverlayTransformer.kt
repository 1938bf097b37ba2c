package com.dravovel.mobileirdc.ui.view.overlay.card

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Stacks the ViewPager's pages as a pile of cards: the current page in front at full size, the
 * next layerAmount - 1 pages behind it, each one layer smaller by scaleOffset and shifted down
 * by transOffset pixels; pages beyond the pile are hidden. The page leaving to the left slides
 * out and fades. A negative offset means the default (0.1 scale, 40px shift).
 */
class OverlayTransformer(
    private val layerAmount: Int,
    scaleOffset: Float,
    transOffset: Float
) : ViewPager.PageTransformer {
    private val scaleOffset = if (scaleOffset < 0) 0.1f else scaleOffset
    private val transOffset = if (transOffset < 0) 40f else transOffset

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            // Current page, or the one being swiped away.
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f + position
            page.visibility = if (position <= -1f) View.INVISIBLE else View.VISIBLE
        } else {
            // Cancel the ViewPager's own horizontal placement so the card sits behind the front one.
            page.translationX = -page.width * position
            val scale = 1f - scaleOffset * position
            page.scaleX = scale
            page.scaleY = scale
            page.translationY = transOffset * position
            page.alpha = 1f
            page.visibility = if (position < layerAmount) View.VISIBLE else View.INVISIBLE
        }
    }
}
