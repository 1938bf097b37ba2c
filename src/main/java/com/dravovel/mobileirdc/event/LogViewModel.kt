package com.dravovel.mobileirdc.event

import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** App-scoped hub of the event reports sent to the log service (the extension functions in this package hang on it). */
class LogViewModel : BaseViewModel() {

    /** Where the page being logged was opened from. */
    private var pageSource = 0

    /** Sends one event; a failed report is dropped. */
    fun reportEvent(eventName: String, type: Int, params: Map<String, Any?>? = null) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.sendLogEvent(eventName, type, params) }
        }
    }

    /** An advert at [position] was shown. */
    fun reportAdExposure(position: Int, adId: Int) {
        reportEvent("ad_exposure", 0, mapOf("position_id" to position, "ad_id" to adId))
    }

    /** The games [gameIds] of a home module came into view; [type] is the module's exposure code (0 when it has none). */
    fun reportModuleExposure(type: Int, params: Map<String, Any?>) {
        reportEvent("module_exposure", type, params)
    }

    /** A click on the entry numbered [type]. */
    fun reportClick(type: Int) {
        reportEvent("click", type)
    }

    /** An event of [type] with the user's [action] on it. */
    fun reportEvent(eventName: String, type: Int, action: Int) {
        reportEvent(eventName, type, mapOf("action" to action))
    }

    fun setPageSource(source: Int) {
        pageSource = source
    }

    /** The advert [adId] reached [state] (-1 error with [code] / [message]). */
    fun reportAdLog(state: Int, adId: String, code: Int? = null, message: String? = null, isRewardVerified: Boolean? = null) {
        reportEvent("ad_load", state, mapOf("ad_id" to adId, "code" to code, "message" to message, "is_reward_verified" to isRewardVerified))
    }

    /** A click on [button] of the dialog about the game [id]. */
    fun logDialogButtonClick(button: String, id: String, gameName: String) {
        reportEvent("dialog_button_click", 0, mapOf("button" to button, "id" to id, "game_name" to gameName))
    }

    /** The question-collection dialog: [action] 0 shown, 1 cancelled, 2 confirmed. */
    fun reportQuestionCollectionEvent(action: Int) {
        reportEvent("question_collection", action)
    }

    fun logTomorrowRewardShow(title: String, rewards: String, days: String, signDay: String, noticeSwitch: String) {
        reportEvent("tomorrow_reward_show", 0, mapOf("title" to title, "rewards" to rewards, "days" to days, "sign_day" to signDay, "notice_switch" to noticeSwitch))
    }

    fun logNoticeSwitchClick(switchState: String, rewards: String, days: String, signDay: String) {
        reportEvent("notice_switch_click", 0, mapOf("switch_state" to switchState, "rewards" to rewards, "days" to days, "sign_day" to signDay))
    }

    fun logTomorrowRewardClick(button: String, rewards: String, days: String, signDay: String) {
        reportEvent("tomorrow_reward_click", 0, mapOf("button" to button, "rewards" to rewards, "days" to days, "sign_day" to signDay))
    }

    fun reportSignDialogShow() {
        reportEvent("sign_dialog_show", 0)
    }

    fun reportSignClick() {
        reportEvent("sign_click", 0)
    }

    fun trackAccountAddClick(button: String, gameId: String, gameName: String) {
        reportEvent("account_add_click", 0, mapOf("button" to button, "game_id" to gameId, "game_name" to gameName))
    }

    fun trackAccountAddShow(gameId: String, gameName: String) {
        reportEvent("account_add_show", 0, mapOf("game_id" to gameId, "game_name" to gameName))
    }

    /** A click on [button] of the help center by [userId]. */
    fun logClick(button: String, userId: String) {
        reportEvent("help_center_click", 0, mapOf("button" to button, "user_id" to userId))
    }

    fun logPageView(userId: String) {
        reportEvent("help_center_show", 0, mapOf("user_id" to userId))
    }
}
