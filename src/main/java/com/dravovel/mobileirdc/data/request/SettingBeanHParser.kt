/*
 * Parses responses straight into SettingBean, with no BaseResult wrapper around it.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.SettingBean
import rxhttp.wrapper.parse.SimpleParser

class SettingBeanHParser : SimpleParser<SettingBean>()
