/*
 * Room access to the single user_info row at userInfoDataId 0. getUserInfo and findUserInfo run
 * the same query and differ only in return nullability.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravovel.mobileirdc.data.model.bean.UserInfoData

@Dao
interface UserInfoDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: UserInfoData)

    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfo(): UserInfoData

    /**
     * The nullable result lets callers test whether the row exists.
     */
    @Query("select * from user_info where userInfoDataId = 0")
    fun findUserInfo(): UserInfoData?

    @Query("delete from user_info where userInfoDataId = 0")
    fun delete()
}
