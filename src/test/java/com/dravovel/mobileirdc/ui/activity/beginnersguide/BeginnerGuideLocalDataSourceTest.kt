/*
 * Saves picks through BeginnerGuideLocalDataSource and reads back, in order, the gameIds that the
 * beginner-guide DAO stores. The tests pin the stored list at four games: two picks are followed
 * by defaults not among them, four picks are kept as they are, and a source reused after an
 * earlier save pads with different defaults.
 */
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

    /**
     * Wraps each id in a SpareadGame, saves them in one runBlocking call, and returns the stored
     * ids; [through] is a new source unless the caller passes one.
     */
    private fun saved(
        vararg ids: Int,
        through: BeginnerGuideLocalDataSource = BeginnerGuideLocalDataSource(AppDatabase.getInstance())
    ): List<Int> = runBlocking {
        through.saveBeginnerGuideGame(ids.map { SpareadGame(id = it) })
        AppDatabase.getInstance().beginnerGuideGameDao().getAll()!!.map { it.gameId }
    }

    @Test
    fun fewPicksArePaddedWithDefaultsNotYetPicked() {
        assertEquals(listOf(189, 7, 299, 303), saved(189, 7))
    }

    @Test
    fun fourPicksAreKeptAsTheyAre() {
        assertEquals(listOf(1, 2, 3, 4), saved(1, 2, 3, 4))
    }

    @Test
    fun laterPicksThroughTheSameSourceArePaddedWithEveryDefault() {
        val source = BeginnerGuideLocalDataSource(AppDatabase.getInstance())
        saved(299, 189, 303, through = source)
        // A fresh source turns 189, 7 into 189, 7, 299, 303, but this one, after saving 299, 189,
        // 303, turns 1, 2 into 1, 2, 299, 189.
        assertEquals(listOf(1, 2, 299, 189), saved(1, 2, through = source))
    }
}
