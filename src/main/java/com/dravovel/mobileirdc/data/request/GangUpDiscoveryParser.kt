/*
 * Parses responses with RxHttp's SimpleParser into a BaseResult whose payload is one
 * DiscoveryGangUpBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import rxhttp.wrapper.parse.SimpleParser

class GangUpDiscoveryParser : SimpleParser<BaseResult<DiscoveryGangUpBean>>()
