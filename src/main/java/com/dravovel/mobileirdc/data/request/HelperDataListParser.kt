/*
 * Parses a response body straight into a list of HelperDataInfo, without a BaseResult wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import rxhttp.wrapper.parse.SimpleParser

class HelperDataListParser(): SimpleParser<List<HelperDataInfo>>()
