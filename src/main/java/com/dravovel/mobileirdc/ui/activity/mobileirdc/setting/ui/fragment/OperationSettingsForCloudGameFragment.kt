package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsForCloudGameBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.EquipmentOperationModeForCloudGameAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.GameOperationModeForCloudGameAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel

/**
 * Page 1 of the in-game settings for a cloud game: the official keyboard (off when the game has none), the official
 * gamepad, then "我的自定义" (the saved keyboards, to pick from) or "添加" (the key editor) while none is saved; touch
 * or mouse click.
 */
class OperationSettingsForCloudGameFragment :
    BaseFragment<OperationSettingsViewModel, FragmentOperationSettingsForCloudGameBinding>() {
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_operation_settings_for_cloud_game

    override fun initView(savedInstanceState: Bundle?) {
        val mode = currentOperationMode()
        mDatabind.gameOperationModeList.adapter =
            GameOperationModeForCloudGameAdapter(requireContext(), mViewModel.mGameOperationModeBean).apply {
                setSelectedPosition(mode.keyboardMode)
                setSelectLimitListener(object : GameOperationModeForCloudGameAdapter.SelectLimitListener {
                    override fun onSelectLimitReached() {
                        ToastUtils.showShort("该游戏暂无官方键盘")
                    }

                    override fun onItemChosen(item: GameModeBean, position: Int) {
                        if (item.isCustom && item.title == "添加") {
                            menuViewModel.showEditKeyboardLiveData.value = true
                        } else {
                            saveOperationMode(menuViewModel) { keyboardMode = position }
                        }
                    }
                })
            }
        mDatabind.equipmentOperationModeList.adapter =
            EquipmentOperationModeForCloudGameAdapter(requireContext(), mViewModel.mEquipmentOperationModeBean).apply {
                selPosition = mode.keyboardType
                setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener<Any?> {
                    override fun onItemClick(item: Any?, position: Int) {
                        saveOperationMode(menuViewModel) { keyboardType = position }
                    }
                })
            }
    }

    override fun initData() {
        // the user's own keyboards are the saved config files
        val saved = FileUtils.listFilesInDir(Config.getKeyboardConfigDir()).orEmpty().joinToString(",") { it.name }
        mViewModel.getGameOperationModeForCloudGameList(saved)
        mViewModel.getEquipmentOperationList()
    }
}
