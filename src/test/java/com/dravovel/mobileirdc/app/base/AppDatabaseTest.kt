/*
 * Exercises each DAO of the local Room database through AppDatabase.getInstance(), writing rows
 * and reading them back in the same test. FreshInstall empties every table before each test, and
 * most tests also call the DAO's delete first, so each assertion sees only the rows that test
 * inserted. The tests pin the rules the app relies on: single-row tables where a later insert or
 * update replaces the stored row, per-game updates and deletes that touch only that game's row,
 * and list tables that keep duplicates. runBlocking gives two tests a coroutine scope for their
 * DAO calls.
 */
package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local database: each DAO of the first commit, reached as the app reaches it, through AppDatabase. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @get:Rule
    val fresh = FreshInstall()

    /**
     * Read through a getter, so no database is opened while the test class is built, which happens
     * before FreshInstall has run.
     */
    private val db get() = AppDatabase.getInstance()

    @Test
    fun userInfoIsStoredAsTheOneCurrentUser() {
        val dao = db.userInfoDao()
        dao.delete()
        // findUserInfo answers null on an empty table, while getUserInfo is only called once a row
        // exists.
        assertNull(dao.findUserInfo())
        dao.insert(UserInfoData(nickName = "first", phone = "13800000000"))
        dao.insert(UserInfoData(nickName = "second", phone = "13800000001"))
        // both rows carry id 0, so the second replaces the first
        assertEquals("second", dao.getUserInfo().nickName)
        dao.delete()
        assertNull(dao.findUserInfo())
    }

    @Test
    fun bookingStatusUpdatesOnlyTheGamesRow() {
        val dao = db.gameBookingStatusDao()
        dao.delete()
        // Game 8 keeps the bean's default status, which the check below expects to still be 0
        // after game 7's update.
        dao.insert(listOf(GameBookingStatusBean(game_id = 7, status = 0, virtual_num = 10), GameBookingStatusBean(game_id = 8)))
        // Argument order is game id, virtual_num, status: game 7 goes to virtual_num 11 and status
        // 1, as the two asserts below read.
        dao.updateStatus(7, 11, 1)
        val row = dao.getByGameId(7)
        assertEquals(1, row.status)
        assertEquals(11, row.virtual_num)
        assertEquals(0, dao.getByGameId(8).status)
        // delete with a game id removes only that row, unlike the no-argument delete above, which
        // empties the table.
        dao.delete(7)
        assertEquals(listOf(8), dao.getAll().map { it.game_id })
    }

    @Test
    fun advertPictureKeepsTheLastAdvert() {
        val dao = db.advertPictureDao()
        // Ids 3 and 4 differ, so both rows may stay; the assertion pins only that getAdvert
        // answers with the later one, b.png.
        dao.insert(AdvertPictureBean(id = 3, picUrl = "a.png"))
        dao.insert(AdvertPictureBean(id = 4, picUrl = "b.png"))
        assertEquals("b.png", dao.getAdvert().picUrl)
    }

    @Test
    fun beginnerGuideGamesAreListedByGame() = runBlocking {
        val dao = db.beginnerGuideGameDao()
        dao.delete()
        dao.insert(listOf(BeginnerGuideGameData(gameId = 1), BeginnerGuideGameData(gameId = 2)))
        // Inserting gameId 2 again adds a row rather than replacing one, so the table holds 3 rows
        // and gameId 2 has 2 of them.
        dao.insert(BeginnerGuideGameData(gameId = 2))
        assertEquals(3, dao.getAll()!!.size)
        assertEquals(2, dao.getByGameId(2)!!.size)
    }

    @Test
    fun keyboardModeIsKeptPerGame() {
        val dao = db.currentlyKeyboardModeDao()
        dao.delete()
        dao.insertAndGetId(CurrentlyKeyboardModeData(gameId = 5, keyboardMode = 1, keyboardType = 2))
        // The id from insertAndGetId is dropped; update gets a fresh bean for game 5, and the read
        // below shows keyboardMode moved from 1 to 3.
        dao.update(CurrentlyKeyboardModeData(gameId = 5, keyboardMode = 3, keyboardType = 2))
        assertEquals(3, dao.getByGameId(5)!!.keyboardMode)
        dao.deleteByGameId(5)
        assertNull(dao.getByGameId(5))
    }

    @Test
    fun assistantAccountsAndLoginModes() {
        val accounts = db.assistantAccountDao()
        accounts.delete()
        // The returned id is kept so deleteAccountById removes just account a of g1, leaving b of
        // g2.
        val id = accounts.insertAccount(AssistantAccountData(gameId = "g1", gameAccount = "a", useTime = 1))
        accounts.insertAccount(AssistantAccountData(gameId = "g2", gameAccount = "b", useTime = 2))
        assertEquals(listOf("a"), accounts.getAccountsByGameId("g1").map { it.gameAccount })
        accounts.deleteAccountById(id)
        assertEquals(listOf("b"), accounts.getAllAccounts().map { it.gameAccount })

        val modes = db.gameLoginModeDao()
        modes.delete()
        // Login modes are keyed by string game ids, like the accounts; findByGameId gives null
        // once the row is deleted.
        modes.insertAndGetId(GameLoginModeData(gameId = "g1", loginMode = "account"))
        assertEquals("account", modes.findByGameId("g1")!!.loginMode)
        modes.deleteByGameId("g1")
        assertNull(modes.findByGameId("g1"))
    }

    @Test
    fun currentConnectConfigIsTheOneRowUpdatedInPlace() = runBlocking {
        val dao = db.currentConnectConfigDao()
        dao.delete()
        dao.insert(CurrentConnectConfig(serverName = "上海一区", serverId = 3))
        // The update's name and id differ from the inserted row's, yet the single stored row is
        // rewritten: the read below sees the second name and isCloudGame true.
        dao.update(CurrentConnectConfig(serverName = "广州二区", serverId = 4, isCloudGame = true))
        val config = dao.getCurrentConnectConfig()!!
        assertEquals("广州二区", config.serverName)
        assertEquals(true, config.isCloudGame)
        dao.delete()
        assertNull(dao.getCurrentConnectConfig())
    }
}
