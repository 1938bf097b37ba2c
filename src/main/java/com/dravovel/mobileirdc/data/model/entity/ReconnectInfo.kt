package com.dravovel.mobileirdc.data.model.entity

/**
 * 待重连的会话: gameId 为 0 时是云电脑, areaId 为 0 时无机房信息
 */
data class ReconnectInfo(
    val gameId: Int,
    val gameName: String,
    val areaId: Int,
    val areaName: String
)
