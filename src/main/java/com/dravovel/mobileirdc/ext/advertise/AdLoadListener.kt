package com.dravovel.mobileirdc.ext.advertise

/**
 * Receives the result of AdProvider.loadAd.
 */
interface AdLoadListener
