/*
 * Room access to CURRENTLY_KEYBOARD_MODE, looked up by an Int game id. One game's row is read,
 * deleted or replaced, and delete clears the table.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData

@Dao
interface CurrentlyKeyboardModeDao {

    @Query("DELETE  FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= :gameId")
    fun deleteByGameId(gameId: Int)

    @Update
    fun update(data: CurrentlyKeyboardModeData)

    /**
     * Null when the game has no stored mode.
     */
    @Query("SELECT * FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= :gameId ")
    fun getByGameId(gameId: Int): CurrentlyKeyboardModeData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndGetId(data: CurrentlyKeyboardModeData): Long

    @Query("DELETE  FROM CURRENTLY_KEYBOARD_MODE")
    fun delete()
}
