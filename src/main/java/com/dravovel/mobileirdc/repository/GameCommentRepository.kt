/*
 * Game evaluations repository: every suspend method switches to Dispatchers.IO, calls the matching
 * GameCommentRemoteDataSource method and returns its BaseResult unchanged. Only the text of a new
 * evaluation or reply is altered first, passed through SensitiveWordUtils.replaceSensitive with
 * '*'. Callers need no setup beyond create().
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.app.utils.SensitiveWordUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.datasource.GameCommentRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameCommentRepository(private val gameCommentRemoteDataSource: GameCommentRemoteDataSource) {

    suspend fun publishGameEvaluate(
        gameId: Int,
        evaluate: String,
        gameName: String,
        gameLogo: String,
        score: Int
    ): BaseResult<String> {

        // withContext suspends the caller until the remote call finishes, and any exception thrown
        // inside reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            // Only the evaluation text is masked; gameName, gameLogo and score are sent as given.
            gameCommentRemoteDataSource.publishGameEvaluate(
                gameId,
                SensitiveWordUtils.replaceSensitive(evaluate,'*'),
                gameName,
                gameLogo,
                score
            )
        }
    }


    suspend fun getGameEvaluateList(
        gameId: Int,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<GameEvaluateBeanList> {
        return withContext(Dispatchers.IO) {
            gameCommentRemoteDataSource.getGameEvaluateList(gameId, pageIndex, pageSize)
        }
    }

    suspend fun gameEvaluateReply(
        game_ids: Int,
        evaluate: String,
        game_name: String,
        game_logo: String,
        username: String,
        evaluate_parent_id: Int
    ): BaseResult<String> {

        return withContext(Dispatchers.IO) {
            // As with publishing, only the reply text is masked; username and evaluate_parent_id
            // are sent as given.
            gameCommentRemoteDataSource.gameEvaluateReply(
                game_ids,
                SensitiveWordUtils.replaceSensitive(evaluate,'*'),
                game_name,
                game_logo,
                username,
                evaluate_parent_id
            )
        }
    }

    suspend fun getGameEvaluateDetail(evaluateId: Int): BaseResult<GameEvaluateBean> {
        return withContext(Dispatchers.IO) {
            gameCommentRemoteDataSource.getGameEvaluateDetail(evaluateId)
        }
    }

    /**
     * The bean's isPraise is not changed here, so the caller must update it after a successful
     * result or the next toggle sends the same state again.
     */
    suspend fun setPraiseState(gameEvaluateBean: GameEvaluateBean): BaseResult<String> {
        return withContext(Dispatchers.IO) {
            // Toggle: a praised evaluation (2) gets state 1, anything else gets state 2
            gameCommentRemoteDataSource.setPraiseState(if (gameEvaluateBean.isPraise == 2) 1 else 2, gameEvaluateBean.id)
        }
    }


    companion object {
        /**
         * Builds the data source on HttpRequestManger.instanceDelegate, so every repository made
         * here shares that instance.
         */
        fun create() = GameCommentRepository(GameCommentRemoteDataSource(HttpRequestManger.instanceDelegate))
    }
}
