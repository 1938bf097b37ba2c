package com.dravovel.mobileirdc.ui.activity.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.os.SystemClock

@SuppressLint("HandlerLeak")
abstract class CountdownTimer(private val mMillisInFuture: Long, private val mCountdownInterval: Long) {
    private var mStopTimeInFuture: Long = 0L

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer, so onTick
     * and onFinish run on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Locks the same monitor as the synchronized start(), so a restart cannot change
            // mStopTimeInFuture halfway through a tick.
            synchronized(this@CountdownTimer) {
                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()

                if (millisLeft <= 0) {
                    onFinish()
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft)
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    var delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime()

                    // special case: user's onTick took more time to execute than
                    // interval time's up already - compensate or we lose how much
                    // time's actually left to count
                    while (delay < 0) delay += mCountdownInterval

                    // With an interval of 1000 and an onTick that took 2300, delay goes from -1300
                    // to -300 to 700.
                    sendMessageDelayed(obtainMessage(MSG), delay)
                }
            }
        }
    }

    fun cancel() {
        // Only drops pending ticks, and onFinish is not called.
        mHandler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): CountdownTimer {
        // A non-positive duration finishes at once on the caller's thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture

        // The first tick is posted immediately, so onTick first gets nearly the full duration.
        mHandler.apply { sendMessage(obtainMessage(MSG)) }

        return this
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    companion object {
        private const val MSG = 1
    }
}
