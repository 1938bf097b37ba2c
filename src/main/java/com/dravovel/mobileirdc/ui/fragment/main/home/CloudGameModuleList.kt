/*
 * The host fragment creates one instance per view. init registers the binders, the feedback
 * footer, scroll reporting and the booking-result observer, all tied to the fragment. load fetches
 * the tab's records, builds the items in modules and posts the finish event whether or not the
 * fetch worked. Clicks from every binder go through three listener objects into openRecord,
 * openModule, openBooking or book, and each logs in the lifecycle scope with failures ignored. A
 * booking is submitted through the view model; its result updates the stored booking row and
 * reloads the whole list. Loading and booking share the state in bannerFirst, limitedTimeFreeGames
 * and bookingGame.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.CollectionGame
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.RankingListResult
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameBeginnerGuideData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameOverlayCardData
import com.dravovel.mobileirdc.data.model.entity.CloudGameSelectedCollectionData
import com.dravovel.mobileirdc.data.model.entity.CloudGameTopRankingData
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.data.model.entity.ReservationFreeThisWeekData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.ItemCloudGameButtomBinding
import com.dravovel.mobileirdc.event.sendCloudGameHomeToCollectionGameLog
import com.dravovel.mobileirdc.event.sendCloudGameHomeToGameDetailLog
import com.dravovel.mobileirdc.event.sendCloudGameModuleLog
import com.dravovel.mobileirdc.event.sendCloudGameSpecialModuleLog
import com.dravovel.mobileirdc.ext.SpareadRecordComparator
import com.dravovel.mobileirdc.ext.TopRankingGameListener
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.FeedbackActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameListForTypeViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameBeginnerGuideItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameModuleClickListener
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple10ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple2ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple4ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple9ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameOverlayCardItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameSelectedCollectionItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameTopRankingItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.LimitedTimeFreeGamesItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.ReservationFreeThisWeekItemBinder
import com.dravovel.mobileirdc.ui.dialog.DialogHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.cahce.CacheMode

/**
 * The modules of one home tab (sparead), for CloudGameFragment and GameTypeFragment: the tab's records grouped by
 * module, modules in SpareadModuleComparator's order and records in SpareadRecordComparator's, each module on the
 * binder of its type, and the feedback footer last. The binders name module types 2, 4, 8, 9 and 10, and
 * getSelectedCollectionGameByAsync2 type 12; the code names no type for the others, so this build numbers them:
 * 3 the top ranking, 5 the stacked new-game cards, 6 the limited-time free games and 7 the games free this week
 * (the last three show getNewGameBookingGameByAsync2 of their type). The first tab starts with the beginner
 * guide's games when some are stored; the banner modules (8, 10) end with the user's banners. A game opens
 * GameDetailActivity (a record with an H5 link its page), "more" GameMoreTypeActivity, and a new
 * game is booked with the booking dialog; its state is kept in booking_status_data.
 */
class CloudGameModuleList(
    private val fragment: Fragment,
    private val viewModel: GameListForTypeViewModel,
    private val recyclerView: RecyclerView,
    private val spareadId: Int,
    private val position: Int
) {

    /**
     * These are the module types that have names here; modules() compares types 2, 4, 8, 9, 10 and
     * 12 as bare literals.
     */
    companion object {
        const val TYPE_TOP_RANKING = 3
        const val TYPE_OVERLAY_CARD = 5
        const val TYPE_LIMITED_TIME_FREE = 6
        const val TYPE_RESERVATION_FREE_THIS_WEEK = 7
    }

    /**
     * This is read on every use, and requireContext throws once the fragment is detached.
     */
    private val context get() = fragment.requireContext()

    /**
     * One adapter holds items of different classes, and each item's class picks its binder through
     * addItemBinder.
     */
    private val adapter = BaseBinderAdapter()

    /** Whether the first module is a banner, which the home toolbar then tints over while scrolling. */
    private var bannerFirst = false

    /** The limited-time free games shown: the first one's preview plays in the module's header. */
    private var limitedTimeFreeGames: List<NewGameBooking> = emptyList()

    /** The game of the booking being submitted. */
    private var bookingGame: Pair<Int, String>? = null

    /**
     * A single object serves four listener interfaces. The two onModuleClick overloads differ only
     * by parameter type.
     */
    private val moduleListener = object : CloudGameModuleClickListener, CloudGameMultiple2ItemBinder.CloudGameMultiple2ClickListener,
        CloudGameMultiple4ItemBinder.ItemBinderClickListener, TopRankingGameListener {
        override fun onItemClick(data: SpareadRecord) = openRecord(data)

        // A game with status 4 goes to the booking flow instead of opening its page.
        override fun onStartGameClick(data: SpareadRecord, position: Int) =
            if (data.game.status == 4) book(data.game.id, data.game.name) else openRecord(data)

        override fun onMoreClick(data: CloudGameMultiple2Data) = openModule(data.spareadModule)

        override fun onRecordClick(spareadRecord: SpareadRecord) = openRecord(spareadRecord)

        override fun onRecordPositionClick(spareadRecord: SpareadRecord, position: Int) = openRecord(spareadRecord)

        override fun onModuleClick(data: CloudGameMultiple4Data) = openModule(data.spareadModule)

        override fun onModuleClick(spareadModule: SpareadRecord.SpareadModule) = openModule(spareadModule)

        // Exposure from this listener is reported with event type 0 and no game names.
        override fun onExposure(spareadModuleId: Int, currentGameList: List<Int>) =
            reportExposure(0, spareadModuleId, currentGameList, null)

        // The log is sent in the background and its failure is ignored, so the game page opens at
        // once either way.
        override fun onCollectionGameClick(spareadModule: SpareadRecord.SpareadModule, game: CollectionGame) {
            fragment.lifecycleScope.launch { runCatching { sendCloudGameHomeToCollectionGameLog(spareadModule) } }
            GameDetailActivity.start(context, game.id)
        }

        override fun onBookingGameClick(booking: NewGameBooking) = openBooking(booking)

        override fun onBookingClick(booking: NewGameBooking) = book(booking.gameId, booking.name)

        override fun onGameSelected(topRankingGameBean: RankingListResult.RankingGame) =
            GameDetailActivity.start(context, topRankingGameBean.id)
    }

    private val limitedTimeFreeListener = object : LimitedTimeFreeGamesItemBinder.CloudGameNewGameBookingItemBinderClickListener {
        override fun onVideoPlayerClick() {
            // With no limited-time games stored, the header click does nothing.
            limitedTimeFreeGames.firstOrNull()?.let { openBooking(it) }
        }

        override fun onBookingClick(data: NewGameBooking) = openBooking(data)

        override fun onBookingSelected(data: NewGameBooking) = book(data.gameId, data.name)

        // The binder's exposure type becomes the event type, the module id is sent as 0, and the
        // card position is passed last.
        override fun reportExposure(position: Int, exposureType: Int, gameIds: MutableList<Int>, gameNames: MutableList<String>) =
            reportExposure(exposureType, 0, gameIds, gameNames, position)
    }

    private val reservationListener = object : ReservationFreeThisWeekItemBinder.ItemBinderClickListener {
        override fun onGameClick(bookingData: NewGameBooking) = openBooking(bookingData)

        override fun onBookingClick(bookingData: NewGameBooking) = book(bookingData.gameId, bookingData.name)

        override fun onGameAction(bookingData: NewGameBooking) = openBooking(bookingData)

        override fun onGamesExposed(moduleId: Int, eventCode: Int, gameIds: List<Int>, gameNames: List<String>) =
            reportExposure(eventCode, moduleId, gameIds, gameNames)

        // This opens the module of the first entry of the reservation item in the adapter. If the
        // list has no such item, nothing happens.
        override fun onMoreClick() {
            (adapter.data.firstOrNull { it is ReservationFreeThisWeekData } as ReservationFreeThisWeekData?)
                ?.let { openModule(it.bannerDataList[0].spareadModuleInfo) }
        }
    }

    /**
     * The binder is kept in a field because the scroll listener calls its reportExposure when
     * scrolling stops.
     */
    private val multiple4ItemBinder = CloudGameMultiple4ItemBinder(moduleListener)

    init {
        // Each data class maps to exactly one binder, so modules() must wrap every module in one
        // of these classes or drop it.
        adapter.addItemBinder(CloudGameMultiple2Data::class.java, CloudGameMultiple2ItemBinder(moduleListener))
            .addItemBinder(CloudGameMultiple4Data::class.java, multiple4ItemBinder)
            .addItemBinder(CloudGameMultiple8Data::class.java, CloudGameMultiple8ItemBinder(moduleListener))
            .addItemBinder(CloudGameMultiple9Data::class.java, CloudGameMultiple9ItemBinder(moduleListener))
            .addItemBinder(CloudGameMultiple10Data::class.java, CloudGameMultiple10ItemBinder(moduleListener))
            .addItemBinder(CloudGameSelectedCollectionData::class.java, CloudGameSelectedCollectionItemBinder(moduleListener))
            .addItemBinder(CloudGameTopRankingData::class.java, CloudGameTopRankingItemBinder(moduleListener))
            .addItemBinder(CloudGameOverlayCardData::class.java, CloudGameOverlayCardItemBinder(moduleListener))
            .addItemBinder(LimitedTimeFreeGamesData::class.java, LimitedTimeFreeGamesItemBinder(limitedTimeFreeListener))
            .addItemBinder(ReservationFreeThisWeekData::class.java, ReservationFreeThisWeekItemBinder(reservationListener))
            .addItemBinder(CloudGameBeginnerGuideData::class.java, CloudGameBeginnerGuideItemBinder { game ->
                fragment.lifecycleScope.launch { runCatching { sendCloudGameHomeToGameDetailLog(game) } }
                GameDetailActivity.start(context, game.id)
            })
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The footer is inflated against the recycler view for its layout params but not attached.
        // The adapter then shows it after all items.
        val footer = ItemCloudGameButtomBinding.inflate(LayoutInflater.from(context), recyclerView, false)
        footer.bottomLayout.setOnClickListener { context.startActivity(Intent(context, FeedbackActivity::class.java)) }
        // The adapter keeps the footer when setList replaces the items, so it stays last after
        // every reload.
        adapter.addFooterView(footer.root)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every scroll step reports the offset, so the home toolbar tint tracks the scroll
            // continuously.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = reportTop()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure is reported only once scrolling stops, so games passed during a fling
                // are not counted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) multiple4ItemBinder.reportExposure()
            }
        })
        // The observer is bound to the view lifecycle and stops when the view is destroyed.
        viewModel.bookingStatus.observe(fragment.viewLifecycleOwner, Observer { result ->
            val (gameId, gameName) = bookingGame ?: return@Observer
            // On failure the booking dialog stays open and bookingGame stays set.
            if (result.code != 0) {
                ToastUtils.showShort(result.message)
                return@Observer
            }
            DialogHelper.dismissDialog()
            bookingGame = null
            val dao = AppDatabase.getInstance().gameBookingStatusDao()
            val stored: GameBookingStatusBean? = dao.getByGameId(gameId)
            // An existing row gets one more in its count and status 1; for example, a virtual_num
            // of 41 becomes 42. A new row starts at 1.
            if (stored != null) {
                dao.updateStatus(gameId, stored.virtual_num + 1, 1)
            } else {
                dao.insert(GameBookingStatusBean(game_id = gameId, game_name = gameName, status = 1, virtual_num = 1))
            }
            ToastUtils.showShort(result.message)
            // The reload rebuilds every module, and bookings() then overwrites the stored rows
            // with the server's values.
            load()
        })
    }

    /** Loads the tab's modules, then tells the home page that loading is done ("load_data_finish"). */
    fun load() {
        // The coroutine is cancelled with the view, and in that case the finish event is not
        // posted.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // The request goes to the network and writes the cache when it succeeds.
                HttpRequestManger.instanceDelegate.getSpareadRecordList(spareadId, CacheMode.NETWORK_SUCCESS_WRITE_CACHE).data
            }.getOrNull()?.let { records ->
                adapter.setList(runCatching { modules(records) }.getOrDefault(emptyList()))
                reportTop()
            }
            // The event is posted even after a failure, so the home page's placeholder is hidden
            // in either case.
            EventBus.postEvent("load_data_finish", true)
        }
    }

    /**
     * coroutineScope lets the beginner-guide request run alongside the module loop and makes the
     * function wait for both.
     */
    private suspend fun modules(records: List<SpareadRecord>): List<Any> = coroutineScope {
        // For example, records A(m1), B(m2), C(m1) group into m1: [A, C] and m2: [B]. The first
        // record of each group supplies the module.
        val recordsByModule = records.groupBy { it.spareadModule.id }
        val modules = recordsByModule.values.map { it.first().spareadModule }.sortedWith(SpareadModuleComparator)
        val guideGames = async {
            // The guide is fetched only on tab position 0, and a failure there counts as no games.
            if (position == 0) runCatching { loadBeginnerGuideGames() }.getOrDefault(arrayListOf()) else arrayListOf()
        }
        val items = ArrayList<Any>()
        for (module in modules) {
            // getValue cannot miss here, because every module id comes from the grouping.
            val games = recordsByModule.getValue(module.id).sortedWith(SpareadRecordComparator()).toMutableList()
            when (module.moduleType) {
                2 -> CloudGameMultiple2Data(module, games)
                4 -> CloudGameMultiple4Data(module, games)
                8 -> CloudGameMultiple8Data(module, (games + banners(module)).toMutableList())
                9 -> CloudGameMultiple9Data(module, games)
                10 -> CloudGameMultiple10Data(module, (games + banners(module)).toMutableList())
                // A null or empty result drops the module.
                12 -> getSelectedCollectionGameByAsync2(arrayListOf(module))?.takeIf { it.isNotEmpty() }
                    ?.let { CloudGameSelectedCollectionData(module, it) }
                TYPE_TOP_RANKING -> getTopRankingListByAsync2()?.takeIf { it.isNotEmpty() }?.let { CloudGameTopRankingData(module, it) }
                TYPE_OVERLAY_CARD, TYPE_LIMITED_TIME_FREE, TYPE_RESERVATION_FREE_THIS_WEEK -> bookings(module)
                else -> null
            }?.let { items.add(it) }
        }
        // The guide is put at index 0 after the loop, so it comes before every module. bannerFirst
        // is then false, because the guide is first.
        guideGames.await().takeIf { it.isNotEmpty() }?.let { items.add(0, CloudGameBeginnerGuideData(it)) }
        bannerFirst = items.firstOrNull().let { it is CloudGameMultiple8Data || it is CloudGameMultiple10Data }
        items
    }

    /** The user's banners (HomeRepository.fetchBanners) as cards of the banner [module], after its games; a card opens its link. */
    private suspend fun banners(module: SpareadRecord.SpareadModule): List<SpareadRecord> {
        // Without user info, the user type falls back to 1.
        val userType = App.instance.getAppViewModel().getUserInfoDataLiveData().value?.userType ?: 1
        // A failed banner request just leaves the module without banners.
        val banners = runCatching { HomeRepository().fetchBanners(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, userType).data }.getOrNull()
        // Setting showH5Url means that openRecord opens each banner's link instead of a game page.
        // A missing name becomes an empty string.
        return banners.orEmpty().map { SpareadRecord(game = SpareadGame(name = it.name ?: ""), gamePic = it.pic_url, showH5Url = it.link_url, spareadModule = module) }
    }

    /** The new games of a booking module, their booking state stored for the booking buttons. */
    private suspend fun bookings(module: SpareadRecord.SpareadModule): Any? {
        val bookings = getNewGameBookingGameByAsync2(module.moduleType)
        // A null or empty result makes modules() skip this module.
        if (bookings.isNullOrEmpty()) return null
        val dao = AppDatabase.getInstance().gameBookingStatusDao()
        for (booking in bookings) {
            // Deleting and then inserting replaces any local row with the server's state,
            // including counts raised by earlier bookings.
            dao.delete(booking.gameId)
            dao.insert(GameBookingStatusBean(game_id = booking.gameId, game_name = booking.name, status = booking.orderStatus,
                virtual_num = booking.virtualNum, on_line_time = booking.onLineTime))
        }
        return when (module.moduleType) {
            TYPE_OVERLAY_CARD -> CloudGameOverlayCardData(module, bookings)
            // The games are remembered so that a click on the video header opens the first one.
            TYPE_LIMITED_TIME_FREE -> LimitedTimeFreeGamesData(bookings).also { limitedTimeFreeGames = bookings }
            else -> ReservationFreeThisWeekData(bookings).also { ReservationFreeThisWeekItemBinder.setModuleId(module.id) }
        }
    }

    /** Tells the home page where this tab's top is, so its toolbar follows the scroll over a leading banner. */
    fun reportTop() {
        // Nothing is reported unless the host fragment is directly inside HomeFragment.
        val home = fragment.parentFragment as? HomeFragment ?: return
        // Tabs that are not resumed, such as pages beside the visible one, do not report.
        if (!fragment.isResumed) return
        // The offset is a fraction of the toolbar's bottom. For example, 150 px of scroll under a
        // 300 px toolbar gives 0.5, and 450 px is capped at 1. coerceAtLeast(1) keeps the divisor
        // from being 0.
        val offset = (recyclerView.computeVerticalScrollOffset().toFloat() / home.getToolbarBottom().coerceAtLeast(1)).coerceIn(0f, 1f)
        // The page info marks the page with 1 when a banner is first, otherwise 0.
        home.updatePageTopScroll(CloudPageInfo(spareadId, if (bannerFirst) 1 else 0), offset)
        home.updateSpareadScroll(bannerFirst, spareadId, offset)
    }

    private fun openRecord(record: SpareadRecord) {
        fragment.lifecycleScope.launch {
            runCatching {
                // A failed log is ignored, and navigation does not wait for it.
                sendCloudGameModuleLog(spareadId, record.spareadModelId, record.gameId, record.showH5Url)
                sendCloudGameHomeToGameDetailLog(record)
            }
        }
        // A non-empty H5 link opens the web page; otherwise the game's detail page opens.
        if (record.showH5Url.isNotEmpty()) BannerWebViewActivity.start(context, record.showH5Url) else GameDetailActivity.start(context, record.gameId)
    }

    /**
     * Opening a booking goes to the game's detail page and does not book.
     */
    private fun openBooking(booking: NewGameBooking) {
        fragment.lifecycleScope.launch { runCatching { sendCloudGameHomeToGameDetailLog(booking) } }
        GameDetailActivity.start(context, booking.gameId)
    }

    /** A module's games that came into view on this tab ([position]: the limited-time module's playing card). */
    private fun reportExposure(type: Int, moduleId: Int, gameIds: List<Int>, gameNames: List<String>?, position: Int? = null) =
        App.instance.getLogViewModel().reportModuleExposure(type, mapOf("spareadId" to spareadId, "spareadModuleId" to moduleId,
            "gameIds" to gameIds, "gameNames" to gameNames, "position" to position))

    private fun openModule(module: SpareadRecord.SpareadModule) {
        // The log sends fixed zeros for its last two values.
        fragment.lifecycleScope.launch { runCatching { sendCloudGameSpecialModuleLog(spareadId, module.id, 0, 0) } }
        GameMoreTypeActivity.start(context, module.name, module.id)
    }

    /** Asks for the booking's contact and submits it; a user who is not logged in is asked to log in first. */
    private fun book(gameId: Int, gameName: String) {
        // Login is checked against the locally stored user. Without one, the app-wide LiveData is
        // set to ask for the login dialog.
        if (AppDatabase.getInstance().userInfoDao().findUserInfo() == null) {
            App.instance.getAppViewModel().loginDialogLiveData.value = true
            return
        }
        DialogHelper.showGameBookingDialog(context) { contact, _ ->
            bookingGame = gameId to gameName
            viewModel.postNewGameBooking(gameId, gameName, 0, contact)
        }
    }
}
