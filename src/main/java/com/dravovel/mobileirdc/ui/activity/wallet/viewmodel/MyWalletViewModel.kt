package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class MyWalletViewModel : BaseViewModel()
