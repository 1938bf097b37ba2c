/*
 * Wraps LayoutInflater.from so Java callers get an inflater statically.
 */
package com.dravovel.mobileirdc.mvvm.ext.util

import android.content.Context
import android.view.LayoutInflater

object DownloadManagerUtils {

    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
}
