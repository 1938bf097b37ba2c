/*
 * Parses responses into BaseResultV2, not BaseResult, with a payload that is a list of
 * GameTypeData entries.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import rxhttp.wrapper.parse.SimpleParser

class GameTypeListParser : SimpleParser<BaseResultV2<List<GameTypeData>>>()
