/*
 * Offers a choice, in a centred XPopup, between going back to a running cloud session and
 * switching to another one, and describes that session from a ReconnectInfo. show builds a popup
 * with no animation that ignores outside touches and back presses. onCreate fills in the message
 * and wires the buttons. The reconnect and switch buttons each hand the same ReconnectInfo to
 * their caller-supplied callback through dismissWith, while the close icon just dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.ReconnectInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class CloudGameReconnectDialog2(
    context: Context,
    private val reconnectInfo: ReconnectInfo,
    private val reconnectCallback: (ReconnectInfo) -> Unit,
    private val switchCallback: (ReconnectInfo) -> Unit,
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            reconnectInfo: ReconnectInfo,
            reconnect: (ReconnectInfo) -> Unit,
            switchCallback: (ReconnectInfo) -> Unit,
        ) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CloudGameReconnectDialog2(context, reconnectInfo, reconnect, switchCallback)
                )
                .show()
        }
    }

    override fun onCreate() {
        /**
         * 绑定消息，重新调整View展示
         */
        bindMessage()
        bindButtons()
    }

    private fun bindButtons() {
        // One handler serves all three views; ClickUtils.applySingleDebouncing receives it together with 200.
        val deBouncedListener = { v: View ->
            when (v.id) {
                // The callback is given to dismissWith, so it runs as part of closing the popup;
                // `this` here is the dialog itself, passed to reconnect.
                R.id.btn_back_reconnect -> dismissWith { reconnect(this) }
                R.id.btn_switch -> dismissWith {
                    switchRoute(this)
                }
                R.id.iv_dialog_close -> dismiss()
                else -> Unit
            }
        }
        // A repeat click on the same view within 200 ms is ignored, so a double tap cannot fire a
        // callback twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                findViewById(R.id.btn_back_reconnect),
                findViewById(R.id.btn_switch),
                findViewById(R.id.iv_dialog_close),
            ),
            200,
            deBouncedListener
        )
    }

    private fun reconnect(dialog: CloudGameReconnectDialog2) {
        dialog.reconnectCallback.invoke(dialog.reconnectInfo)
    }

    private fun switchRoute(dialog: CloudGameReconnectDialog2) {
        dialog.switchCallback.invoke(dialog.reconnectInfo)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMessage() {
        // The message view id is taken from the com.dravovel.bear R class, not from this module's
        // R.
        val tvMessage = findViewById<TextView>(com.dravovel.bear.R.id.iv_dialog_message)

        // gameId 为 0 时正在进行的是云电脑，否则是游戏
        if (reconnectInfo.gameId == 0) {
            // areaId 为 0 时不显示目标分区名称
            if (reconnectInfo.areaId == 0) {
                tvMessage.text = "检测到你有其他分区云电脑正在进行，是否切换到此分区云电脑"
            } else {
                tvMessage.text =
                    "检测到你有云电脑正在进行，是否切换到${reconnectInfo.areaName}"
            }
        } else {
            val gameName = reconnectInfo.gameName
            if (reconnectInfo.areaId == 0) {
                // With a game running, areaId 0 asks to switch to the cloud PC in general, while
                // any other areaId names areaName as the target; the game name leads the sentence
                // in both cases.
                tvMessage.text = "检测到你有$gameName" + "正在进行，是否切换到云电脑"
            } else {
                tvMessage.text = "检测到你有$gameName" + "正在进行，是否切换到${reconnectInfo.areaName}"
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_game_reconnect_2
    }

}
