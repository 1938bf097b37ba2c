package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class AssistantViewModel : BaseViewModel()
