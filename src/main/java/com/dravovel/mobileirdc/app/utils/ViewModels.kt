package com.dravovel.mobileirdc.app.utils

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `by viewModels()` for a popup view: the view model of the activity the view was made with,
 * fetched on first use.
 */
inline fun <reified VM : ViewModel> View.viewModels(): Lazy<VM> =
    lazy { ViewModelProvider(context as ViewModelStoreOwner)[VM::class.java] }
