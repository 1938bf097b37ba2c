/*
 * Reads a response body as a plain String, with no result wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class PlainStringParserAlt : SimpleParser<String>()
