package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord.SpareadModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders the home page relies on: its modules (selected collection) and the servers by measured ping. */
@RunWith(RobolectricTestRunner::class)
class HomeOrderTest {

    private fun sortedIds(vararg modules: SpareadModule) =
        modules.sortedWith(SpareadModuleComparator).map { it.id }

    @Test
    fun modulesWithTheHigherIndexComeFirst() {
        assertEquals(listOf(3, 1, 2), sortedIds(SpareadModule(id = 1, index = 2), SpareadModule(id = 2, index = 1), SpareadModule(id = 3, index = 5)))
    }

    @Test
    fun modulesOfOneIndexGoByLowerType() {
        assertEquals(listOf(2, 1), sortedIds(SpareadModule(id = 1, index = 2, moduleType = 12), SpareadModule(id = 2, index = 2, moduleType = 3)))
    }

    @Test
    fun modulesOfOneIndexAndTypeGoByLowerId() {
        assertEquals(listOf(4, 9), sortedIds(SpareadModule(id = 9, index = 2, moduleType = 3), SpareadModule(id = 4, index = 2, moduleType = 3)))
    }

    @Test
    fun missingModuleCountsAsIndexZero() {
        assertTrue(SpareadModuleComparator.compare(null, SpareadModule(id = 1, index = 1)) > 0)
        assertEquals(0, SpareadModuleComparator.compare(null, SpareadModule()))
    }

    @Test
    fun serversGoByLowestPing() {
        val servers = listOf(80f, 30f, 120f).mapIndexed { i, ping -> ServerListBean(id = i).apply { pingValue = ping } }
        assertEquals(listOf(1, 0, 2), servers.sortedWith(ServerPingComparator).map { it.id })
    }
}
