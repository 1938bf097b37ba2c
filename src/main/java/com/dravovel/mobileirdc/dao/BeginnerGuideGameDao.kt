/*
 * Room access to the beginner_guide_game table. It offers suspend inserts of one or many rows,
 * which replace rows with conflicting keys, a full delete, and reads of all rows or of one
 * game_id.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData

@Dao
interface BeginnerGuideGameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<BeginnerGuideGameData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(advert: BeginnerGuideGameData)

    /**
     * This clears the whole table rather than one game's rows, and since it is not suspend the
     * caller must keep it off the main thread.
     */
    @Query("delete from beginner_guide_game")
    fun delete()

    @Query("SELECT * FROM beginner_guide_game")
    fun getAll(): List<BeginnerGuideGameData>?

    @Query("SELECT * FROM beginner_guide_game  WHERE game_id= :gameId")
    fun getByGameId(gameId: Int): List<BeginnerGuideGameData>?
}
