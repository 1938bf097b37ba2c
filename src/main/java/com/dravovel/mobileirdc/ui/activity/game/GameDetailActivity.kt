/*
 * Game detail page. initView builds the two-page pager and the bottom control, then asks for the
 * game, ranking and ad slot and logs the open. A start tap runs a chain of steps, each waiting on
 * an observer: login check, checkIndulge, the limit-time answer, then startConnect. From there the
 * login mode, queue history, notice and connect run, then the server answer, and finally
 * openControlSocket. The observers fill the page state that later steps read, such as connectGame,
 * reconnectState, queueDialog and the login modes. onStop and onRestart forward to a queue dialog
 * that has not ended.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.network.NetworkUrls
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBinding
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity
import com.dravovel.mobileirdc.ui.activity.game.details.GameCommentFragment
import com.dravovel.mobileirdc.ui.activity.game.details.GameDetailBannerAdapter
import com.dravovel.mobileirdc.ui.activity.game.details.GameDetailFragment
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog
import com.dravovel.mobileirdc.ui.dialog.DialogHelper
import com.dravovel.mobileirdc.ui.dialog.PageShareListener
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomDialog
import com.dravovel.mobileirdc.ui.dialog.ShareDialog
import com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView
import com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantLoginMode
import com.dravovel.mobileirdc.ui.dialog.SelectGameLoginModeDialog
import com.lxj.xpopup.XPopup
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.entity.ReconnectInfo
import com.dravovel.mobileirdc.event.reconnectGameOrComputer
import com.dravovel.mobileirdc.event.sendCloudGameReconnectLog
import com.dravovel.mobileirdc.event.sendMobileGameLog
import com.dravovel.mobileirdc.ui.dialog.CloudGameReconnectDialog2
import com.dravovel.mobileirdc.ui.dialog.GameDetailPromptDialog
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerData
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerSelectDialog
import com.dravovel.mobileirdc.ui.dialog.QueueDialog
import com.dravovel.mobileirdc.ui.dialog.QueueHistoryInfoDialog
import com.dravovel.mobileirdc.ui.dialog.QueueReconnectDialog
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.app.utils.XApkInstallListener
import com.dravovel.mobileirdc.app.utils.XApkInstallState
import com.dravovel.mobileirdc.app.utils.XApkInstallTask
import kotlinx.coroutines.GlobalScope
import rxhttp.RxHttp
import rxhttp.toDownload
import java.io.File
import kotlinx.coroutines.launch
import com.dravovel.mobileirdc.event.sendQueueTimeoutReconnect
import com.dravovel.mobileirdc.ui.fragment.main.home.reconnectCloudPc1

/**
 * 游戏详情: the game of the id it was started with — its media, tags, play-time ranking, ad slot and banner, the details
 * and comment pages, quick comments and sharing — and its bottom control: booking for a game not yet released,
 * otherwise start, which passes the age check (checkIndulge) before [startConnect]: a server is picked and the control
 * socket opened, with the queue dialog while it waits for a machine. A tag opens the list of that tag's games.
 */
class GameDetailActivity : BaseActivity<GameDetailViewModel, ActivityGameDetailBinding>() {

    /**
     * Both fragments are created with the activity, and the pager adapter returns these same
     * instances.
     */
    private val gameDetailFragment = GameDetailFragment()
    /**
     * Kept in a field so onActivityResult can refresh its comments.
     */
    private val gameCommentFragment = GameCommentFragment.createInstance()
    /**
     * 0 until initView reads the extra; a start without the extra asks for game 0.
     */
    private var gameId = 0
    private var bannerAdapter: GameDetailBannerAdapter? = null
    /** The quick comment typed but not sent, offered again when the comment dialog reopens. */
    private var commentDraft = ""

    /**
     * Shared socket manager; its dropped, refused and queue-event live data are read in
     * createObserver.
     */
    private val manage = MobileirdcWebSocketManage.getInstance()

    /** The game being started, the running session the server reported for it, and the queue dialog of its connect. */
    private var connectGame: SpareadGame? = null
    /**
     * Set by its observer and read by openControlSocket and offerReconnect; while it is null, no
     * reconnect is offered.
     */
    private var reconnectState: CloudGameReconnectState? = null
    /**
     * Assigned when the control socket opens; onStop, onRestart and the drop observer act on it
     * only while it has not ended.
     */
    private var queueDialog: QueueDialog? = null
    /**
     * The last game server picked, passed back to the server dialog as its preset.
     */
    private var mobileGameServer: MobileGameServerData? = null

    /** The game's login modes (sorted) and the one chosen, as the view model posts them. */
    private var loginModes: List<AssistantLoginMode> = emptyList()
    /**
     * Null until the view model posts one; chooseLoginMode then falls back to the first of
     * loginModes.
     */
    private var loginMode: AssistantLoginMode? = null

    companion object {
        /**
         * The only way in shown: the game id travels as the "game_id" extra.
         */
        fun start(context: Context, gameId: Int) {
            context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("game_id", gameId))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.back.setOnClickListener { finish() }
        val pages = listOf<Fragment>(gameDetailFragment, gameCommentFragment)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
        // other stays STARTED.
        mDatabind.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = pages.size
                override fun getItem(position: Int): Fragment = pages[position]
            }
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the indicator in step with swipes; the indicator taps set currentItem, which
            // lands here too.
            override fun onPageSelected(position: Int) = selectIndicator(position)
        })
        mDatabind.indicatorDetails.setOnClickListener { mDatabind.viewPager.currentItem = 0 }
        mDatabind.indicatorComment.setOnClickListener { mDatabind.viewPager.currentItem = 1 }
        // Marks page 0 at start, since no page-change event fires for the first page.
        selectIndicator(0)
        mDatabind.gameDetailBottomControlView.listener = object : GameDetailBottomControlView.Listener {
            override fun onStartClick() {
                // Without a login this only asks for one; with a login the age check's answer
                // arrives at getIsInLimitTimeRangeLiveData.
                if (loggedInOrAsk()) mViewModel.checkIndulge()
            }

            override fun onBookingClick(booked: Boolean) {
                // Taps before the game has loaded do nothing.
                val game = mViewModel.getGameDetailDataLiveData().value ?: return
                if (!loggedInOrAsk()) return
                // A booked game's tap cancels: the answer at getBookingStatus2 unbooks it on code
                // 0. An unbooked game is booked, answered at getNewGameBookingResult.
                if (booked) {
                    // The user id is read from the database on the calling thread.
                    mViewModel.queryNewGameBooking(game.id, AppDatabase.getInstance().userInfoDao().getUserInfo().userId)
                } else {
                    mViewModel.postNewGameBooking(game.id, game.name)
                }
            }

            override fun onRecommendGameClick(game: NewBookingRecommend.Games) {
                // Opens the recommended game as a new detail page on top of this one.
                start(this@GameDetailActivity, game.id)
            }
        }
        mDatabind.buttonShare.setOnClickListener { share() }
        mDatabind.gameDetailCommentBtn.setOnClickListener { showCommentDialog() }
        mDatabind.gameDetailAdvertisement.setOnClickListener { openAdvertisement() }
        // gameId must be read before the requests below, which all use it.
        gameId = intent.getIntExtra("game_id", 0)
        mViewModel.getGameDetailByGameId(gameId)
        mViewModel.getGameRankUser(gameId)
        mViewModel.getGameDetailInfoAdvertisingSpace()
        mViewModel.sendOpenGameDetailLog(gameId)
    }

    override fun onStop() {
        super.onStop()
        // Only a queue dialog still running is told that the app went to the background.
        queueDialog?.takeIf { !it.isEnded() }?.onAppHidden()
    }

    override fun onRestart() {
        super.onRestart()
        // Paired with onStop: onRestart only follows a stop, so the dialog hears shown after
        // hidden.
        queueDialog?.takeIf { !it.isEnded() }?.onAppShown()
    }

    /** Back on the page: whether the user's running session is this game's (the start control then goes back to it). */
    override fun onResume() {
        super.onResume()
        // Asked on each resume, so coming back from a session updates the start button through its
        // observer.
        mViewModel.getCloudGameIsReconnect(gameId)
    }

    /**
     * 开始游戏, once the age check passed: a queue left waiting is offered first (continuing starts as below), then the
     * loaded game's notice (unless the user chose not to see it again), then its server: a cloud phone game's game
     * server is picked, then the phone rooms are asked; a game without a machine config goes through the dispatchers;
     * any other through its rooms (by ping) or the dispatchers.
     */
    fun startConnect() {
        // Nothing starts before the game's details have loaded.
        val game = mViewModel.getGameDetailDataLiveData().value ?: return
        chooseLoginMode(game) {
            // A saved "queue_info" in the disk cache means a queue was left waiting; both the
            // dialog's callback and its connect listener lead on to prompt.
            if (CacheDiskStaticUtils.getSerializable("queue_info", AppConfig.cache) != null) {
                QueueHistoryInfoDialog.create(this) { prompt(game) }.setConnectListener(object : QueueHistoryInfoDialog.ConnectListener {
                    override fun connect() = prompt(game)
                })
            } else {
                prompt(game)
            }
        }
    }

    /**
     * 选择登录方式, before a new start of a game with more than one login mode, or with the assistant mode and accounts
     * stored for it: the chosen mode goes into game_login_mode and the chosen account's useTime is stamped (the start
     * reads both), then [start] runs.
     */
    private fun chooseLoginMode(game: SpareadGame, start: () -> Unit) {
        // The mode chosen on this page, else the first of the sorted modes.
        val mode = loginMode ?: loginModes.firstOrNull()
        val db = AppDatabase.getInstance()
        // This game's stored accounts, looked up by the game id as a string.
        val accounts = db.assistantAccountDao().getAccountsByGameId("${game.id}")
        // The picker is skipped if there is no mode, or if a session of this game is running (the
        // start then goes back to it). It is also skipped for a single mode that is not the
        // assistant, or that has no accounts. Two modes always open it; one assistant mode with
        // two accounts also does.
        if (mode == null || mViewModel.getCurrentCloudGameIsReconnectLiveData().value == true ||
            loginModes.size < 2 && (mode.loginMode != GameLoginModeData.ASSISTANT_PATH || accounts.isEmpty())) {
            start()
            return
        }
        XPopup.Builder(this).asCustom(SelectGameLoginModeDialog(this, loginModes, mode, accounts) { chosen, account ->
            loginMode = chosen
            // Only an existing game_login_mode row is updated; with no row, the choice lives only
            // in loginMode for this page.
            db.gameLoginModeDao().findByGameId("${game.id}")?.let {
                db.gameLoginModeDao().update(it.apply { loginMode = chosen.loginMode; loginModeType = chosen.loginModeType })
            }
            // The chosen account is copied with useTime set to now before it is written.
            account?.let { db.assistantAccountDao().updateAccount(it.copy(useTime = System.currentTimeMillis())) }
            start()
        }).show()
    }

    /** The close of the game's float ball left on this page: the session is logged out, its result toasted below. */
    fun logout() = mViewModel.logout(gameId)

    private fun prompt(game: SpareadGame) {
        if (!game.bounceTitle.isNullOrEmpty() && !SPStaticUtils.getBoolean("game_detail_prompt_${game.id}")) {
            // Shown only if the game has a bounce title and the user has not set this game's flag.
            GameDetailPromptDialog.show(this, game) { isSelect ->
                if (isSelect) SPStaticUtils.put("game_detail_prompt_${game.id}", true)
                connect(game)
            }
        } else {
            connect(game)
        }
    }

    /**
     * The start falls through to connect both when the user ticks not to see the notice again and
     * when they do not; only the ticked choice is saved.
     */
    private fun connect(game: SpareadGame) {
        // Kept so the server observer can offer a download and so the queue dialog is created with
        // this game.
        connectGame = game
        // The picked game is also put in the shared two-level cache under SELECT_CLOUD_GAME.
        CacheDoubleStaticUtils.put("SELECT_CLOUD_GAME", game)
        when {
            // The branches are checked in order: a cloud phone game with servers picks one first;
            // without servers it asks for the phone rooms directly; then configId 0; then the
            // rest.
            game.gamePlatformType == 3 && game.serverList.isNotEmpty() ->
                XPopup.Builder(this).asCustom(MobileGameServerSelectDialog(this, game, object : MobileGameServerSelectDialog.ServerSelectListener {
                    override fun onServerSelected(mobileGameServerData: MobileGameServerData) {
                        mobileGameServer = mobileGameServerData
                        // Logged in GlobalScope so the report is not cancelled when the page
                        // closes; a failure is dropped.
                        GlobalScope.launch { runCatching { sendMobileGameLog(mobileGameServerData, 1) } }
                        // The rooms' answer arrives at getCloudGameServerData, which opens the
                        // socket or offers the download.
                        mViewModel.getCloudPhoneGameServer(game)
                    }
                }, mobileGameServer)).show()
            game.gamePlatformType == 3 -> mViewModel.getCloudPhoneGameServer(game)
            game.configId == 0 -> mViewModel.getDisPatchList(game)
            else -> mViewModel.getCloudGameServer1(game)
        }
    }

    /**
     * The stored connect config names the control socket: the dispatcher's, else the room's; a reconnect (business 2)
     * resolves the running session's room host first. The queue dialog follows it.
     */
    private fun openControlSocket() {
        // Without a stored connect config, nothing opens and no dialog appears.
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig() ?: return
        val state = reconnectState
        // The reconnect path is taken only when the stored config is business 2 and a running
        // session is known.
        if (config.business == 2 && state != null) {
            lifecycleScope.launch {
                // The queue dialog is created only after the room host resolved; a failure toasts
                // instead.
                runCatching { reconnectCloudPc1(state) }
                    .onSuccess { queueDialog = QueueDialog.create(this@GameDetailActivity, connectGame) }
                    .onFailure { ToastUtils.showShort("暂无可用服务器，请稍后再试") }
            }
        } else {
            // The dispatch address is used when dispatch data has one; otherwise serverLinkIP.
            manage.connect(config.dispatchData?.dispatchAddress ?: config.serverLinkIP)
            // The dialog is created right after the connect is asked for and replaces any earlier
            // reference.
            queueDialog = QueueDialog.create(this, connectGame)
        }
    }

    /** The other session the user runs: go back to it (reconnect) or end it and start [game] (switch). */
    private fun offerReconnect(info: ReconnectInfo, game: SpareadGame) {
        // Without a known running session no choice is offered.
        val state = reconnectState ?: return
        GlobalScope.launch { runCatching { reconnectGameOrComputer() } }
        // Reconnect clears connectGame, so a finished logout starts nothing. Switch keeps the
        // game, and the logout-history observer then connects it once the old session ends.
        CloudGameReconnectDialog2.show(this, info, {
            GlobalScope.launch { runCatching { sendCloudGameReconnectLog(state.gameId, 1) } }
            connectGame = null
            mViewModel.reconnectCloudPc(state)
        }) {
            connectGame = game
            // The second argument is whether the running session is a cloud game (isCloudGame not
            // 0).
            mViewModel.mobileirdcConnectLogout(state, state.isCloudGame != 0)
        }
    }

    /** No room for a cloud phone game: its APK may be downloaded and installed instead. */
    private fun offerDownload(game: SpareadGame) {
        XPopup.Builder(this).asCustom(MobileGameDownloadTipsDialog(this, game, object : MobileGameDownloadTipsDialog.DownloadConfirmListener {
            override fun onDownloadConfirmed(spareadGame: SpareadGame, mobileGameDownloadInfo: MobileGameDownloadInfo) {
                install(spareadGame, mobileGameDownloadInfo)
            }
        })).show()
    }

    /** Downloads the game's .apk or .xapk and installs it (an .xapk unpacked first, its obb data moved into place). */
    private fun install(game: SpareadGame, info: MobileGameDownloadInfo) {
        // The file is named after the URL's last path segment in the app's external files
        // directory: a URL ending in "/demo.xapk" saves as demo.xapk.
        val file = File(getExternalFilesDir(null), info.url.substringAfterLast('/'))
        lifecycleScope.launch {
            // A failed download toasts and stops before any install.
            runCatching { RxHttp.get(info.url).toDownload(file.path).await() }.onFailure {
                ToastUtils.showShort("下载失败")
                return@launch
            }
            // A null package name is passed as an empty string.
            val task = XApkInstallTask(file, game.androidApkName ?: "", object : XApkInstallListener {
                override fun onStateChanged(state: XApkInstallState) {
                    // Only the failed state is shown; other states pass silently.
                    if (state == XApkInstallState.INSTALL_FAILED) ToastUtils.showShort("安装失败")
                }
            })
            // The extension check ignores case, so "GAME.XAPK" is unpacked; any other name is
            // installed as a plain APK.
            if (file.name.endsWith(".xapk", true)) task.execute() else task.installApk(file.path)
        }
    }

    override fun createObserver() {
        // Cached so chooseLoginMode can read the modes synchronously when the start runs.
        mViewModel.getSelectLoginModes().observe(this) { loginModes = it }
        mViewModel.getLoginModeBeanLiveData().observe(this) { loginMode = it }
        // Kept for openControlSocket and offerReconnect.
        mViewModel.getCloudGameReconnectStateLiveData().observe(this) { reconnectState = it }
        // The map pairs the wanted game with the running one; only the first entry is offered.
        mViewModel.getCloudGameReconnectGame2LiveData().observe(this) { games ->
            games.entries.firstOrNull()?.let { (wanted, running) ->
                offerReconnect(ReconnectInfo(running.id, running.name, wanted.id, wanted.name), wanted)
            }
        }
        // A running cloud PC has no game, so it is shown with id 0 and an empty name.
        mViewModel.getCloudPcReconnectGameLiveData().observe(this) { games ->
            games.entries.firstOrNull()?.let { (wanted, _) -> offerReconnect(ReconnectInfo(0, "", wanted.id, wanted.name), wanted) }
        }
        // After the old session's logout, the kept game is connected; false, or a cleared
        // connectGame, starts nothing.
        mViewModel.getLogoutHistoryStateLiveData().observe(this) { done -> if (done) connectGame?.let { connect(it) } }
        // Code 1 is success; timeValue / 60 is the minutes shown, e.g. 600 shows 10.
        mViewModel.getLogoutResultLiveData().observe(this) { result ->
            ToastUtils.showShort(if (result.code == 1) "已下机，本次使用${result.timeValue / 60}分钟" else "下机失败")
        }
        // The dispatcher path's answer: true opens the control socket.
        mViewModel.getConnectWebSocket().observe(this) { ok ->
            if (ok) openControlSocket() else ToastUtils.showShort("暂无可用服务器，请稍后再试")
        }
        // A room found opens the socket; with none, a cloud phone game that has an APK URL is
        // offered the download, and any other game gets the toast.
        mViewModel.getCloudGameServerData().observe(this) { server ->
            val game = connectGame
            when {
                server != null -> openControlSocket()
                game != null && game.gamePlatformType == 3 && !game.androidApkDownloadUrl.isNullOrEmpty() -> offerDownload(game)
                else -> ToastUtils.showShort("暂无可用服务器，请稍后再试")
            }
        }
        manage.droppedLiveData.observe(this) { dropped ->
            val dialog = queueDialog
            // Offered only for a running queue dialog whose socket dropped before the queue
            // reached START_PLAY_GAME.
            if (dropped && dialog != null && !dialog.isEnded() && manage.queueEventLiveData.value != QueueEventConfig.START_PLAY_GAME) {
                QueueReconnectDialog.create(this, object : QueueReconnectDialog.ReconnectListener {
                    override fun onReconnect() {
                        val isCloudGame = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.isCloudGame
                        GlobalScope.launch { runCatching { sendQueueTimeoutReconnect(isCloudGame, 0) } }
                        // The drop is logged with the current config's cloud-game flag, then the
                        // manager reconnects.
                        manage.reconnect()
                    }
                })
            }
        }
        // A refusal is shown only once this page has opened a queue.
        manage.refusedLiveData.observe(this) { message -> if (queueDialog != null) ToastUtils.showShort(message) }
        // A running session of this game changes the start label to go back to it.
        mViewModel.getCurrentCloudGameIsReconnectLiveData().observe(this) { running ->
            mDatabind.gameDetailBottomControlView.startButton.setText(if (running) R.string.reconnect_back else R.string.start_game)
        }

        // A null game leaves the views as they were.
        mViewModel.getGameDetailDataLiveData().observe(this) { game ->
            if (game != null) {
                mDatabind.tvGameName.text = game.name
                mDatabind.tvGameDescription.text = game.gameIntroduction1
                mDatabind.tvScore.text = game.score
                Glide.with(this).load(game.logo).into(mDatabind.ivGameIcon)
                bindMedia(game)
                // The old tags are removed first, so a second post of the game does not list them
                // twice.
                mDatabind.gameDetailTagViewLayout.removeAllViews()
                mDatabind.gameDetailTagViewLayout.bindTags(game.gameTags.orEmpty())
                mDatabind.gameDetailTagViewLayout.setOnItemTagClickListener(object : GameDetailTagViewLayout.OnItemTagClickListener {
                    override fun onTagClick(tagIndex: Int, tag: SpareadGame.GameTag) =
                        GameMoreTypeActivity.start(this@GameDetailActivity, tag.name, tag.id)
                })
                // Status 4 shows the booking control with the stored booked state and loads its
                // avatars and recommendations; any other status shows start.
                if (game.status == 4) {
                    mDatabind.gameDetailBottomControlView.showBooking(isBooked(game.id))
                    mViewModel.gameNewBookingAvatars(game.id)
                    mViewModel.gameNewBookingRecommend(game.id)
                } else {
                    mDatabind.gameDetailBottomControlView.showStart()
                }
            }
        }
        // Fills the three podium slots in rank order.
        mViewModel.getGameRankUserDataLiveData().observe(this) { data ->
            val rankUsers = data?.rankUsers.orEmpty()
            mDatabind.tvGameLeaderboard.isVisible = rankUsers.isNotEmpty()
            listOf(
                mDatabind.ivFirstPlace to mDatabind.ivFirstPlaceTag,
                mDatabind.ivSecondPlace to mDatabind.ivSecondPlaceTag,
                mDatabind.ivThirdPlace to mDatabind.ivThirdPlaceTag
            ).forEachIndexed { place, (avatar, tag) ->
                val rankUser = rankUsers.getOrNull(place)
                // A slot with no user is hidden: with two users, the third avatar and tag are
                // hidden.
                avatar.isVisible = rankUser != null
                tag.isVisible = rankUser != null
                if (rankUser != null) {
                    // The name and minutes are set as the avatar's content description, the only
                    // place they appear.
                    avatar.contentDescription = "${rankUser.nickName} ${rankUser.playTime}分钟"
                    // A failed load falls back to the default avatar.
                    Glide.with(this).load(rankUser.headImg).error(R.mipmap.img_user_avatar).into(avatar)
                }
            }
        }
        // A null ad hides the slot.
        mViewModel.getGameDetailAdvertisingLiveData().observe(this) { advertising ->
            mDatabind.gameDetailAdvertisement.isVisible = advertising != null
            if (advertising != null) {
                Glide.with(this).load(advertising.url).placeholder(R.drawable.img_video_place_holder)
                    .into(mDatabind.gameDetailAdvertisement)
            }
        }
        mViewModel.getGameDetailBannerDataLiveData().observe(this) { banners ->
            // the game's banner slot (position 8) shows its first banner, whose link opens in the app's web page
            val banner = banners.first()
            mDatabind.awardsImageArea.isVisible = true
            Glide.with(this).load(banner.pic_url).placeholder(R.drawable.img_video_place_holder).into(mDatabind.awardsImage)
            mDatabind.awardsImageArea.setOnClickListener { BannerWebViewActivity.start(this, banner.link_url) }
        }
        mViewModel.getNewBookingUsers().observe(this) { mDatabind.gameDetailBottomControlView.setBookedUsers(it?.users.orEmpty()) }
        mViewModel.getNewBookingRecommend().observe(this) { mDatabind.gameDetailBottomControlView.setRecommendGames(it?.games.orEmpty()) }
        // The booked game's id comes from the result and is stored as status 1 before the control
        // and avatars refresh.
        mViewModel.getNewGameBookingResult().observe(this) { bookedGameId ->
            saveBookingStatus(bookedGameId, 1)
            mDatabind.gameDetailBottomControlView.showBooking(true)
            mViewModel.gameNewBookingAvatars(bookedGameId)
        }
        // Only code 0 unbooks; any other code only shows the message.
        mViewModel.getBookingStatus2().observe(this) { result ->
            if (result.code == 0) {
                saveBookingStatus(gameId, 0)
                mDatabind.gameDetailBottomControlView.showBooking(false)
                mViewModel.gameNewBookingAvatars(gameId)
            } else {
                ToastUtils.showShort(result.message)
            }
        }
        // Inside the limited time range the anti-addiction dialog shows and nothing starts;
        // outside it the start goes on.
        mViewModel.getIsInLimitTimeRangeLiveData().observe(this) { inLimitTimeRange ->
            if (inLimitTimeRange) {
                AntiAddictionDialog().show(supportFragmentManager, "anti_addiction")
            } else {
                startConnect()
            }
        }
        mViewModel.getUploadCommentState().observe(this) { result ->
            ToastUtils.showShort(result.message)
            // On success the input dialog closes and the draft is cleared; a failure keeps both.
            if (result.code == 0) {
                DialogHelper.dismissDialog()
                commentDraft = ""
            }
        }
    }

    /** The carousel of the game's media (logo_detail2, a JSON list; unreadable is none). */
    private fun bindMedia(game: SpareadGame) {
        // Malformed JSON is caught and a null result becomes empty, which hides the carousel.
        val media: List<SpareadGame.LogoDetail2> = try {
            GsonUtils.fromJson<List<SpareadGame.LogoDetail2>>(game.logoDetail2, GsonUtils.getListType(SpareadGame.LogoDetail2::class.java))
        } catch (e: Throwable) {
            null
        } ?: emptyList()
        mDatabind.bannerGameDetail.isVisible = media.isNotEmpty()
        if (media.isNotEmpty()) {
            // Kept in a field so onPause can pause its video players.
            bannerAdapter = GameDetailBannerAdapter(this, media, game.logoDetail)
            mDatabind.bannerGameDetail.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
        }
    }

    /**
     * Without a token the game never counts as booked, whatever row is stored.
     */
    private fun isBooked(gameId: Int): Boolean =
        Config.getToken().isNotEmpty() && AppDatabase.getInstance().gameBookingStatusDao().getByGameId(gameId)?.status == 1

    /** Keeps the user's booking of the game (status 1 booked, 0 not), as the home's booking views read it. */
    private fun saveBookingStatus(gameId: Int, status: Int) {
        val dao = AppDatabase.getInstance().gameBookingStatusDao()
        val stored: GameBookingStatusBean? = dao.getByGameId(gameId)
        // A first booking inserts a row named from the loaded game; later ones update the status
        // and keep the row's virtual_num.
        if (stored == null) {
            dao.insert(GameBookingStatusBean(game_id = gameId, game_name = mViewModel.getGameDetailDataLiveData().value?.name, status = status))
        } else {
            dao.updateStatus(gameId, stored.virtual_num, status)
        }
    }

    private fun share() {
        val game = mViewModel.getGameDetailDataLiveData().value ?: return
        // The share text is the game's name followed by the download URL.
        XPopup.Builder(this).asCustom(
            ShareDialog(this, PageShareListener(this, "game_detail", "${game.name} ${ApiConstants.DOWNLOAD_URL}"), ApiConstants.DOWNLOAD_URL)
        ).show()
    }

    /** 快捷评论: the comment typed in the input dialog goes to the game's comments. */
    private fun showCommentDialog() {
        val game = mViewModel.getGameDetailDataLiveData().value ?: return
        if (!loggedInOrAsk()) return
        // Opens with the saved draft already filled in.
        DialogHelper.showCommentDialog(this, DialogHelper.INPUT_FLAG_COMMENT, 200, commentDraft, object : DialogHelper.CommentDialogListener {
            override fun onCommentSubmit(comment: String) {
                mViewModel.uploadComment(game.id, comment, game.name)
            }

            override fun onCommentDismiss(comment: String) {
                // Closing the dialog keeps whatever was typed for the next opening.
                commentDraft = comment
            }
        })
    }

    /** The ad slot's entry: its click is logged and opens by its pay kind, as the home page's entrance does. */
    private fun openAdvertisement() {
        val advertising = mViewModel.getGameDetailAdvertisingLiveData().value ?: return
        // The click is reported before anything opens.
        logViewModel.reportEvent("ad_click", 0, mapOf("position_id" to advertising.position, "ad_id" to advertising.id,
            "payKind" to advertising.payKind, "payUrl" to advertising.payUrl))
        // Pay kinds other than 1, 2, 3 and 6 are only logged; nothing opens.
        when (advertising.payKind) {
            1 -> BannerWebViewActivity.startPayEntrance(this, advertising)
            2, 3 -> PayWebBottomDialog.show(this, advertising, null)
            6 -> BannerWebViewActivity.start(this, NetworkUrls.webPayUrlForDuration())
        }
    }

    private fun selectIndicator(position: Int) {
        // Exactly one bar is visible for page 0 or 1.
        mDatabind.ivGameDetailIndicatorDetailsBottom.isVisible = position == 0
        mDatabind.ivGameDetailIndicatorCommentBottom.isVisible = position == 1
    }

    /**
     * 刷新评价概况: the comment tab's count, the game's evaluations over all pages.
     */
    fun updateGameEvaluate(gameEvaluateBeanList: GameEvaluateBeanList) {
        // The count shown is the total field, not the size of any loaded page.
        mDatabind.indicatorCommentCount.text = gameEvaluateBeanList.total.toString()
    }

    override fun onPause() {
        super.onPause()
        // Every video player of the carousel is paused when the page leaves the foreground.
        bannerAdapter?.getPlayerMap()?.values?.forEach { it.onVideoPause() }
    }

    override fun finish() {
        // Reported before super.finish, so every exit through finish, including the back button
        // and onBackPressed, logs it.
        mViewModel.exitGameDetail(gameId)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A published evaluation reloads the first page of the comment tab.
        if (requestCode == PublishCommentActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing result Intent or extra passes an empty string.
            gameCommentFragment.refreshComments(data?.getStringExtra(PublishCommentActivity.COMMENT_CONTENT) ?: "")
        }
    }
}

/**
 * Whether a user is logged in; if not, asks for a login as the comment tab does (the login dialog on a first
 * install, else the login page).
 */
internal fun Activity.loggedInOrAsk(): Boolean {
    // A non-empty token counts as logged in.
    if (Config.getToken().isNotEmpty()) return true
    // is_first_install_app equal to 1 raises the app-wide login dialog through its live data;
    // otherwise the login page opens.
    if (SPStaticUtils.getInt("is_first_install_app") == 1) {
        App.instance.getAppViewModel().loginDialogLiveData.value = true
    } else {
        LoginActivity.start(this)
    }
    return false
}
