/*
 * Reads one sparead_game row; with several rows, LIMIT 1 picks one in no set order.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Query

import com.dravovel.mobileirdc.data.model.bean.db.SpareadGameData

@Dao
interface SpareadGameDao {

    /**
     * Null when no game is stored.
     */
    @Query("SELECT * FROM sparead_game LIMIT 1")
    fun getSpareadGame(): SpareadGameData?
}
