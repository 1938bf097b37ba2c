/*
 * Binds a style-10 home module into a CloudGameMultiple10ItemBinderLayout built in code. The
 * module gives the title and its visibility, and the shared banner adapter shows its records. Taps
 * on "more" and on a banner card go to the host's CloudGameModuleClickListener.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple10ItemBinderLayout

/**
 * 首页轮播模块 (样式 10): the module's title with "more", over its records as banner cards.
 */
class CloudGameMultiple10ItemBinder(private val clickListener: CloudGameModuleClickListener) :
    BaseItemBinder<CloudGameMultiple10Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CloudGameMultiple10ItemBinderLayout(context))
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple10Data) {
        val layout = holder.itemView as CloudGameMultiple10ItemBinderLayout
        layout.setTitleText(data.spareadModule.name)
        // The title shows only when nameSwitch is 2; any other value removes it with GONE.
        layout.setTitleTextVisibility(if (data.spareadModule.nameSwitch == 2) View.VISIBLE else View.GONE)
        layout.setMoreConstraintLayoutClickListener { clickListener.onModuleClick(data.spareadModule) }
        // A new adapter on each bind, so a recycled holder shows the records of the module now
        // bound rather than the old ones.
        layout.banner.setAdapter(CloudGameMultiple10ItemBinderBannerAdapter(data.spareadModuleGame))
        // The banner passes the tapped record itself, so no position lookup is needed.
        layout.banner.setOnBannerListener { record, _ -> clickListener.onRecordClick(record) }
    }
}
