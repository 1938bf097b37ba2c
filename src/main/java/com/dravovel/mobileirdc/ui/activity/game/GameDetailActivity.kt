package com.dravovel.mobileirdc.ui.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBinding
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity
import com.dravovel.mobileirdc.ui.activity.game.details.GameCommentFragment
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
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
import com.lxj.xpopup.XPopup
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.app.utils.XApkInstallListener
import com.dravovel.mobileirdc.app.utils.XApkInstallState
import com.dravovel.mobileirdc.app.utils.XApkInstallTask
import kotlinx.coroutines.GlobalScope
import rxhttp.RxHttp
import rxhttp.toDownload
import java.io.File
import kotlinx.coroutines.launch

/**
 * 游戏详情: the game of the id it was started with, its user ranking (the play time the comment tab checks) and
 * the comment tab. [startConnect] starts the game: a server is picked and the control socket opened, with the queue
 * dialog while it waits for a machine.
 */
class GameDetailActivity : BaseActivity<GameDetailViewModel, ActivityGameDetailBinding>() {

    private val gameCommentFragment = GameCommentFragment.createInstance()

    private val manage = MobileirdcWebSocketManage.getInstance()

    /** The game being started, the running session the server reported for it, and the queue dialog of its connect. */
    private var connectGame: SpareadGame? = null
    private var reconnectState: CloudGameReconnectState? = null
    private var queueDialog: QueueDialog? = null
    private var mobileGameServer: MobileGameServerData? = null

    companion object {
        fun start(context: Context, gameId: Int) {
            context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("game_id", gameId))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.back.setOnClickListener { finish() }
        mDatabind.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = 1
                override fun getItem(position: Int): Fragment = gameCommentFragment
            }
        val gameId = intent.getIntExtra("game_id", 0)
        mViewModel.getGameDetailByGameId(gameId)
        mViewModel.getGameRankUser(gameId)
    }

    override fun onStop() {
        super.onStop()
        queueDialog?.takeIf { !it.isEnded() }?.onAppHidden()
    }

    override fun onRestart() {
        super.onRestart()
        queueDialog?.takeIf { !it.isEnded() }?.onAppShown()
    }

    /**
     * 开始游戏, once the age check passed: a queue left waiting is offered first (continuing starts as below), then the
     * loaded game's notice (unless the user chose not to see it again), then its server: a cloud phone game's game
     * server is picked, then the phone rooms are asked; a game without a machine config goes through the dispatchers;
     * any other through its rooms (by ping) or the dispatchers.
     */
    fun startConnect() {
        val game = mViewModel.getGameDetailDataLiveData().value ?: return
        if (CacheDiskStaticUtils.getSerializable("queue_info", AppConfig.cache) != null) {
            QueueHistoryInfoDialog.create(this) { prompt(game) }.setConnectListener(object : QueueHistoryInfoDialog.ConnectListener {
                override fun connect() = prompt(game)
            })
        } else {
            prompt(game)
        }
    }

    private fun prompt(game: SpareadGame) {
        if (!game.bounceTitle.isNullOrEmpty() && !SPStaticUtils.getBoolean("game_detail_prompt_${game.id}")) {
            GameDetailPromptDialog.show(this, game) { isSelect ->
                if (isSelect) SPStaticUtils.put("game_detail_prompt_${game.id}", true)
                connect(game)
            }
        } else {
            connect(game)
        }
    }

    private fun connect(game: SpareadGame) {
        connectGame = game
        CacheDoubleStaticUtils.put("SELECT_CLOUD_GAME", game)
        when {
            game.gamePlatformType == 3 && game.serverList.isNotEmpty() ->
                XPopup.Builder(this).asCustom(MobileGameServerSelectDialog(this, game, object : MobileGameServerSelectDialog.ServerSelectListener {
                    override fun onServerSelected(mobileGameServerData: MobileGameServerData) {
                        mobileGameServer = mobileGameServerData
                        GlobalScope.launch { runCatching { sendMobileGameLog(mobileGameServerData, 1) } }
                        mViewModel.getCloudPhoneGameServer(game)
                    }
                }, mobileGameServer)).show()
            game.gamePlatformType == 3 -> mViewModel.getCloudPhoneGameServer(game)
            game.configId == 0 -> mViewModel.getDisPatchList(game)
            else -> mViewModel.getCloudGameServer1(game)
        }
    }

    /** The stored connect config names the control socket: the dispatcher's, else the room's; the queue dialog follows it. */
    private fun openControlSocket() {
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig() ?: return
        manage.connect(config.dispatchData?.dispatchAddress ?: config.serverLinkIP)
        queueDialog = QueueDialog.create(this, connectGame)
    }

    /** The other session the user runs: go back to it (reconnect) or end it and start [game] (switch). */
    private fun offerReconnect(info: ReconnectInfo, game: SpareadGame) {
        val state = reconnectState ?: return
        GlobalScope.launch { runCatching { reconnectGameOrComputer() } }
        CloudGameReconnectDialog2.show(this, info, {
            GlobalScope.launch { runCatching { sendCloudGameReconnectLog(state.gameId, 1) } }
            connectGame = null
            mViewModel.reconnectCloudPc(state)
        }) {
            connectGame = game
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
        val file = File(getExternalFilesDir(null), info.url.substringAfterLast('/'))
        lifecycleScope.launch {
            runCatching { RxHttp.get(info.url).toDownload(file.path).await() }.onFailure {
                ToastUtils.showShort("下载失败")
                return@launch
            }
            val task = XApkInstallTask(file, game.androidApkName ?: "", object : XApkInstallListener {
                override fun onStateChanged(state: XApkInstallState) {
                    if (state == XApkInstallState.INSTALL_FAILED) ToastUtils.showShort("安装失败")
                }
            })
            if (file.name.endsWith(".xapk", true)) task.execute() else task.installApk(file.path)
        }
    }

    override fun createObserver() {
        mViewModel.getCloudGameReconnectStateLiveData().observe(this) { reconnectState = it }
        mViewModel.getCloudGameReconnectGame2LiveData().observe(this) { games ->
            games.entries.firstOrNull()?.let { (wanted, running) ->
                offerReconnect(ReconnectInfo(running.id, running.name, wanted.id, wanted.name), wanted)
            }
        }
        mViewModel.getCloudPcReconnectGameLiveData().observe(this) { games ->
            games.entries.firstOrNull()?.let { (wanted, _) -> offerReconnect(ReconnectInfo(0, "", wanted.id, wanted.name), wanted) }
        }
        mViewModel.getLogoutHistoryStateLiveData().observe(this) { done -> if (done) connectGame?.let { connect(it) } }
        mViewModel.getLogoutResultLiveData().observe(this) { result ->
            ToastUtils.showShort(if (result.code == 1) "已下机，本次使用${result.timeValue / 60}分钟" else "下机失败")
        }
        mViewModel.getConnectWebSocket().observe(this) { ok ->
            if (ok) openControlSocket() else ToastUtils.showShort("暂无可用服务器，请稍后再试")
        }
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
            if (dropped && dialog != null && !dialog.isEnded() && manage.queueEventLiveData.value != QueueEventConfig.START_PLAY_GAME) {
                QueueReconnectDialog.create(this, object : QueueReconnectDialog.ReconnectListener {
                    override fun onReconnect() = manage.reconnect()
                })
            }
        }
        manage.refusedLiveData.observe(this) { message -> if (queueDialog != null) ToastUtils.showShort(message) }

        mViewModel.getGameDetailDataLiveData().observe(this) { game ->
            if (game != null) {
                mDatabind.tvGameName.text = game.name
                mDatabind.tvGameDescription.text = game.gameIntroduction1
                mDatabind.tvScore.text = game.score
                Glide.with(this).load(game.logo).into(mDatabind.ivGameIcon)
            }
        }
    }

    /**
     * 刷新评价概况: the comment tab's count, from the first page of evaluations.
     */
    fun updateGameEvaluate(gameEvaluateBeanList: GameEvaluateBeanList) {
        mDatabind.indicatorCommentCount.text = gameEvaluateBeanList.list.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A published evaluation reloads the first page of the comment tab.
        if (requestCode == PublishCommentActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            gameCommentFragment.refreshComments(data?.getStringExtra(PublishCommentActivity.COMMENT_CONTENT) ?: "")
        }
    }
}
