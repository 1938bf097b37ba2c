/*
 * Reads a response body as BaseResult holding a List of MachineDataBean, typed through the
 * superclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import rxhttp.wrapper.parse.SimpleParser

class MachineDataPageResultParser : SimpleParser<BaseResult<List<MachineDataBean>>>()
