package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.manage.CloudPcMessageBuilder
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.databinding.FragmentGameArchiveBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.dialog.ArchiveConvertDialog

/**
 * Page 3 of the in-game settings (cloud games): whether the game's save is kept in the cloud ("oss_archive_open",
 * switched by change_oss_archive_status after ArchiveConvertDialog asks) and the upload of the save (the in-game
 * screen's archive dialog, menu item 3).
 */
class GameArchiveFragment : BaseFragment<EmptyViewModel, FragmentGameArchiveBinding>() {
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_game_archive

    override fun initView(savedInstanceState: Bundle?) {
        showState()
        mDatabind.tvArchiveSwitch.setOnClickListener {
            ArchiveConvertDialog.show(requireContext()) { convert ->
                if (!convert) return@show
                val open = !SPStaticUtils.getBoolean(ARCHIVE_OPEN, true)
                if (MobileirdcWebSocketManage.getInstance().send(CloudPcMessageBuilder.buildChangeOssArchiveStatus(open))) {
                    SPStaticUtils.put(ARCHIVE_OPEN, open)
                    showState()
                } else {
                    ToastUtils.showShort("设置失败，请稍后重试")
                }
            }
        }
        mDatabind.tvArchiveUpload.setOnClickListener { menuViewModel.itemClickListenerLiveData.value = 3 }
    }

    private fun showState() {
        val open = SPStaticUtils.getBoolean(ARCHIVE_OPEN, true)
        mDatabind.tvArchiveState.text = if (open) "云存档已开启，退出游戏时自动保存" else "云存档已关闭"
        mDatabind.tvArchiveSwitch.text = if (open) "关闭云存档" else "开启云存档"
        mDatabind.tvArchiveUpload.isEnabled = open
    }

    companion object {
        private const val ARCHIVE_OPEN = "oss_archive_open"
    }
}
