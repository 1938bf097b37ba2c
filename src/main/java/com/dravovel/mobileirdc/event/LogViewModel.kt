package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/** App-scoped hub of the event reports sent to the log service (the extension functions in this package hang on it). */
class LogViewModel : BaseViewModel()
