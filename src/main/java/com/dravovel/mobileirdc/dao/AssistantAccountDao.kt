/*
 * Room access to the ASSISTANT_ACCOUNT table. Inserts replace a row with a clashing key, reads
 * return accounts with the newest use_time first, and deletes clear one row by _id or the whole
 * table.
 */
package com.dravovel.mobileirdc.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData

@Dao
interface AssistantAccountDao {

    /**
     * Returns the row id; an account with id 0 gets a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(account: AssistantAccountData): Long

    @Update
    fun updateAccount(currentData: AssistantAccountData)

    @Query(" SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC")
    fun getAllAccounts(): List<AssistantAccountData>

    /**
     * Same query as getAllAccounts, so both return the same list.
     */
    @Query(" SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC")
    fun getAllAccountsOrdered(): List<AssistantAccountData>

    @Query("DELETE  FROM ASSISTANT_ACCOUNT")
    fun delete()

    @Query("DELETE  FROM ASSISTANT_ACCOUNT where _id=:id")
    fun deleteAccountById(id: Long)

    /**
     * game_id is matched exactly; no match gives an empty list.
     */
    @Query("SELECT * FROM ASSISTANT_ACCOUNT  WHERE game_id= :game_id ORDER BY use_time DESC")
    fun getAccountsByGameId(game_id: String): List<AssistantAccountData>
}
