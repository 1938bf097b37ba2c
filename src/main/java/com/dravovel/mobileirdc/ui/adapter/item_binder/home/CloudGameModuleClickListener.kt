package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import com.dravovel.mobileirdc.data.model.bean.CollectionGame
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * Clicks of the home modules that share one host: a record (game) of a module, a module's "more", a game of a
 * selected collection, and a new game to book (its card, or its booking button).
 */
interface CloudGameModuleClickListener {
    fun onRecordClick(spareadRecord: SpareadRecord)
    fun onModuleClick(spareadModule: SpareadRecord.SpareadModule)
    fun onCollectionGameClick(spareadModule: SpareadRecord.SpareadModule, game: CollectionGame)
    fun onBookingGameClick(booking: NewGameBooking)
    fun onBookingClick(booking: NewGameBooking)
}
