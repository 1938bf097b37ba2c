package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import rxhttp.wrapper.parse.e_2

/**
 * ReportDevTypeTimeOutConfig is bound bare with no BaseResult envelope.
 */
class ReportDevTimeOutConfigParser : e_2<ReportDevTypeTimeOutConfig>()
