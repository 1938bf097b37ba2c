/*
 * ViewModel state for the assistant's game accounts. Delete, load and select each run their
 * database work in an rxLifeScope coroutine and post the outcome to LiveData for observers.
 * Selecting an account stamps its useTime and then reloads the full list, so accountListLiveData
 * reflects the new order. The current game is held separately and set directly.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean

class AssistantAccountAuxiliaryModel : BaseViewModel() {

    /**
     * Posted true once deleteAccountById returns for the given id.
     */
    val deleteAssistantAccountLiveData = SingleLiveEvent<Boolean>()

    var currentGameInfoLiveData = MutableLiveData<SpareadGame>()

    /**
     * Reads whatever object currentGameInfoLiveData holds at the moment, so reassigning that var
     * changes what this returns.
     */
    val currentGameInfo: MutableLiveData<SpareadGame>
        get() = currentGameInfoLiveData

    val selectGameSelectBeanLiveData = SingleLiveEvent<GameSelectBean>()

    fun deleteAssistantAccount(id: Long) {
        rxLifeScope.launch {
            val db = AppDatabase.getInstance()
            db.assistantAccountDao().deleteAccountById(id)
            // postValue rather than value because this runs inside the coroutine.
            deleteAssistantAccountLiveData.postValue(true)
        }
    }

    /** The stored game accounts, most recently used first. */
    val accountListLiveData = MutableLiveData<List<AssistantAccountData>>()

    fun loadAccounts() {
        rxLifeScope.launch {
            // Each call replaces the whole list with the DAO's current result.
            accountListLiveData.postValue(AppDatabase.getInstance().assistantAccountDao().getAllAccounts())
        }
    }

    /** Makes [account] its game's chosen one: the most recently used comes first (getAccountsByGameId). */
    fun selectAccount(account: AssistantAccountData) {
        rxLifeScope.launch {
            // Only useTime changes in the copy, e.g. to the current millis, so recency ordering
            // puts it first.
            AppDatabase.getInstance().assistantAccountDao().updateAccount(account.copy(useTime = System.currentTimeMillis()))
            // Starts its own coroutine to refresh accountListLiveData after the update.
            loadAccounts()
        }
    }

    fun setCurrentGameInfo(value: SpareadGame) {
        // Uses the value setter, unlike the postValue calls above.
        currentGameInfoLiveData.value = value
    }
}
