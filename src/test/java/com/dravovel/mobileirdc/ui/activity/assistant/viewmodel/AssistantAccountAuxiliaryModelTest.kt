package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The assistant's account list: deleting a stored game account. */
@RunWith(RobolectricTestRunner::class)
class AssistantAccountAuxiliaryModelTest {

    @Test
    fun deletingAnAccountRemovesItAndTellsTheList() {
        val accounts = AppDatabase.getInstance().assistantAccountDao()
        accounts.delete()
        val id = accounts.insertAccount(AssistantAccountData(gameId = "g1", gameAccount = "a"))
        accounts.insertAccount(AssistantAccountData(gameId = "g1", gameAccount = "b"))
        val model = AssistantAccountAuxiliaryModel()
        model.deleteAssistantAccount(id)
        ShadowLooper.idleMainLooper()
        for (i in 0 until 50) {
            if (model.deleteAssistantAccountLiveData.value == true) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(model.deleteAssistantAccountLiveData.value!!)
        assertEquals(listOf("b"), accounts.getAllAccounts().map { it.gameAccount })
    }
}
