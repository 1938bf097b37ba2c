/*
 * Parses a response body into BaseResult<CommentStatus>; subclassing SimpleParser keeps that
 * generic type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import rxhttp.wrapper.parse.SimpleParser

class CommentStatusResultParser : SimpleParser<BaseResult<CommentStatus>>()
