/*
 * A ConstraintLayout that builds its three children in code. A 16dp icon and a small white label
 * form a packed horizontal chain between the parent's edges, so the pair sits centered, with a
 * thin divider pinned to the start edge. Every size goes through AutoSizeUtils. setContent fills
 * the icon and label, and findCachedView remembers id lookups until clearCache empties the map.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.chain_packed
import com.timmy.customlayout.dp
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.horizontal_chain_style
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toTopOf
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileFloatChildView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The constraints below refer to siblings by these same strings that are passed to toLayoutId for the
     * ids, so each pair must stay identical.
     */
    private val imageViewId = "imageView"
    private val textViewId = "textView"
    /**
     * The image is the head of the horizontal chain, so the packed style set on it applies to the
     * whole chain with the label.
     */
    private val imageView = AppCompatImageView(context).apply {
        id = imageViewId.toLayoutId()
        layoutParams = LayoutParams(dpToPx(16f), dpToPx(16f))
        top_toTopOf = parentId
        start_toStartOf = parentId
        bottom_toBottomOf = parentId
        end_toStartOf = textViewId
        horizontal_chain_style = chain_packed
    }
    private val textView = AppCompatTextView(context).apply {
        id = textViewId.toLayoutId()
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        top_toTopOf = parentId
        start_toEndOf = imageViewId
        bottom_toBottomOf = parentId
        end_toEndOf = parentId
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        (layoutParams as? MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, dpToPx(4f))
        }
    }

    /**
     * The divider has no id, no end constraint and no place in the chain, so it stays 1dp wide at
     * the start edge and vertically centered.
     */
    private val divider = View(context).apply {
        layoutParams = LayoutParams(dpToPx(1f), dpToPx(8f))
        top_toTopOf = parentId
        start_toStartOf = parentId
        bottom_toBottomOf = parentId
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_30_white))
    }

    /**
     * Children added later draw above earlier ones, so the divider is drawn on top.
     */
    init {
        addView(imageView)
        addView(textView)
        addView(divider)
    }

    private fun dpToPx(dp: Float): Int {
        return AutoSizeUtils.dp2px(context, dp)
    }

    fun setContent(imgResId: Int, textStr: String) {
        imageView.setImageResource(imgResId)
        textView.text = textStr
    }

    // Views already looked up by id
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The map stays allocated, and the next lookups fill it again.
     */
    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * The map is created on the first call. A stored null counts as a miss, so an id that was not
     * found is searched again on each call. A found view stays cached until clearCache, even after
     * it is removed.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

}
