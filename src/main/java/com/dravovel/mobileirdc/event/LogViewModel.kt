package com.dravovel.mobileirdc.event

import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** App-scoped hub of the event reports sent to the log service (the extension functions in this package hang on it). */
class LogViewModel : BaseViewModel() {

    /** Sends one event; a failed report is dropped. */
    fun reportEvent(eventName: String, type: Int, params: Map<String, Any?>? = null) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.sendLogEvent(eventName, type, params) }
        }
    }

    /** An advert at [position] was shown. */
    fun reportAdExposure(position: Int, adId: Int) {
        reportEvent("ad_exposure", 0, mapOf("position_id" to position, "ad_id" to adId))
    }

    /** A click on the entry numbered [type]. */
    fun reportClick(type: Int) {
        reportEvent("click", type)
    }
}
