package com.dravovel.mobileirdc.data.request

import com.google.gson.JsonObject
import rxhttp.wrapper.parse.e_2

/**
 * This yields a Gson JsonObject, so fields are read by name at run time with no bean mapping.
 */
class JsonObjectParser : e_2<JsonObject>()
