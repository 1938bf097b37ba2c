/*
 * Parses a response into a Gson JsonObject by fixing SimpleParser's type argument.
 */
package com.dravovel.mobileirdc.data.request

import com.google.gson.JsonObject
import rxhttp.wrapper.parse.SimpleParser

class JsonObjectParser : SimpleParser<JsonObject>()
