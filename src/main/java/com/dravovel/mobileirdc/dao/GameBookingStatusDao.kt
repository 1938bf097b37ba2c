/*
 * Room access to booking_status_data. Inserts of one or many beans replace conflicting rows,
 * deletes clear everything or one game_id, and updateStatus rewrites status and virtual_num in
 * place.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean

@Dao
interface GameBookingStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<GameBookingStatusBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookingStatusBean: GameBookingStatusBean)

    @Query("delete from booking_status_data")
    fun delete()

    @Query("delete from booking_status_data where game_id = :gameId")
    fun delete(gameId: Int)

    @Query("select * from booking_status_data")
    fun getAll(): List<GameBookingStatusBean>

    /**
     * This returns a single bean, so if several rows share the gameId, Room keeps the first one
     * the cursor yields.
     */
    @Query("select * from booking_status_data where game_id = :gameId")
    fun getByGameId(gameId: Int): GameBookingStatusBean

    /**
     * This sets status and virtual_num together on every row for gameId, and it never creates a
     * row, so insert must run first.
     */
    @Query("UPDATE booking_status_data SET status = :status  , virtual_num = :num WHERE game_id = :gameId")
    fun updateStatus(gameId: Int, num: Int, status: Int)

}
