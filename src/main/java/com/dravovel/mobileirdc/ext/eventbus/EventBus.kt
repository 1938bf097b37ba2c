/*
 * Routes named events through one EventLiveData channel per name, created on first use by either
 * an observe or a post. Posting sets a shared pending flag that every observer wrapper receives,
 * then delivers the value at once on the main thread or through postValue from other threads.
 * Observers subscribe with a sticky choice through observeEvent.
 */
package com.dravovel.mobileirdc.ext.eventbus

import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dravovel.mobileirdc.ext.eventbus.core.EventLiveData

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Event bus built on LiveData channels keyed by event name.
 */
object EventBus {

    private val channels: HashMap<String, EventLiveData<*>> = HashMap()
    /**
     * A single flag shared by all channels; each post sets it, and each wrapper is handed it.
     */
    private val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    private fun <T> channel(eventName: String): EventLiveData<T> {
        // Holding the map lock makes check-then-insert atomic, so concurrent callers for one name
        // get the same channel.
        synchronized(channels) {
            if (!channels.containsKey(eventName)) {
                channels[eventName] = EventLiveData<T>()
            }
            return channels[eventName] as EventLiveData<T>
        }
    }


    fun <T> observe(
        owner: LifecycleOwner, eventName: String,
        sticky: Boolean = false, observer: Observer<T>
    ) {
        channel<T>(eventName).observeEvent(owner, sticky, observer, pending)
    }

    fun observeBoolean(
        owner: LifecycleOwner, eventName: String,
        sticky: Boolean = false, observer: Observer<Boolean>
    ) {
        channel<Boolean>(eventName).observeEvent(owner, sticky, observer, pending)
    }

    fun <T> postEvent(eventName: String, message: T) {
        val channel: MutableLiveData<T> = channel<T>(eventName)
        pending.set(true)
        // Setting value on the main thread dispatches immediately; postValue coalesces, so only
        // the latest of rapid background posts is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.value = message
        } else {
            channel.postValue(message)
        }
    }

    fun postBoolean(eventName: String, message: Boolean = true) {
        val channel: MutableLiveData<Boolean> = channel<Boolean>(eventName)
        pending.set(true)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.value = message
        } else {
            channel.postValue(message)
        }
    }
}
