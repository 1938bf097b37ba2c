/*
 * A RecyclerView that caps its measured height at a maximum taken from layout attributes, when
 * that maximum is positive. It also keeps a map from view id to view: findCachedViewById fills it
 * on first lookup, and clearViewCache empties it.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.conponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R

class MaxHeightRecyclerView : RecyclerView {

    /**
     * Zero means no cap, and onMeasure then passes the parent's height spec through unchanged.
     */
    private var maxHeight = 0
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Never calls initAttributes, so a view built this way keeps maxHeight at 0 and is never
     * capped.
     */
    constructor(context: Context?) : super(context!!) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Reads index 0 of the MaxHeightRecyclerView styleable and falls back to the current
        // value, 0, when the attribute is absent.
        maxHeight = typedArray.getLayoutDimension(0,
            maxHeight
        )
        typedArray.recycle()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only hits are stored, so an id that finds no view is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }


    // Caps the measured height at maxHeight when one is set
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is replaced, not combined: with maxHeight 300 and content
        // needing 500, the list measures 300 even if the parent offered an exact 600.
        super.onMeasure(
            widthSpec, if (maxHeight > 0) MeasureSpec.makeMeasureSpec(
                maxHeight,
                MeasureSpec.AT_MOST
            ) else heightSpec
        )
    }


}
