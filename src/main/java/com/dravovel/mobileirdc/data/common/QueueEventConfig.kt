package com.dravovel.mobileirdc.data.common

/**
 * Steps of getting a server and connecting to a game through the queue.
 */
enum class QueueEventConfig {
    GET_CONNECT_CONFIG,
    START_CONNECT_SERVER,
    GET_SERVER_LIST,
    GET_IDLE_SERVER_LIST,
    START_QUEUE,
    GET_IDLE_SERVER_SUCCESS,
    CONNECT_GAME,
    GET_SERVER_LIST_FAILED,
    START_PLAY_GAME
}
