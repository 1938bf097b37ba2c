package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * This class only fixes the type argument of SimpleParser to BaseResult<AllCardList> and has no body of its
 * own.
 */
class AllCardListParser3 : SimpleParser<BaseResult<AllCardList>>()
