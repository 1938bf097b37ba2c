/*
 * Holds the state for the collection screen: the lists of collected games and rooms, the result of
 * deleting a game collection, the result of cancelling a room collection, and an Int selection
 * value. Each action method sends one request through HttpRequestManger inside rxLifeScope. It
 * then posts either the response or a fallback value into its own LiveData. The getters return the
 * mutable LiveData objects themselves, so callers can also write to them.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class CollectViewNewModel: BaseViewModel() {

    /**
     * Nothing in this class writes it; it is only shared through its getter.
     */
    private val collectItemSelectLiveData = MutableLiveData<Int>()

    private val gameCollectList = MutableLiveData<List<MyCollectBean>>()
    private val gameCollectDelete = MutableLiveData<Int>()

    private val collectRoomList = MutableLiveData<List<CollectRoomBean>>()
    private val gangUPCancelResultLiveData = MutableLiveData<BaseResult<Any?>>()

    /**
     * 删除单个游戏收藏
     */
    fun deleteGameCollect(id: Int) {
        rxLifeScope.launch({
            val result: BaseResultV2<*> = HttpRequestManger.instanceDelegate.deleteGameCollect(id)
            gameCollectDelete.value = result.code
        }, {
            // If the request fails, observers receive 999 here instead of a server code.
            gameCollectDelete.value = 999
        })
    }

    /**
     * 游戏收藏列表
     */
    fun loadGameCollectList() {
        // This database read runs on the calling thread before the request starts, and the user's
        // userId is sent as the deviceId.
        val deviceId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
        rxLifeScope.launch({
            val result = HttpRequestManger.instanceDelegate.getMyCollectList(deviceId = deviceId)
            gameCollectList.value = result.data
        }, {
            // A failed request posts an empty list, so observers see a failure the same way as
            // having no collections.
            gameCollectList.value = ArrayList()
        })
    }

    /**
     * 取消房间收藏
     */
    fun cancelCollectRoom(collectRoomBean: CollectRoomBean) {
        rxLifeScope.launch({
            // toInt() runs inside the launch block, so a non-numeric roomid ends in the error
            // branch.
            gangUPCancelResultLiveData.value = HttpRequestManger.instanceDelegate
                .collectRoom(collectRoomBean.roomid.toInt(), true)
        }, {
            // Null tells observers that the request failed.
            gangUPCancelResultLiveData.value = null
        })
    }

    /**
     * 房间收藏列表
     */
    fun loadRoomCollectList() {
        rxLifeScope.launch({
            val result = HttpRequestManger.instanceDelegate.getCollectRoomList()
            collectRoomList.value = result.data
        }, {
            collectRoomList.value = ArrayList()
        })
    }

    fun getCollectItemSelectLiveData(): MutableLiveData<Int> {
        return collectItemSelectLiveData
    }

    fun getGameCollectList(): MutableLiveData<List<MyCollectBean>> {
        return gameCollectList
    }

    fun getGameCollectDelete(): MutableLiveData<Int> {
        return gameCollectDelete
    }

    fun getCollectRoomList(): MutableLiveData<List<CollectRoomBean>> {
        return collectRoomList
    }



    fun getGangUPCancelResultLiveData(): MutableLiveData<BaseResult<Any?>> {
        return gangUPCancelResultLiveData
    }
}
