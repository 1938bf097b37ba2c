package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Query

import db.LocalRecord

@Dao
interface LocalRecordDao {

    /**
     * Null when the table has no rows.
     */
    @Query("SELECT * FROM local_record LIMIT 1")
    fun queryFirst(): LocalRecord?
}
