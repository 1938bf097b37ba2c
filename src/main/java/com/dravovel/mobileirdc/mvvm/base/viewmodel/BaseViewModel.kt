package com.dravovel.mobileirdc.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
abstract class BaseViewModel : ViewModel()
