package com.dravovel.mobileirdc.ui.dialog.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The advert popup of one advert/pay entrance; the callback hears when it is on screen.
 */
@SuppressLint("ViewConstructor")
class AdvertCommonDialog(
    context: Context,
    val entrance: PayEntranceAppBean,
    val position: Int,
    private val callback: AdvertCallback?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_advert_common

    override fun onShow() {
        super.onShow()
        callback?.onAdvertLoaded(this)
    }

    interface AdvertCallback {
        /** The advert dialog is shown; null when there was no advert to show. */
        fun onAdvertLoaded(dialog: AdvertCommonDialog?)

        /** There is no advert for the position. */
        fun onAdvertEmpty()
    }

    object AdvertFactory {
        /**
         * The advert dialog of the given type for the entrance; [ADVERT_HELPER] is the only type.
         */
        fun create(
            type: Int,
            context: Context,
            entrance: PayEntranceAppBean,
            position: Int,
            model: AppViewModel,
            owner: LifecycleOwner,
            callback: AdvertCallback?
        ): AdvertCommonDialog = AdvertCommonDialog(context, entrance, position, callback)
    }

    companion object {
        const val ADVERT_HELPER = 1

        fun showAdvertDialog(dialog: AdvertCommonDialog) {
            XPopup.Builder(dialog.context).asCustom(dialog).show()
        }
    }
}
