package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Shares custom keyboards on the server: the categories to pick from and the upload.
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
}
