package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple8ItemBinderLayout

/**
 * 首页轮播模块 (样式 8): the module's records as banner cards; a card opens its game.
 */
class CloudGameMultiple8ItemBinder(private val clickListener: CloudGameModuleClickListener) :
    BaseItemBinder<CloudGameMultiple8Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CloudGameMultiple8ItemBinderLayout(context))
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple8Data) {
        val layout = holder.itemView as CloudGameMultiple8ItemBinderLayout
        // the layout's title has no text of its own: only the module's name switch hides it
        if (data.spareadModule.nameSwitch != 2) {
            layout.hideTitleLayout()
        }
        layout.banner.setAdapter(CloudGameMultiple10ItemBinderBannerAdapter(data.spareadModuleGame))
        layout.banner.setOnBannerListener { record, _ -> clickListener.onRecordClick(record) }
    }
}
