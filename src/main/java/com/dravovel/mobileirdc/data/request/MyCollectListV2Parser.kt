/*
 * Parses a response body into BaseResultV2 holding a List of MyCollectBean, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import rxhttp.wrapper.parse.SimpleParser

class MyCollectListV2Parser : SimpleParser<BaseResultV2<List<MyCollectBean>>>()
