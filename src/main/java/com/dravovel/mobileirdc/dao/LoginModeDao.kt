/*
 * Room access to GAME_LOGIN_MODE by a String game id. A game's stored mode is found, updated,
 * replaced on insert or deleted, and delete clears the table.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData

@Dao
interface LoginModeDao {

    /**
     * Null when the game has no stored login mode.
     */
    @Query("SELECT * FROM GAME_LOGIN_MODE  WHERE game_id= :gameId ")
    fun findByGameId(gameId: String): GameLoginModeData?

    @Update
    fun update(data: GameLoginModeData)

    /**
     * REPLACE drops a clashing row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndGetId(data: GameLoginModeData): Long

    @Query("DELETE  FROM GAME_LOGIN_MODE where game_id=:gameId")
    fun deleteByGameId(gameId: String)

    @Query("DELETE  FROM GAME_LOGIN_MODE")
    fun delete()
}
