package com.dravovel.mobileirdc.ui.view.exposure

import android.graphics.Rect
import android.view.View

/**
 * Collects the home items that have been seen, per sparead page (the home tab selected last).
 */
class ExposureManager private constructor() {

    /** One home item: its show kind, record id and game name. */
    data class ExposureData(val showKind: Int, val id: Int, val gameName: String?)

    private var currentSpareadId = 0

    private val exposed = HashMap<Int, MutableSet<ExposureData>>()

    fun setCurrentSpareadId(spareadId: Int) {
        currentSpareadId = spareadId
    }

    fun createExposureData(showKind: Int, id: Int, gameName: String?) = ExposureData(showKind, id, gameName)

    /**
     * Records data for the current sparead page when view is on screen; returns true when it is
     * recorded, false while the view is not on screen.
     */
    fun onViewDrawn(view: View, data: ExposureData): Boolean {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return false
        exposed.getOrPut(currentSpareadId) { LinkedHashSet() }.add(data)
        return true
    }

    companion object {
        private val instance = ExposureManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
