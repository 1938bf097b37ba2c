package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The beginner guide's picks, stored as exactly four games. */
@RunWith(RobolectricTestRunner::class)
class BeginnerGuideLocalDataSourceTest {

    @get:Rule
    val fresh = FreshInstall()

    private fun saved(vararg ids: Int): List<Int> = runBlocking {
        val db = AppDatabase.getInstance()
        BeginnerGuideLocalDataSource(db).saveBeginnerGuideGame(ids.map { SpareadGame(id = it) })
        db.beginnerGuideGameDao().getAll()!!.map { it.gameId }
    }

    @Test
    fun fewPicksArePaddedWithDefaultsNotYetPicked() {
        assertEquals(listOf(189, 7, 299, 303), saved(189, 7))
    }

    @Test
    fun fourPicksAreKeptAsTheyAre() {
        assertEquals(listOf(1, 2, 3, 4), saved(1, 2, 3, 4))
    }
}
