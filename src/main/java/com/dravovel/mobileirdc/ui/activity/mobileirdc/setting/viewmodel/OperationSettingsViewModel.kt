/*
 * Builds the option lists for an operation-settings screen: setting menus, game control modes,
 * device input modes and problem types. Each loader fills its observable list inside rxLifeScope
 * and then fires its paired event, so observers should read a list only after that event. The
 * loaders only append, so calling one twice without clearing its list repeats the entries. The
 * menu loader also reads the current connection config from the database and a stored int before
 * choosing its entries.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.QuestionImageBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.QuestionTypeBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.SettingMenuBean

class OperationSettingsViewModel : BaseViewModel() {
    /**
     * Filled only by the get methods below; each list pairs with one of the events that follow.
     */
    val mSettingMenus = ObservableArrayList<SettingMenuBean>()
    val mGameOperationModeBean = ObservableArrayList<GameModeBean>()
    val mEquipmentOperationModeBean = ObservableArrayList<EquipmentOperationModeBean>()
    val questionTypesBean = ObservableArrayList<QuestionTypeBean>()
    val questionImageBean = ObservableArrayList<QuestionImageBean>()
    /**
     * These Void events carry no data; call() only signals that the matching list is complete.
     */
    val operationSettingLiveData = SingleLiveEvent<Void>()
    val gameOperationModeLiveData = SingleLiveEvent<Void>()
    val equipmentOperationModeLiveData = SingleLiveEvent<Void>()
    val questionTypesBeanLiveData = SingleLiveEvent<Boolean>()

    fun getMenuList() {
        rxLifeScope.launch {
            mSettingMenus.add(SettingMenuBean("操作设置", 1))
            mSettingMenus.add(SettingMenuBean("画面设置", 2))
            // A null config makes the null-safe compare below false, so the save-game entry is
            // left out.
            val connectConfig =
                AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
            // The save-game menu is only offered for cloud games whose source code is not 257
            if (connectConfig?.isCloudGame == true && SPStaticUtils.getInt("source_code", 258) != 257) {
                // When no source_code was ever stored, getInt returns the default 258, so a cloud
                // game gets this entry.
                mSettingMenus.add(SettingMenuBean("游戏存档", 3))
            }
            // With the save entry skipped, the ids run 1, 2, 4, so an id is not a list position.
            mSettingMenus.add(SettingMenuBean("挂机设置", 4))
            operationSettingLiveData.call()
        }
    }

    fun getGameOperationModeList() {
        rxLifeScope.launch {
            mGameOperationModeBean.add(GameModeBean(R.mipmap.setting_virtual_keyboard, "官方键盘", false))
            mGameOperationModeBean.add(GameModeBean(R.mipmap.setting_tincore_keymapper, "官方手柄", false))
            gameOperationModeLiveData.call()
        }
    }

    /**
     * Same two official entries as the plain loader, but with selector drawables, plus a third
     * entry with icon 0 and the flag true.
     */
    fun getGameOperationModeForCloudGameList(myKeyInfo: String) {
        rxLifeScope.launch {
            mGameOperationModeBean.add(
                GameModeBean(
                    R.drawable.selector_official_keyboard_icon, "官方键盘", false
                )
            )
            mGameOperationModeBean.add(
                GameModeBean(
                    R.drawable.selector_official_handle_icon, "官方手柄", false
                )
            )
            // myKeyInfo is a non-null String, so this checks only emptiness: non-empty gives
            // "我的自定义", empty gives "添加".
            if (!myKeyInfo.isNullOrEmpty()) {
                mGameOperationModeBean.add(GameModeBean(0, "我的自定义", true))
            } else {
                mGameOperationModeBean.add(GameModeBean(0, "添加", true))
            }
            gameOperationModeLiveData.call()
        }
    }

    fun getEquipmentOperationList() {
        rxLifeScope.launch {
            mEquipmentOperationModeBean.add(EquipmentOperationModeBean(R.drawable.selector_touch_screen_click_icon, "触屏点击"))
            mEquipmentOperationModeBean.add(EquipmentOperationModeBean(R.drawable.selector_mouse_click_icon, "鼠标点击"))
            equipmentOperationModeLiveData.call()
        }
    }

    //自定义problem类型
    fun getQuestionTypes() {
        rxLifeScope.launch {
            questionTypesBean.add(QuestionTypeBean(1, "按键"))
            questionTypesBean.add(QuestionTypeBean(2, "黑屏"))
            questionTypesBean.add(QuestionTypeBean(3, "卡顿"))
            questionTypesBean.add(QuestionTypeBean(4, "卡顿"))
            questionTypesBean.add(QuestionTypeBean(5, "排队"))
            questionTypesBean.add(QuestionTypeBean(6, "游戏"))
            questionTypesBean.add(QuestionTypeBean(7, "连接"))
            questionTypesBean.add(QuestionTypeBean(8, "外设"))
            questionTypesBean.add(QuestionTypeBean(9, "存档"))
            questionTypesBean.add(QuestionTypeBean(10, "画质"))
            // Signals with postValue(true) where the other loaders use call().
            questionTypesBeanLiveData.postValue(true)
        }
    }

}
