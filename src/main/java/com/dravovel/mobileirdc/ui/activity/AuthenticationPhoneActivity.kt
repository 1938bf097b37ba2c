package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationPhoneBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.dialog.AuthenticationResultDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stubs.face.FaceVerification

/**
 * 实名认证, the second step: the SMS code sent to the account's phone proves it, then the name and ID card
 * number of the first step go to the server (operate 3). Instead of the code, the face can be checked
 * (operate 2): the server gives a face id, which the face SDK checks. On success the stored user is refreshed
 * from the server and the data shows in [AuthenticationInfoActivity]; an ID bound to another account shows
 * [AuthenticationResultDialog], any other refusal the server's reason.
 */
class AuthenticationPhoneActivity : BaseActivity<AuthenticationViewModel, ActivityAuthenticationPhoneBinding>() {

    private val name by lazy { intent.getStringExtra(KEY_NAME) ?: "" }
    private val idCard by lazy { intent.getStringExtra(KEY_ID_CARD) ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.authenticationGetCode.setOnClickListener {
            mViewModel.getVerificationCode(appViewModel.getUserInfoDataLiveData().value?.phone ?: "")
        }
        mDatabind.authenticationPhoneSubmit.setOnClickListener {
            val code = mDatabind.authenticationCodeInput.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
            } else {
                mViewModel.checkVerificationCode(code)
            }
        }
        mDatabind.authenticationFace.setOnClickListener {
            mViewModel.getFaceId(name, idCard)
        }
    }

    override fun createObserver() {
        appViewModel.getUserInfoDataLiveData().observe(this) {
            mDatabind.authenticationPhone.text = "验证码将发送至 " + (it?.phone ?: "")
        }
        mViewModel.verificationCodeLiveData.observe(this) {
            ToastUtils.showShort(if (it == 0) "验证码已发送" else "验证码发送失败")
        }
        mViewModel.smsCodeLiveData.observe(this) {
            if (it == 0) {
                mViewModel.checkAuthentication(3, name, idCard)
            } else {
                ToastUtils.showShort("验证码错误")
            }
        }
        EventBus.observe(this, "face_id", false, Observer<String> { faceId ->
            FaceVerification.verify(this, faceId) { verified, message ->
                if (verified) mViewModel.checkAuthentication(2, name, idCard) else ToastUtils.showShort(message)
            }
        })
        EventBus.observe(this, "get_face_id_false", false, Observer<String> {
            ToastUtils.showShort(it.ifEmpty { "身份信息有误" })
        })
        mViewModel.authenticationLiveData.observe(this) {
            when (it) {
                0 -> lifecycleScope.launch { succeeded() }
                CODE_ID_BOUND -> XPopup.Builder(this).asCustom(AuthenticationResultDialog(this, false)).show()
                else -> ToastUtils.showShort(mViewModel.authenticationLiveDataMsg.value)
            }
        }
    }

    /** The user, as the server now holds it, replaces the stored one; then the data is shown and the steps close. */
    private suspend fun succeeded() {
        runCatching { HttpRequestManger.instanceDelegate.getUserInfo().data }.getOrNull()?.let { user: UserInfoData ->
            withContext(Dispatchers.IO) { AppDatabase.getInstance().userInfoDao().insert(user) }
            appViewModel.getUserInfoDataLiveData().value = user
        }
        startActivity(Intent(this, AuthenticationInfoActivity::class.java).putExtra(AuthenticationInfoActivity.KEY_RESULT, true))
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_ID_CARD = "id_card"

        /** The server's refusal of an ID that another account holds. */
        private const val CODE_ID_BOUND = -2

        fun intent(context: Context, name: String, idCard: String): Intent =
            Intent(context, AuthenticationPhoneActivity::class.java).putExtra(KEY_NAME, name).putExtra(KEY_ID_CARD, idCard)
    }
}
