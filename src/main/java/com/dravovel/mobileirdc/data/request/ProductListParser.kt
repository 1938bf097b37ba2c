/*
 * Parses responses into a BaseResult holding a list of ProductData, via RxHttp's SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ProductData
import rxhttp.wrapper.parse.SimpleParser

class ProductListParser : SimpleParser<BaseResult<List<ProductData>>>()
