package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantResponse

class AssistantViewModel : BaseViewModel() {

    private val configurableGames = MutableLiveData<List<AssistantResponse.GameListData2.GameInfo>>()

    private val saveAccountResult = MutableLiveData<Long>()

    fun getConfigurableGames(): LiveData<List<AssistantResponse.GameListData2.GameInfo>> = configurableGames

    /** The row id of the account last saved. */
    fun getSaveAccountResult(): LiveData<Long> = saveAccountResult

    /** The games an assistant account can be bound to, of [configType] and [configId] (0: any). */
    fun requestConfigurableGames(configType: Int, configId: Int) {
        rxLifeScope.launch {
            val games = HttpRequestManger.instanceDelegate.getConfigurableGames(configType, configId).data?.games
            if (games != null) configurableGames.value = games
        }
    }

    /** Stores [data] in `assistant_account` under [id]; 0 keeps its own id (an edited account's row; 0 makes a new row). */
    fun saveAccount(id: Int, data: AssistantAccountData) {
        rxLifeScope.launch {
            if (id != 0) data.id = id.toLong()
            saveAccountResult.value = AppDatabase.getInstance().assistantAccountDao().insertAccount(data)
        }
    }
}
