/*
 * Declares what an ad source exposes; the interface itself enforces no call order among init,
 * loadAd and showAD.
 */
package com.dravovel.mobileirdc.ext.advertise

import android.content.Context

interface AdProvider {
    val tag: String
    fun init(context: Context)

    fun showAD()

    fun setCallback(callback: AdCallback)

    fun loadAd(activity: Context, posId: String, callback: AdLoadListener)
}
