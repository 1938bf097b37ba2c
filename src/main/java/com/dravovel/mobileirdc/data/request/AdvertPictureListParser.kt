/*
 * Parses a response into a BaseResult holding a list of AdvertPictureBean, with the type fixed by
 * this SimpleParser subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class AdvertPictureListParser : SimpleParser<BaseResult<List<AdvertPictureBean>>>()
