/*
 * Parses a response into a BaseResult wrapping DiscoveryGangUpBean, through SimpleParser's fixed
 * type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import rxhttp.wrapper.parse.SimpleParser

class DiscoveryGangUpParser2 : SimpleParser<BaseResult<DiscoveryGangUpBean>>()
