/*
 * Shows a short toast that reports each upload result this observer receives.
 */
package com.dravovel.mobileirdc.ui.dialog

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BaseResult

object UploadResultObserver : Observer<BaseResult<Any?>> {
    override fun onChanged(result: BaseResult<Any?>) {
        // Code 0 counts as success; every other code shows the failure message.
        if (result.code == 0) {
            ToastUtils.showShort(R.string.upload_success)
        } else {
            ToastUtils.showShort(R.string.upload_failed)
        }
    }
}
