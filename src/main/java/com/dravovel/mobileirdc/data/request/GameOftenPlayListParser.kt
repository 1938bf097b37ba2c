/*
 * RxHttp parser whose target is BaseResultV2 wrapping GameOftenPlayListData; the empty subclass
 * only fixes that generic type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData

import rxhttp.wrapper.parse.SimpleParser

class GameOftenPlayListParser : SimpleParser<BaseResultV2<GameOftenPlayListData>>()
