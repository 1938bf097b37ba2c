/*
 * Backs a game list and search page. It loads games for a platform, type, tag and search term with
 * the stored user's token and publishes them to LiveData. It sends log events for search actions
 * and submits game preorders, publishing the server result. Each method runs its work in a
 * coroutine launched on rxLifeScope.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class GameListForTypeViewModel : BaseViewModel() {

    /**
     * Set to the games from the last completed load, or to null when the response has no data.
     */
    var gameListForTypeData = MutableLiveData<List<SpareadGame>>()

    /**
     * Holds the full server result of the latest preorder request for observers to inspect.
     */
    var bookingStatus = MutableLiveData<BaseResult<Any>>()

    fun getGameListForTypeData(platform: Int, type: Int, tag: Int, count: Int, page: Int, search: String) {
        rxLifeScope.launch{
            // The token comes from the user record in the local database, so that lookup must
            // finish before the request is sent.
            val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()
            val token = UserDataUtils.getUserToken(userInfoData)
            // Paging values and the search text go to the server unchanged; this method does no
            // validation.
            val res = HttpRequestManger.instanceDelegate.getGameListForType(platform, type, tag, count, page, search, token).data
            // Assigning value replaces the previous list, so a later page overwrites an earlier
            // one rather than being appended to it.
            gameListForTypeData.value = res?.games
        }
    }
    fun clickSearchButton(searchInput: String) {
        rxLifeScope.launch {
            val trackInfo = HashMap<String, Any>()
            trackInfo["searchInput"] = searchInput
            HttpRequestManger.instanceDelegate.sendLogEvent("click_search_button", 0, params = trackInfo)
        }
    }

    fun multiSearch() {
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.sendLogEvent("multi_search", 0)
        }
    }

    fun searGameSuccessLog(gameId: Int, searchInput: String){
        rxLifeScope.launch {
            val trackInfo = HashMap<String, Any>()
            trackInfo["gameId"] = gameId
            trackInfo["searchInput"] = searchInput
            HttpRequestManger.instanceDelegate.sendLogEvent("search_game_success", 0, params = trackInfo)
        }
    }

    /**
     * 搜索游戏页点击空游戏的按钮
     */
    fun sendClickEmptyGameLog(){
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.sendLogEvent("search_page_click_empty_game_button", 0)
        }
    }

    fun sendCloseSearchLog() {
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.sendLogEvent("close_search_page", 0)
        }
    }

    /**
     * 上报输入
     */
    fun uploadInput(searchInput: String) {
        rxLifeScope.launch {
            val trackInfo = HashMap<String, Any>()
            trackInfo["searchInput"] = searchInput
            HttpRequestManger.instanceDelegate.sendLogEvent("searchInput", 0, params = trackInfo)
        }
    }

    /**
     * 预约游戏
     */
    fun postNewGameBooking(
        gameId: Int,
        gameName:String,
        gamePreorderId:Int,
        contactWay:String="") {
        rxLifeScope.launch {
            val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId

            // The contact field falls back to the user ID when contactWay is empty. For example,
            // contactWay "" sends userId twice, while "abc" sends "abc" as the contact.
            bookingStatus.value = HttpRequestManger.instanceDelegate.preorderGame(
                gameId,
                gameName,
                when {
                    contactWay.isEmpty()-> {
                        userId
                    }
                    else->{
                        contactWay
                    }
                },
                gamePreorderId,
                userId,
                "1"
            )
        }
    }
}
