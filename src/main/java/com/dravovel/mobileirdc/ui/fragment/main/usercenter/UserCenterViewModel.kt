package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import androidx.lifecycle.MutableLiveData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/** State of the user-center page: the user shown (fragment_user_center binds its fields). */
class UserCenterViewModel : BaseViewModel() {

    val userInfoData = MutableLiveData<UserInfoData?>()
}
