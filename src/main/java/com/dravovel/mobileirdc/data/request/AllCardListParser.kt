/*
 * Fixes SimpleParser's type argument to BaseResult wrapping AllCardList, so each response parses
 * into that wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class AllCardListParser : SimpleParser<BaseResult<AllCardList>>()
