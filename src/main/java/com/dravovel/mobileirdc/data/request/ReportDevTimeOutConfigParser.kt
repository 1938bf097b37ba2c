/*
 * Parses a response straight into ReportDevTypeTimeOutConfig, with no BaseResult wrapper around
 * it.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import rxhttp.wrapper.parse.SimpleParser

class ReportDevTimeOutConfigParser : SimpleParser<ReportDevTypeTimeOutConfig>()
