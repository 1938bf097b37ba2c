/*
 * Shows a confirmation dialog for buying a game version. newInstance packs the shop URL, game id
 * and game name into the fragment arguments. readArguments restores them and wires ClickListener
 * into the data binding, and ClickListener handles the two buttons. Each button logs its click
 * through the app-wide LogViewModel when both the id and the name are present. The buy button then
 * opens BannerWebViewActivity with a PayEntranceAppBean built around the shop URL, and both
 * buttons dismiss the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.databinding.DialogBuyOwnVersionBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity

/**
 * 购买游戏版本的确认弹窗
 */
class BuyOwnVersionDialog : BaseVmDialog<GameDetailViewModel, DialogBuyOwnVersionBinding>() {

    companion object {
        const val ARG_SHOP_URL = "shop_url"
        const val ARG_GAME_ID = "game_id"
        const val ARG_GAME_NAME = "game_name"

        fun newInstance(url: String, gameId: Int, gameName: String): BuyOwnVersionDialog {
            return BuyOwnVersionDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHOP_URL, url)
                    putInt(ARG_GAME_ID, gameId)
                    putString(ARG_GAME_NAME, gameName)
                }
            }
        }
    }

    private var shopUrl: String? = null;
    private var gameId: Int? = null;
    private var gameName: String? = null;
    /**
     * Resolved on first access from the application's view-model provider, so the same instance is
     * shared app-wide; it needs the fragment attached and the Application to be a BaseApp,
     * otherwise it throws.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.dialog_buy_own_version

    override fun getBackgroundColorRes(): Int = R.color.transparent

    override fun readArguments() {
        // The click handler is attached here, so the layout's click bindings work only after
        // readArguments has run; if mDatabind is null, no listener is set.
        mDatabind?.setClickListener(ClickListener())
        shopUrl = arguments?.getString(ARG_SHOP_URL)
        // Bundle.getInt returns 0 for a missing key, so gameId is null only when arguments itself
        // is null.
        gameId = arguments?.getInt(ARG_GAME_ID)
        gameName = arguments?.getString(ARG_GAME_NAME)
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.to_buy -> {
                    // The click is logged only when both gameId and gameName are non-null; the
                    // purchase flow below runs either way.
                    gameId?.let { id ->
                        gameName?.let {
                            logViewModel.logDialogButtonClick("去购买", id.toString(), it)
                        }
                    }
                    // Only the shop url, the channel and gameId come from outside; every other
                    // field is a constant.
                    val payEntranceBean = PayEntranceAppBean(
                        0,
                        100014,
                        -1,
                        Config.`福利课渠道`,
                        -1,
                        "",
                        -1,
                        -1,
                        shopUrl ?: "",
                        gameId.toString(),
                        "",
                        -1,
                        "",
                        "",
                        "",
                        "",
                    )
                    BannerWebViewActivity.start(requireContext(), payEntranceBean)
                    dismiss()
                }
                R.id.cancel -> {
                    gameId?.let { id ->
                        gameName?.let {
                            logViewModel.logDialogButtonClick("先看看", id.toString(), it)
                        }
                    }
                    dismiss()
                }
            }
        }
    }
}
