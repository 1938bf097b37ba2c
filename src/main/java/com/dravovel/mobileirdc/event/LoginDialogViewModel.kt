package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class LoginDialogViewModel : BaseViewModel() {
    val weChatAccessOpenIdLiveData = MutableLiveData<String>()

    fun getWeChatAccessToken(appid: String, secret: String, code: String) {
        rxLifeScope.launch({
            val weChatAccessToken =
                HttpRequestManger.instanceDelegate.getWeChatAccessToken(appid, secret, code)
            // The !! calls throw if the token response has no accessToken or openid; then, as on a
            // failed request, the user-info request is never sent and the failure is shown.
            getWeChatUserInfo(weChatAccessToken.accessToken!!, weChatAccessToken.openid!!)
            weChatAccessOpenIdLiveData.value = weChatAccessToken.openid
        }, {
            ToastUtils.showShort("微信登录失败")
        })

    }


    private fun getWeChatUserInfo(accessToken: String, openid: String) {
        rxLifeScope.launch {
            val weChatUserInfo = HttpRequestManger.instanceDelegate.requestUserInfo(accessToken, openid)
            // The user info is only logged here. It is not stored or returned.
            LogUtils.d("weChatUserInfo: ${GsonUtils.toJson(weChatUserInfo)}")
        }

    }


}
