package com.dravovel.mobileirdc.ui.activity.login

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel()
