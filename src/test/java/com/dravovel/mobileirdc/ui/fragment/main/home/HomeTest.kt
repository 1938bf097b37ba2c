/*
 * Checks parts of the home page that need no screen. HomeRepository's pay-entrance and banner
 * fetches go to the test server. SpareadModuleComparator orders modules by index, then type, then
 * id, and treats a null module as index zero. ServerPingComparator orders servers by ping. The
 * HTTP client is configured before each test.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord.SpareadModule
import com.dravovel.mobileirdc.http.HttpInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import rxhttp.wrapper.cahce.CacheMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page: its ad-entrance and banner repository, the order of its modules (selected collection), servers by measured ping. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Before
    fun setUp() {
        HttpInitializer.configureClient()
    }

    @Test
    fun repositoryFetchesTheAdEntranceOfTheChannelAndTheBanners() = runBlocking {
        val repository = HomeRepository()
        assertEquals(2, repository.fetchPayEntrances(38, 2).data!!.id)
        // CacheMode.ONLY_NETWORK makes the banners come from the server, not from a cache; the
        // test expects two banners in this order.
        assertEquals(listOf("VIP center", "Daily gift"), repository.fetchBanners(CacheMode.ONLY_NETWORK, 2).data!!.map { it.name })
    }

    private fun sortedIds(vararg modules: SpareadModule) =
        modules.sortedWith(SpareadModuleComparator).map { it.id }

    @Test
    fun modulesWithTheHigherIndexComeFirst() {
        // Indexes 2, 1 and 5 for ids 1, 2 and 3 sort as 5, 2, 1, giving ids 3, 1, 2.
        assertEquals(listOf(3, 1, 2), sortedIds(SpareadModule(id = 1, index = 2), SpareadModule(id = 2, index = 1), SpareadModule(id = 3, index = 5)))
    }

    @Test
    fun modulesOfOneIndexGoByLowerType() {
        // Both modules have index 2, so type 3 (id 2) comes before type 12 (id 1).
        assertEquals(listOf(2, 1), sortedIds(SpareadModule(id = 1, index = 2, moduleType = 12), SpareadModule(id = 2, index = 2, moduleType = 3)))
    }

    @Test
    fun modulesOfOneIndexAndTypeGoByLowerId() {
        // Equal index and type leave the id, so 4 comes before 9.
        assertEquals(listOf(4, 9), sortedIds(SpareadModule(id = 9, index = 2, moduleType = 3), SpareadModule(id = 4, index = 2, moduleType = 3)))
    }

    @Test
    fun missingModuleCountsAsIndexZero() {
        // A null module sorts after one of index 1, and it ties with a default SpareadModule.
        assertTrue(SpareadModuleComparator.compare(null, SpareadModule(id = 1, index = 1)) > 0)
        assertEquals(0, SpareadModuleComparator.compare(null, SpareadModule()))
    }

    @Test
    fun serversGoByLowestPing() {
        val servers = listOf(80f, 30f, 120f).mapIndexed { i, ping -> ServerListBean(id = i).apply { pingValue = ping } }
        // Pings 80, 30 and 120 for ids 0, 1 and 2 sort as 30, 80, 120, giving ids 1, 0, 2.
        assertEquals(listOf(1, 0, 2), servers.sortedWith(ServerPingComparator).map { it.id })
    }
}
