package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.e_2

/**
 * This class only fixes the type argument of e_2 to BaseResult<AllCardList> and has no body of its
 * own.
 */
class AllCardListParser3 : e_2<BaseResult<AllCardList>>()
