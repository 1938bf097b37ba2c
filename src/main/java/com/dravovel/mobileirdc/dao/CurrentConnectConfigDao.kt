/*
 * Room access to the current_connect_config row at id 0. Insert replaces a conflicting row, while
 * update only changes a row that already exists.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig

@Dao
interface CurrentConnectConfigDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(currentConnectConfig: CurrentConnectConfig)


    @Update
    fun update(currentConnectConfig: CurrentConnectConfig)

    @Query("select * from current_connect_config where id = 0")
    fun getCurrentConnectConfig(): CurrentConnectConfig?

    @Query("delete from current_connect_config where id = 0")
    suspend fun delete()
}
