package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * 键盘分类列表
 **/

class KeyboardCategoryListParser : SimpleParser<BaseResult<List<KeyboardCategoryBean>>>()
