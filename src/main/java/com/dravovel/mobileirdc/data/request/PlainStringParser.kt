/*
 * Parses a response body directly as a String, without any result wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class PlainStringParser : SimpleParser<String>()
