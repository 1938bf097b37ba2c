/*
 * Lets the player choose how a cloud game is controlled and keeps each choice per game in the
 * local database. The game id comes from the current connect config. currentOperationMode reads
 * that game's row. saveOperationMode reads the row again, applies one field change, writes it and
 * then posts menu item 1 for the in-game screen. The fragment sets both lists' selections from a
 * single read, and each tap saves only the field its list controls, while mouse speed is kept
 * apart in SPStaticUtils.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.EquipmentOperationModeAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.GameOperationModeAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel

/** The current game's stored operation mode (keyboardMode: the mode's row, keyboardType: 0 touch click, 1 mouse click). */
fun currentOperationMode(): CurrentlyKeyboardModeData {
    // With no current connect config the game id falls back to 0, so the mode is read and saved
    // under game 0.
    val gameId = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.cloudGameId ?: 0
    // With no stored row a new CurrentlyKeyboardModeData for this game is used, so callers always
    // get a value.
    return AppDatabase.getInstance().currentlyKeyboardModeDao().getByGameId(gameId) ?: CurrentlyKeyboardModeData(gameId)
}

/** Stores the changed mode and tells the in-game screen (menu item 1, the operation settings) to apply it. */
fun saveOperationMode(menuViewModel: MobileDialogMenuViewModel, change: CurrentlyKeyboardModeData.() -> Unit) {
    // The row is read fresh on every save, so changing keyboardType keeps a keyboardMode chosen
    // earlier.
    val mode = currentOperationMode().apply(change)
    AppDatabase.getInstance().currentlyKeyboardModeDao().insertAndGetId(mode)
    // The row is written before the event is posted, so whatever handles item 1 can already find
    // the new values.
    menuViewModel.itemClickListenerLiveData.value = 1
}

/** The mouse sensitivity, 1 to 10, stored as "mouse_speed"; the screen hears of a change on mouseSpeedLiveData. */
fun showMouseSpeedDialog(fragment: androidx.fragment.app.Fragment, menuViewModel: MobileDialogMenuViewModel) {
    val seekBar = SeekBar(fragment.requireContext()).apply {
        // The stored speed runs 1 to 10 and the bar 0 to 9, so progress is speed minus 1; the
        // default 5 becomes progress 4.
        max = 9
        progress = SPStaticUtils.getInt("mouse_speed", 5) - 1
    }
    AlertDialog.Builder(fragment.requireContext()).setTitle("鼠标灵敏度").setView(seekBar)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ ->
            SPStaticUtils.put("mouse_speed", seekBar.progress + 1)
            // The new speed is in storage, not in this event; true only signals that it changed.
            menuViewModel.mouseSpeedLiveData.value = true
        }.show()
}

/**
 * Page 1 of the in-game settings for a cloud PC: the official keyboard or gamepad (each with its key editor) and
 * touch or mouse click.
 */
class OperationSettingsFragment : BaseFragment<OperationSettingsViewModel, FragmentOperationSettingsBinding>() {
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()
    private lateinit var gameModeAdapter: GameOperationModeAdapter
    private lateinit var equipmentAdapter: EquipmentOperationModeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_operation_settings

    override fun initView(savedInstanceState: Bundle?) {
        // One read seeds both adapters, so their initial selections come from the same row.
        val mode = currentOperationMode()
        gameModeAdapter = GameOperationModeAdapter(requireContext(), mViewModel.mGameOperationModeBean).apply {
            setSelPosition(mode.keyboardMode)
            setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener<Any?> {
                override fun onItemClick(item: Any?, position: Int) {
                    // The tapped row's position becomes keyboardMode, the index that
                    // setSelPosition restores on the next open.
                    saveOperationMode(menuViewModel) { keyboardMode = position }
                }
            })
            setOnIndexCustomClickListener(object : GameOperationModeAdapter.OnIndexCustomClickListener {
                override fun onIndexClick(position: Int) {
                    // Opening the key editor saves nothing; only a row tap changes the stored
                    // mode.
                    menuViewModel.showEditKeyboardLiveData.value = true
                }
            })
        }
        mDatabind.gameOperationModeList.adapter = gameModeAdapter
        equipmentAdapter = EquipmentOperationModeAdapter(requireContext(), mViewModel.mEquipmentOperationModeBean).apply {
            setSelectedPosition(mode.keyboardType)
            setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener<Any?> {
                override fun onItemClick(item: Any?, position: Int) {
                    // Position 0 or 1 is stored as keyboardType, touch click or mouse click by the
                    // stored value's meaning.
                    saveOperationMode(menuViewModel) { keyboardType = position }
                }
            })
            setOperationModeClickListener(object : EquipmentOperationModeAdapter.OnEquipmentOperationModeClickListener {
                override fun onSettingSetMouseClick() {
                    showMouseSpeedDialog(this@OperationSettingsFragment, menuViewModel)
                }
            })
        }
        mDatabind.equipmentOperationModeList.adapter = equipmentAdapter
    }

    override fun initData() {
        // These fill the view model's lists that the adapters were built on in initView.
        mViewModel.getGameOperationModeList()
        mViewModel.getEquipmentOperationList()
    }
}
