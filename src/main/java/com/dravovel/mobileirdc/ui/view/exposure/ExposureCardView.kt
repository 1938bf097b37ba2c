/*
 * Holds one pending exposure record and, after each draw of its children, asks ExposureManager to
 * record it. Once the manager accepts it, the record is dropped, so it is reported a single time.
 */
package com.dravovel.mobileirdc.ui.view.exposure

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * CardView that reports its exposure data to ExposureManager once it is drawn on screen.
 */
open class ExposureCardView(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs), Exposable {

    private var exposureData: ExposureManager.ExposureData? = null

    override fun setExposureData(exposureData: ExposureManager.ExposureData?) {
        this.exposureData = exposureData
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // While the card is off screen the data is kept, so a later draw tries again.
        exposureData?.let { if (ExposureManager.getInstance().onViewDrawn(this, it)) exposureData = null }
    }
}
