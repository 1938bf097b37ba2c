/*
 * Parses responses directly into MyCustomizationBean, with no BaseResult wrapper around it.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.MyCustomizationBean
import rxhttp.wrapper.parse.SimpleParser

class SettingBeanFParser : SimpleParser<MyCustomizationBean>()
