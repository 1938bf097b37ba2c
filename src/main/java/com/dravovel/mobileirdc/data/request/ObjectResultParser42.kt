/*
 * Parses a response into BaseResult<Any>, leaving its data with no concrete type.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Parses a response into BaseResult<Any>, matching the other ObjectResultParser classes here.
 */
class ObjectResultParser42 : SimpleParser<BaseResult<Any>>()
