/*
 * Binds one home-page module of bookable new games as a stack of overlay cards in a ViewPager. The
 * module's bookings are sorted once, and that one sorted list feeds the card adapter's data, its
 * image URLs and the click callback, so a card's position always indexes the booking it shows. A
 * tap on a card's image or body reports that booking as a game to open, and a tap on its booking
 * control reports it for booking.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.CloudGameOverlayCardData
import com.dravovel.mobileirdc.databinding.ItemCloudGame5Binding
import com.dravovel.mobileirdc.ext.NewGameBookingTimeComparator
import com.dravovel.mobileirdc.ui.view.overlay.card.BaseOverlayPageAdapter
import com.dravovel.mobileirdc.ui.view.overlay.card.OverlayCardAdapter

/**
 * 首页新游预约叠卡模块 (样式 5): the module's new games as stacked cards, by on-line time; a card opens its game,
 * its "预约" books it.
 */
class CloudGameOverlayCardItemBinder(private val clickListener: CloudGameModuleClickListener) :
    QuickDataBindingItemBinder<CloudGameOverlayCardData, ItemCloudGame5Binding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCloudGame5Binding {
        return ItemCloudGame5Binding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ItemCloudGame5Binding>, data: CloudGameOverlayCardData) {
        val root = holder.dataBinding.root
        root.findViewById<TextView>(R.id.tv_type_name).apply {
            text = data.spareadModule.name
            // The module title is shown only when nameSwitch equals 2; any other value removes it
            // from the layout with GONE.
            visibility = if (data.spareadModule.nameSwitch == 2) View.VISIBLE else View.GONE
        }
        // Sorting comes first so that bookings[position] in the callbacks matches the order given
        // to setBannerData and setImageUrls; sorting only one of them would open the wrong game.
        val bookings = data.bookings.sortedWith(NewGameBookingTimeComparator())
        val viewPager = root.findViewById<ViewPager>(R.id.view_pager)
        val cardAdapter = OverlayCardAdapter(context, RequestOptions(), object : BaseOverlayPageAdapter.BannerClickCallback {
            override fun onImageClick(position: Int) = clickListener.onBookingGameClick(bookings[position])

            override fun onLayoutClick(position: Int) = clickListener.onBookingGameClick(bookings[position])

            override fun onBookingClick(position: Int, clickView: CardView, textView: TextView) =
                clickListener.onBookingClick(bookings[position])
        })
        cardAdapter.setBannerData(bookings.toMutableList())
        cardAdapter.setImageUrls(viewPager, bookings.map { it.logo })
        // A new adapter is built and set on every convert, so a recycled holder shows only the
        // current module's bookings.
        viewPager.adapter = cardAdapter
    }
}
