/*
 * Has the same target type as BannerListParser: a BaseResult wrapping a BannerData list, parsed by
 * SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BannerListParserAlt : SimpleParser<BaseResult<List<BannerData>>>()
