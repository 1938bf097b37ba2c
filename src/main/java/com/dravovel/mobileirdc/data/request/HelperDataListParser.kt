package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import rxhttp.wrapper.parse.e_2

/**
 * The type argument is a bare List, with no BaseResult wrapper around the items.
 */
class HelperDataListParser(): e_2<List<HelperDataInfo>>()
