/*
 * Parses a response body into BaseResult holding a List of MachineDataBean, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import rxhttp.wrapper.parse.SimpleParser

class MachineDataListResultParser : SimpleParser<BaseResult<List<MachineDataBean>>>()
