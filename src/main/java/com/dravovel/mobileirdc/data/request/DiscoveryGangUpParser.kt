/*
 * Parses response bodies into BaseResult<DiscoveryGangUpBean>; the subclass fixes the generic type
 * for deserialisation.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import rxhttp.wrapper.parse.SimpleParser

class DiscoveryGangUpParser : SimpleParser<BaseResult<DiscoveryGangUpBean>>()
