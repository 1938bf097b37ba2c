package com.dravovel.mobileirdc.ext.eventbus.core

import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passes values of an EventLiveData on to observer. A sticky observer gets every value, including
 * the one the channel holds when it subscribes; any other gets a value only while a post is
 * pending, and taking it clears the pending flag.
 */
class EventObserverWrapper<T>(
    @Suppress("UNUSED_PARAMETER") liveData: EventLiveData<T>,
    private val sticky: Boolean,
    private val observer: Observer<in T>,
    private val pending: AtomicBoolean
) : Observer<T> {

    override fun onChanged(value: T) {
        if (sticky || pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
