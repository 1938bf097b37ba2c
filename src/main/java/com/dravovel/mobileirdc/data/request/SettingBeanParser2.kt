/*
 * Parses a response straight into ProductListResponse, with no BaseResult wrapper around it.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ProductListResponse
import rxhttp.wrapper.parse.SimpleParser

class SettingBeanParser2 : SimpleParser<ProductListResponse>()
