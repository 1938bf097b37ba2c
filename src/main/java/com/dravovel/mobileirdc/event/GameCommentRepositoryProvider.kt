/*
 * A singleton function object that returns a GameCommentRepository from the create factory
 * whenever invoked.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.repository.GameCommentRepository

/**
 * Supplies the GameCommentRepository used by GameCommentViewModel.
 */
internal object GameCommentRepositoryProvider : () -> GameCommentRepository {

    override fun invoke(): GameCommentRepository {
        // This object keeps no instance, so every call goes through create again.
        return GameCommentRepository.create()
    }

}
