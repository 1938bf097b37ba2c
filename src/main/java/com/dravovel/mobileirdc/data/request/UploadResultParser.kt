/*
 * Parses a response body into BaseResult<UploadData>, a type fixed by subclassing SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UploadData
import rxhttp.wrapper.parse.SimpleParser

class UploadResultParser : SimpleParser<BaseResult<UploadData>>()
