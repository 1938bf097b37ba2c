/*
 * Runs identity-verification and SMS requests through HttpRequestManger inside rxLifeScope
 * coroutines and hands the results back to the UI. SMS sending, SMS checking and ID-card
 * authentication publish integer codes through MutableLiveData, where 0 is treated as success and
 * a fixed fallback marks a thrown exception. The face-related calls publish through EventBus
 * instead, under face_sign, face_id and get_face_id_false, so observers must subscribe to those
 * keys.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.utils.authentication.AuthSigner
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class AuthenticationViewModel : BaseViewModel() {

    // 发送验证码接口
    var verificationCodeLiveData = MutableLiveData<Int>()

    // 验证验证码接口
    var smsCodeLiveData = MutableLiveData<Int>()
    /**
     * Holds 0 on success, the server's nonzero code on rejection, or 999 when the request throws.
     */
    var authenticationLiveData = MutableLiveData<Int>()
    var authenticationLiveDataMsg = MutableLiveData<String>()

    /**
     * Chains two requests: an auth_token for the ID card, then a KYC api ticket for that token and
     * userId, which is signed with the fixed strings, nonce and userId and posted as face_sign.
     * When auth_token is missing nothing is posted.
     */
    fun getApiTicket(name: String, idNumber: String, userId: String, nonce: String) {
        rxLifeScope.launch({
            val idCardAuthResult =
                HttpRequestManger.instanceDelegate.getIdCardAuthResult(1, name, idNumber)
            val authToken = JSON.parseObject(idCardAuthResult)
                .getJSONObject("data").getString("auth_token")
            if (authToken != null) {
                val kycApiTicket = HttpRequestManger.instanceDelegate.getKycApiTicket(authToken, userId)
                val apiTicketArray = ObservableArrayList<String>()
                apiTicketArray.add("1.0.0")
                apiTicketArray.add("YOUR_FACE_APP_ID")
                apiTicketArray.add(nonce)
                apiTicketArray.add(userId)
                // Only the first ticket in the response is used; an empty or null list gives the
                // signer null.
                val apiTicket = AuthSigner.sign(apiTicketArray, kycApiTicket.data?.getOrNull(0)?.apiTicket)
                EventBus.postEvent("face_sign", apiTicket)
            }
        })
    }

    fun getFaceId(name: String, idNumber: String) {
        rxLifeScope.launch({
            val idCardAuthResult =
                HttpRequestManger.instanceDelegate.getIdCardAuthResult(2, name, idNumber)
            val jsonObject = JSON.parseObject(idCardAuthResult)
            val jsonDataObject = jsonObject.getJSONObject("data")
            val redCode = jsonObject.getInteger("code")
            // A missing code counts as failure, as does any nonzero one; the server's info text is
            // posted and face_id is not.
            if (redCode == null || redCode != 0) {
                val info = jsonObject.getString("info")
                EventBus.postEvent("get_face_id_false", info)
                return@launch
            }
            val faceId = jsonDataObject.getString("face_id")
            EventBus.postEvent("face_id", faceId)
        }, {
            // Exceptions post the same failure event, with an empty string when the exception has
            // no message.
            EventBus.postEvent("get_face_id_false", it.message.orEmpty())
        })
    }

    fun checkAuthentication(operate: Int, name: String, idCard: String) {
        rxLifeScope.launch({
            // maps the operate type to the auth type sent to the server
            val authType = when (operate) {
                1 -> {
                    3
                }
                2 -> {
                    4
                }
                3 -> {
                    3
                }
                else -> {
                    0
                }
            }
            // For example, operate 3 sends auth type 3, operate 2 sends 4, and an unknown value
            // such as 7 sends 0.
            val baseResult = HttpRequestManger.instanceDelegate.authIdCard(authType, name, idCard)
            LogUtils.i(">>>>>>>$baseResult")
            // The message LiveData is set only on failure (before the code, whose observer reads it), so after a
            // success it keeps any earlier message.
            if (baseResult.code == 0) {
                authenticationLiveData.value = 0
            } else {
                authenticationLiveDataMsg.value = baseResult.info
                authenticationLiveData.value = baseResult.code
            }
        }, {
            authenticationLiveData.value = 999
        })
    }

    fun getVerificationCode(phone: String) {
        rxLifeScope.launch({
            // The server's code is published unchanged, whether 0 or an error.
            val data = HttpRequestManger.instanceDelegate.sendSmsCode(phone).code
            verificationCodeLiveData.value = data
        }, {
            verificationCodeLiveData.value = 999
        })
    }

    fun checkVerificationCode(code: String) {
        rxLifeScope.launch({
            val baseResult = HttpRequestManger.instanceDelegate.checkSmsCode(code)
            // Both branches publish the server's code unchanged.
            if (baseResult.code == 0) {
                smsCodeLiveData.value = 0
            } else {
                smsCodeLiveData.value = baseResult.code
            }
        }, {
            // Exceptions publish -1 here, unlike the 999 used by the other LiveData methods.
            smsCodeLiveData.value = -1
        })
    }

}
