package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The hang-up (standby) duration options of the in-game settings. */
@RunWith(RobolectricTestRunner::class)
class HangUpSettingsViewModelTest {

    @Test
    fun standbyOptionsAreThreeHoweverOftenLoaded() {
        val model = HangUpSettingsViewModel()
        model.loadStandbyTimeList()
        model.loadStandbyTimeList()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("5分钟", "10分钟", "15分钟"), model.getStandbyTimeList().map { it.title })
        assertEquals(listOf(1, 2, 3), model.getStandbyTimeList().map { it.type })
        assertTrue(model.getStandbyTimeLiveData().value!!)
    }
}
