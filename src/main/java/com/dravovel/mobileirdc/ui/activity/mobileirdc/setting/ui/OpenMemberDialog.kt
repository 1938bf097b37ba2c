package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.databinding.DialogOpenMemberBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean

/**
 * The membership offer of the in-game settings, opened when a member-only choice is made (the code names the
 * entry: 9 definition, 10 a definition beyond the play time, 11 frame rate, 12 hang-up time). "立即开通" opens the
 * in-game recharge (the session menu's pay request).
 */
class OpenMemberDialog : BaseDialog() {
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()
    private lateinit var binding: DialogOpenMemberBinding

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOpenMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun readArguments() {
        binding.tvMemberMessage.text = when (arguments?.getInt(CODE)) {
            10 -> "畅玩时长不足，开通会员即可使用该清晰度"
            11 -> "该帧率为会员专享，开通会员即可使用"
            12 -> "该挂机时长为会员专享，开通会员即可使用"
            else -> "该清晰度为会员专享，开通会员即可使用"
        }
        binding.tvMemberCancel.setOnClickListener { dismiss() }
        binding.tvMemberOpen.setOnClickListener {
            dismiss()
            menuViewModel.toPayActivityLiveData.value = true
        }
    }

    interface OpenMemberListener {
        /** A member-only option was chosen; it is applied once the user info is refreshed. */
        fun onMemberItemSelected(item: ScreenSettingForVipBean, position: Int)

        fun onPaySuccess(code: Int)

        fun onPayError(payType: Int, code: Int, errorCode: Int)
    }

    companion object {
        private const val CODE = "code"

        fun newInstance(code: Int) = OpenMemberDialog().apply { arguments = Bundle().apply { putInt(CODE, code) } }
    }
}
