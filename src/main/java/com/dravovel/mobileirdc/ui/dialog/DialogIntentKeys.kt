/*
 * String constants used as keys and event names; a value stored under one constant can only be
 * read back under that same constant.
 */
package com.dravovel.mobileirdc.ui.dialog

const val EXTRA_URL = "extra_url"
const val EXTRA_DIALOG_HEIGHT = "dialog_height"

const val USER_ID = "userid"
const val TOKEN = "token"
const val USER_TYPE = "user_type"
const val PRODUCT_ID = "id"
const val CARD_IDS = "card_ids"
const val USER = "user"
const val HEAD = "head"
const val TITLE = "title"
const val CHANNEL_ID = "channel_id"
const val PAY_ENTRANCE_APP_DATA = "PAY_ENTRANCE_APP_DATA"

const val POSITION = "position"
const val AD_ID = "adId"
const val AD_POSITION = "ad_position"

const val LOG_ACT_AD_CLICK = "ad_click"
const val LOG_ACT_AD_SHOW = "ad_show"

/**
 * Log field keys differ from the extra keys above: LOG_AD_ID is "ad_id" while AD_ID is "adId", so
 * the two cannot be swapped.
 */
const val LOG_POSITION_ID = "position_id"
const val LOG_AD_ID = "ad_id"
const val LOG_GAME_ID = "game_id"
const val LOG_IS_CLOUD_GAME = "isCloudGame"
