/*
 * Reads the one saved game record from the local database and turns its two JSON text fields,
 * config_url and peration, into lists of GameHelpBanner. loadMenuList only counts each list,
 * storing the counts and adding a menu entry for each list that is not empty. The other two
 * loaders copy one list into its observable banner list. Each load ends by firing its own event,
 * so observers should read the shared lists when that event arrives.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class GameHelpCenterViewModel : BaseViewModel() {
    /**
     * Filled only by loadMenuList: entry id 1 comes from the config_url list and id 2 from the
     * peration list.
     */
    var menuItems = ObservableArrayList<GameHelpMenuItem>()
    /**
     * These events carry no value. Each fires when its load finishes, even when nothing was found.
     */
    val menuLoadedEvent = SingleLiveEvent<Void?>()
    var guideCount = MutableLiveData<Int>()
    var tutorialCount = MutableLiveData<Int>()
    var introBanners = ObservableArrayList<GameHelpBanner>()
    val introLoadedEvent = SingleLiveEvent<Void?>()
    var tutorialBanners = ObservableArrayList<GameHelpBanner>()
    val tutorialLoadedEvent = SingleLiveEvent<Void?>()

    fun loadMenuList() {
        rxLifeScope.launch {
            // Counts are reset first, so a missing record or empty JSON leaves both at zero.
            guideCount.value = 0
            tutorialCount.value = 0
            val gameInfo =
                AppDatabase.getInstance().spareadGameDao().getSpareadGame()
            val guideListStr = gameInfo?.config_url ?: ""
            // A null parse result or any parse exception gives an empty list, so malformed JSON
            // adds no menu entry.
            val guideList = try {
                GsonUtils.fromJson<List<GameHelpBanner>>(
                    guideListStr,
                    GsonUtils.getListType(GameHelpBanner::class.java)
                ) ?: arrayListOf<GameHelpBanner>()
            } catch (_: Throwable) {
                arrayListOf<GameHelpBanner>()
            }
            if (guideList.isNotEmpty()) {
                guideCount.value = guideList.size
                // The label shows the list size: three banners give a "(3)" suffix with id 1.
                menuItems.add(GameHelpMenuItem("游戏攻略(${guideList.size})", 1))
            }
            val tutorialListStr = gameInfo?.peration ?: ""
            val tutorialList = try {
                GsonUtils.fromJson<List<GameHelpBanner>>(
                    tutorialListStr,
                    GsonUtils.getListType(GameHelpBanner::class.java)
                ) ?: arrayListOf<GameHelpBanner>()
            } catch (_: Throwable) {
                arrayListOf<GameHelpBanner>()
            }
            if (tutorialList.isNotEmpty()) {
                tutorialCount.value = tutorialList.size
                menuItems.add(GameHelpMenuItem("操作教程(${tutorialList.size})", 2))
            }
            // Fired after both possible entries are added, so observers see the final menuItems.
            menuLoadedEvent.call()
        }
    }

    fun loadTutorialBanners() {
        rxLifeScope.launch {
            // A database failure becomes an empty string here, which skips the parse below.
            val string = try {
                AppDatabase.getInstance().spareadGameDao().getSpareadGame()?.peration ?: ""
            } catch (_: Throwable) {
                ""
            }
            // With an empty string, tutorialBanners keeps its earlier contents, but the event
            // still fires.
            if (string.isNotEmpty()) {
                val tutorialBannerList = try {
                    GsonUtils.fromJson<List<GameHelpBanner>>(
                        string,
                        GsonUtils.getListType(GameHelpBanner::class.java)
                    ) ?: arrayListOf<GameHelpBanner>()
                } catch (_: Throwable) {
                    arrayListOf<GameHelpBanner>()
                }
                // Clearing before addAll replaces the contents rather than appending to them.
                tutorialBanners.clear()
                tutorialBanners.addAll(tutorialBannerList)
            }
            tutorialLoadedEvent.call()
        }
    }

    fun loadIntroBanners() {
        // Same steps as loadTutorialBanners, but it reads config_url and runs on viewModelScope.
        viewModelScope.launch {
            val string = try {
                AppDatabase.getInstance().spareadGameDao().getSpareadGame()?.config_url ?: ""
            } catch (_: Throwable) {
                ""
            }
            if (string.isNotEmpty()) {
                val introBannerList = try {
                    GsonUtils.fromJson<List<GameHelpBanner>>(
                        string,
                        GsonUtils.getListType(GameHelpBanner::class.java)
                    ) ?: arrayListOf<GameHelpBanner>()
                } catch (_: Throwable) {
                    arrayListOf<GameHelpBanner>()
                }
                introBanners.clear()
                introBanners.addAll(introBannerList)
            }
            introLoadedEvent.call()
        }
    }
}
