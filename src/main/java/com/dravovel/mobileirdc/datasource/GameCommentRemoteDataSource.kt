/*
 * Forwards each comment call to the request manager with its arguments in the same order and
 * returns the BaseResult unchanged. Nothing is held between calls, and a failed request reaches
 * the caller however the manager reports it.
 */
package com.dravovel.mobileirdc.datasource

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * The game-comment requests, on the given request manager.
 */
class GameCommentRemoteDataSource(private val httpRequestManger: HttpRequestManger) {

    suspend fun publishGameEvaluate(gameId: Int, evaluate: String, gameName: String, gameLogo: String, score: Int): BaseResult<String> =
        httpRequestManger.publishGameEvaluate(gameId, evaluate, gameName, gameLogo, score)

    /**
     * No range check is done here, so a zero or negative page value reaches the request manager as
     * given.
     */
    suspend fun getGameEvaluateList(gameId: Int, pageIndex: Int, pageSize: Int): BaseResult<GameEvaluateBeanList> =
        httpRequestManger.getGameEvaluateList(gameId, pageIndex, pageSize)

    suspend fun gameEvaluateReply(
        gameIds: Int,
        evaluate: String,
        gameName: String,
        gameLogo: String,
        username: String,
        evaluateParentId: Int
    ): BaseResult<String> =
        httpRequestManger.gameEvaluateReply(gameIds, evaluate, gameName, gameLogo, username, evaluateParentId)

    suspend fun getGameEvaluateDetail(evaluateId: Int): BaseResult<GameEvaluateBean> =
        httpRequestManger.getGameEvaluateDetail(evaluateId)

    /**
     * state is forwarded without a check; this class does not limit it to any set of values.
     */
    suspend fun setPraiseState(state: Int, evaluateId: Int): BaseResult<String> =
        httpRequestManger.setPraiseState(state, evaluateId)
}
