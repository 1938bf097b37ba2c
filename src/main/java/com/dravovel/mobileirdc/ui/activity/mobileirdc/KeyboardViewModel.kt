package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Shares custom keyboards on the server: the categories to pick from and the upload; a category's keyboards, the
 * user's collected ones and collecting.
 */
class KeyboardViewModel : BaseViewModel() {
    /** The categories, or null when the request fails. */
    val keyboardCategoryLiveData = UnPeekLiveData<List<KeyboardCategoryBean>>()
    /** The upload's answer; code 999 when the request throws. */
    val uploadKeyboardResultLiveData = UnPeekLiveData<BaseResult<Any>>()

    fun requestKeyboardCategory() {
        rxLifeScope.launch({
            keyboardCategoryLiveData.value = HttpRequestManger.instanceDelegate.getKeyboardCategoryList().data
        }, {
            keyboardCategoryLiveData.value = null
        })
    }

    fun uploadKeyboardConfig(hotKeyId: Int, keyboardConfigJson: String, name: String) {
        rxLifeScope.launch({
            uploadKeyboardResultLiveData.value =
                HttpRequestManger.instanceDelegate.uploadKeyboardConfig(hotKeyId, keyboardConfigJson, name)
        }, {
            uploadKeyboardResultLiveData.value = BaseResult(999, it.message ?: "", "", Any())
        })
    }

    /** The keyboards of the category asked for last; null when the request fails. */
    val networkKeyboardLiveData = UnPeekLiveData<List<ServerCustomKeyboard>>()
    /** The user's collected keyboards; null when the request fails. */
    val collectKeyboardLiveData = UnPeekLiveData<List<CollectCustomKeyboard>>()

    fun requestNetworkKeyboards(hotKeyId: Int) {
        rxLifeScope.launch({
            networkKeyboardLiveData.value = HttpRequestManger.instanceDelegate.getKeyboardDetailList(hotKeyId).data
        }, {
            networkKeyboardLiveData.value = null
        })
    }

    fun requestCollectKeyboards() {
        rxLifeScope.launch({
            collectKeyboardLiveData.value = HttpRequestManger.instanceDelegate.getCollectKeyboardList().data
        }, {
            collectKeyboardLiveData.value = null
        })
    }

    /** Collects or drops [keyboard]; its mark follows the answer, then [done] runs. */
    fun collectKeyboard(keyboard: ServerCustomKeyboard, done: () -> Unit) {
        rxLifeScope.launch({
            if (HttpRequestManger.instanceDelegate.collectKeyboard(keyboard.id).code == 0) {
                keyboard.isCollect = !keyboard.isCollect
                done()
                requestCollectKeyboards()
            } else {
                done()
            }
        }, {
            done()
        })
    }
}
