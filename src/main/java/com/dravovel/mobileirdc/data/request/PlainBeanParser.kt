/*
 * Parses a response body straight into TopRankingBean, with no BaseResult wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.TopRankingBean
import rxhttp.wrapper.parse.SimpleParser

class PlainBeanParser : SimpleParser<TopRankingBean>()
