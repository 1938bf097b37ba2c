/*
 * Parses response bodies directly into SettingBean, not wrapped in BaseResult.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.SettingBean
import rxhttp.wrapper.parse.SimpleParser

class SettingBeanParser : SimpleParser<SettingBean>()
