/*
 * Extends MutableLiveData so that each observer is wrapped in an EventObserverWrapper, together
 * with the sticky choice and the shared pending flag, before registration.
 */
package com.dravovel.mobileirdc.ext.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose observers are wrapped to control sticky delivery of events.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private fun createWrapper(sticky: Boolean, observer: Observer<in T>, pending: AtomicBoolean): Observer<T> {
        return EventObserverWrapper(this, sticky, observer, pending)
    }

    fun observeEvent(owner: LifecycleOwner,
                     sticky: Boolean,
                     observer: Observer<in T>,
                     pending: AtomicBoolean) {
        // super.observe binds the wrapper to the owner's lifecycle, so it is removed when the
        // owner is destroyed.
        super.observe(owner, createWrapper(sticky, observer, pending))
    }

}
