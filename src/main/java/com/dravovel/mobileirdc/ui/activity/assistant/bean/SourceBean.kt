/*
 * Pairs a game id with a numeric entry source.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

data class SourceBean(
    var gameId: String,
    var entrySource: Int
)
