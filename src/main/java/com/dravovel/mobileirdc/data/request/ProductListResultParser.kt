/*
 * Parses a response body into BaseResult holding a List of ProductData, typed by subclassing.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ProductData
import rxhttp.wrapper.parse.SimpleParser

class ProductListResultParser : SimpleParser<BaseResult<List<ProductData>>>()
