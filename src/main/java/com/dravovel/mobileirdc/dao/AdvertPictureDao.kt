/*
 * Room access to the advert_data row at idData 0. Insert replaces any row with a conflicting key,
 * and the query and delete touch only that row.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean

@Dao
interface AdvertPictureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(advert: AdvertPictureBean)

    @Query("select * from advert_data where idData = 0")
    fun getAdvert(): AdvertPictureBean

    @Query("delete from advert_data where idData = 0")
    fun delete()

}
