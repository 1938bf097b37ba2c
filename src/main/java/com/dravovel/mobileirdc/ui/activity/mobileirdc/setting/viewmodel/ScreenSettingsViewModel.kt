/*
 * Holds the option lists of the in-game screen settings: definition, frame rate, resolution and
 * picture size. Each init function runs inside rxLifeScope, clears its list, adds fixed entries
 * and then posts true on its matching changed event. Because postValue hands the value to the main
 * thread later, observers should read a list only after its event arrives. The accessor functions
 * expose the lists as ObservableArrayList and the events as read-only LiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean

/**
 * The options of the in-game screen settings. Each list is rebuilt by its init call, and its
 * changed event fires once the list is complete.
 */
class ScreenSettingsViewModel : BaseViewModel() {
    private val definitionModeList = ObservableArrayList<ScreenSettingForVipBean>()
    private val fpsModeList = ObservableArrayList<ScreenSettingForVipBean>()
    private val resolutionList = ObservableArrayList<ResolutionBean>()
    private val pictureSizeList = ObservableArrayList<ScreenSettingForVipBean>()
    private val definitionModeChanged = SingleLiveEvent<Boolean>()
    private val fpsModeChanged = SingleLiveEvent<Boolean>()
    private val resolutionChanged = SingleLiveEvent<Boolean>()
    private val pictureSizeChanged = SingleLiveEvent<Boolean>()

    fun definitionModeList(): ObservableArrayList<ScreenSettingForVipBean> = definitionModeList
    fun fpsModeList(): ObservableArrayList<ScreenSettingForVipBean> = fpsModeList
    fun resolutionList(): ObservableArrayList<ResolutionBean> = resolutionList
    fun pictureSizeList(): ObservableArrayList<ScreenSettingForVipBean> = pictureSizeList
    fun definitionModeChanged(): LiveData<Boolean> = definitionModeChanged
    fun fpsModeChanged(): LiveData<Boolean> = fpsModeChanged
    fun resolutionChanged(): LiveData<Boolean> = resolutionChanged
    fun pictureSizeChanged(): LiveData<Boolean> = pictureSizeChanged

    /** The type is the bit rate saved as "picture_quality", in the order the fragment selects by. */
    fun initDefinitionMode() {
        rxLifeScope.launch {
            // Clearing first keeps a repeated call from doubling the entries.
            definitionModeList.clear()
            // Auto carries 10000, above every fixed rate that follows (500 to 8000).
            definitionModeList.add(ScreenSettingForVipBean("自动", 10000, 1))
            definitionModeList.add(ScreenSettingForVipBean("流畅", 500, 1))
            definitionModeList.add(ScreenSettingForVipBean("标清", 1500, 1))
            definitionModeList.add(ScreenSettingForVipBean("高清", 3000, 3))
            definitionModeList.add(ScreenSettingForVipBean("超清", 8000, 2))
            // Posted after the last add, so observers see the whole list.
            definitionModeChanged.postValue(true)
        }
    }

    fun initFpsMode() {
        rxLifeScope.launch {
            fpsModeList.clear()
            // The value is the frame rate itself, 30 or 60.
            fpsModeList.add(ScreenSettingForVipBean("30帧", 30, 1))
            fpsModeList.add(ScreenSettingForVipBean("60帧", 60, 2))
            fpsModeChanged.postValue(true)
        }
    }

    /** The type doubles as the adapter position. */
    fun initResolution() {
        rxLifeScope.launch {
            resolutionList.clear()
            // Types 0, 1 and 2 match the list positions, which the doc comment relies on;
            // inserting an entry means renumbering the types to keep them in step.
            resolutionList.add(ResolutionBean(0, 1280, 720))
            resolutionList.add(ResolutionBean(1, 1600, 900))
            resolutionList.add(ResolutionBean(2, 1920, 1080))
            resolutionChanged.postValue(true)
        }
    }

    /** The type is the screen size code (2049 full screen, 2050 original ratio). */
    fun initPictureSize() {
        rxLifeScope.launch {
            pictureSizeList.clear()
            pictureSizeList.add(ScreenSettingForVipBean("全屏", 2049, 1))
            pictureSizeList.add(ScreenSettingForVipBean("原比例", 2050, 1))
            pictureSizeChanged.postValue(true)
        }
    }
}
