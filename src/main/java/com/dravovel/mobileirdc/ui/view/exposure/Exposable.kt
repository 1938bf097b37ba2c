package com.dravovel.mobileirdc.ui.view.exposure

/**
 * A view that reports to ExposureManager, once per data set on it, when it first shows on screen.
 */
interface Exposable {
    fun setExposureData(exposureData: ExposureManager.ExposureData?)
}
