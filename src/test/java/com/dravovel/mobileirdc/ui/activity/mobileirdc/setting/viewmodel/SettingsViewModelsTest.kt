/*
 * Checks which entries OperationSettingsViewModel builds for the in-game settings menu and what
 * HangUpSettingsViewModel offers as standby durations. menusFor sets up the inputs the menu
 * depends on: it leaves exactly one stored connect config and a source_code preference, then
 * triggers getMenuList and polls the menu list while idling the main looper. The cloud-game,
 * source-257 and cloud-PC cases differ only in those two inputs and in whether 游戏存档 appears. A
 * separate test covers the case where no config is stored and counts LiveData announcements.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The in-game settings: the menu and the hang-up (standby) duration options. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {

    @get:Rule
    val fresh = FreshInstall()

    private fun menusFor(isCloudGame: Boolean, sourceCode: Int): List<String> {
        val configs = AppDatabase.getInstance().currentConnectConfigDao()
        // delete is run inside runBlocking so the table is empty before the insert, leaving
        // exactly one config row.
        runBlocking { configs.delete() }
        configs.insert(CurrentConnectConfig(isCloudGame = isCloudGame))
        SPStaticUtils.put("source_code", sourceCode)
        val model = OperationSettingsViewModel()
        model.getMenuList()
        // The loop waits at most 50 rounds of 20 ms, about one second, plus the looper idling. It
        // stops as soon as three entries exist.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (model.mSettingMenus.size >= 3) break
            Thread.sleep(20)
        }
        return model.mSettingMenus.map { it.title }
    }

    @Test
    fun cloudGameMenuOffersItsSaves() {
        assertEquals(listOf("操作设置", "画面设置", "游戏存档", "挂机设置"), menusFor(true, 1))
    }

    @Test
    fun cloudGameOfSource257OffersNoSaves() {
        assertEquals(listOf("操作设置", "画面设置", "挂机设置"), menusFor(true, 257))
    }

    @Test
    fun cloudPcMenuOffersNoSaves() {
        assertEquals(listOf("操作设置", "画面设置", "挂机设置"), menusFor(false, 1))
    }

    @Test
    fun menuWithoutAStoredConnectConfigIsFinishedAndAnnounced() {
        val model = OperationSettingsViewModel()
        var announced = 0
        model.operationSettingLiveData.observeForever { announced++ }
        model.getMenuList()
        // observeForever needs no lifecycle owner, so every post to operationSettingLiveData
        // increments the counter.
        settle(1000) { announced > 0 }
        assertEquals(listOf("操作设置", "画面设置", "挂机设置"), model.mSettingMenus.map { it.title })
        // Exactly one announcement is expected, not one per step of building the list.
        assertEquals(1, announced)
    }

    @Test
    fun standbyOptionsAreThreeHoweverOftenLoaded() {
        val model = HangUpSettingsViewModel()
        model.loadStandbyTimeList()
        // Loading twice must not append a second set of options; the assertion below expects three
        // entries, not six.
        model.loadStandbyTimeList()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("5分钟", "10分钟", "15分钟"), model.getStandbyTimeList().map { it.title })
        assertEquals(listOf(1, 2, 3), model.getStandbyTimeList().map { it.type })
        // The !! throws if the LiveData was never posted, so this also checks that loading sets a
        // value.
        assertTrue(model.getStandbyTimeLiveData().value!!)
    }
}
