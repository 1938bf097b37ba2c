/*
 * Backs a game's comment screens. Each public action launches a coroutine in rxLifeScope, awaits
 * one repository call and pushes the outcome into its own private MutableLiveData. The UI reads
 * that outcome through the matching LiveData property. The list, detail, publish, reply and like
 * results each have a separate stream, so one result never reaches observers of another. No action
 * returns its result directly, so callers must observe the stream to see it.
 */
package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.GameCommentRepository

class GameCommentViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built on the first action call rather than when the ViewModel is
     * constructed.
     */
    private val gameCommentRepository by lazy { GameCommentRepositoryProvider() }

    private val mutableGameEvaluateList: MutableLiveData<GameEvaluateBeanList> =
        MutableLiveData<GameEvaluateBeanList>()
    private val mutableGameEvaluatePraise: MutableLiveData<GameEvaluateBean> =
        MutableLiveData<GameEvaluateBean>()
    private val mutablePublishResult: MutableLiveData<BaseResult<String>> =
        MutableLiveData<BaseResult<String>>()
    private val mutableGameEvaluateDetail: MutableLiveData<GameEvaluateBean> =
        MutableLiveData<GameEvaluateBean>()
    private val mutableGameEvaluateReply: MutableLiveData<BaseResult<String>> =
        MutableLiveData<BaseResult<String>>()
    /**
     * Data-binding holder for a single evaluation, handed out by getObservableGameEvaluate; no
     * method here writes to it, so its content comes from whoever holds the returned reference.
     */
    private val observableGameEvaluate = ObservableField<GameEvaluateBean>()


    fun gameEvaluateReply(gameEvaluateBean: GameEvaluateBean, evaluate: String, gameLogo: String) {
        rxLifeScope.launch {
            val baseResult = gameCommentRepository.gameEvaluateReply(
                gameEvaluateBean.game_id, evaluate, gameEvaluateBean.game_name, gameLogo,
                gameEvaluateBean.username, gameEvaluateBean.id
            )
            // Writes through the public getter, which returns the same object as
            // mutableGameEvaluateReply. The request pairs the caller's text and logo with the
            // original comment's game id, game name, username and id.
            gameEvaluateReplyLiveData.value = baseResult
        }
    }

    fun getObservableGameEvaluate(): ObservableField<GameEvaluateBean> {
        return observableGameEvaluate
    }

    fun getGameEvaluateDetail(evaluateId: Int) {
        rxLifeScope.launch {
            val baseResult = gameCommentRepository.getGameEvaluateDetail(evaluateId)
            // Only the payload is published; the result's code is not forwarded to observers.
            mutableGameEvaluateDetail.value = baseResult.data
        }
    }

    val gameEvaluateDetailLiveData: LiveData<GameEvaluateBean>
        get() = mutableGameEvaluateDetail


    fun getGameEvaluateList(gameId: Int, pageIndex: Int, pageSize: Int) {
        rxLifeScope.launch {
            val baseResult = gameCommentRepository.getGameEvaluateList(gameId, pageIndex, pageSize)
            // Each call replaces the stored value instead of appending, so loading pageIndex 2
            // overwrites page 1 and observers must merge pages themselves.
            mutableGameEvaluateList.value = baseResult.data
        }
    }

    val gameEvaluateListLiveData: LiveData<GameEvaluateBeanList>
        get() = mutableGameEvaluateList

    val gameEvaluatePraiseResultLiveData: LiveData<GameEvaluateBean>
        get() = mutableGameEvaluatePraise
    
    val gameEvaluateReplyLiveData: MutableLiveData<BaseResult<String>>
        get() = mutableGameEvaluateReply
    
    val publishGameCommentResultLiveData: LiveData<BaseResult<String>>
        get() = mutablePublishResult

    /**
     * 发布评论
     */
    fun publishGameComment(cloudGame: SpareadGame, evaluate: String, score: Int) {
        rxLifeScope.launch {
            val evaluateId = cloudGame.id
            val gameName = cloudGame.name
            val gamePic = cloudGame.logo
            val baseResult: BaseResult<String> = gameCommentRepository.publishGameEvaluate(
                evaluateId, evaluate, gameName, gamePic, score
            )
            // The whole BaseResult is forwarded, so observers can check its code to tell success
            // from failure.
            mutablePublishResult.value = baseResult
        }
    }

    fun setPraiseState(gameEvaluateBean: GameEvaluateBean) {
        rxLifeScope.launch {
            val baseResult: BaseResult<String> = gameCommentRepository.setPraiseState(gameEvaluateBean)
            // Mutates the passed bean in place and then publishes that same instance. Code 0 sets
            // praiseState to 1, and any other code, such as 500, sets it to 2, so anything already
            // holding the bean sees the new state.
            if (baseResult.code == 0) {
                gameEvaluateBean.praiseState = 1
            } else {
                gameEvaluateBean.praiseState = 2
            }
            mutableGameEvaluatePraise.value = gameEvaluateBean
        }
    }
}
