/*
 * Shows an advert dialog from the first pay-entrance value this observer receives, or reports
 * through the callback that no advert is available when that value is null.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.event.AppViewModel

class AdvertDataObserver<T> constructor(private val model: AppViewModel, private val owner: LifecycleOwner, private val context: Context,
                                        private val position: Int, private val callback: AdvertCommonDialog.AdvertCallback?) : Observer<PayEntranceAppBean> {

    override fun onChanged(entrance: PayEntranceAppBean?) {
        // Only the first emission is handled, so stop observing right away.
        model.payEntranceData.removeObservers(owner)
        if (entrance != null) {
            // Passes the received entrance, position and callback unchanged to the factory's
            // advert-helper dialog.
            AdvertCommonDialog.showAdvertDialog(AdvertCommonDialog.AdvertFactory.create(AdvertCommonDialog.ADVERT_HELPER, context, entrance, position, model, owner, callback))
        } else {
            // On null, the callback gets onAdvertEmpty first, then onAdvertLoaded with null.
            callback?.onAdvertEmpty()
            callback?.onAdvertLoaded(null)
        }
    }

}
