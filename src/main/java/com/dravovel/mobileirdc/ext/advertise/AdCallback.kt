/*
 * Empty marker type taken by AdProvider.setCallback; it declares no methods.
 */
package com.dravovel.mobileirdc.ext.advertise

interface AdCallback
