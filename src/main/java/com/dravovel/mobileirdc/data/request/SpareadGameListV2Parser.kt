/*
 * Parses a response body into BaseResultV2 holding a List of SpareadGame2, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame2
import rxhttp.wrapper.parse.SimpleParser

class SpareadGameListV2Parser : SimpleParser<BaseResultV2<List<SpareadGame2>>>()
