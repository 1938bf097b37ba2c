package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import rxhttp.wrapper.parse.e_2

/**
 * 键盘分类列表
 **/

class KeyboardCategoryListParser : e_2<BaseResult<List<KeyboardCategoryBean>>>()
