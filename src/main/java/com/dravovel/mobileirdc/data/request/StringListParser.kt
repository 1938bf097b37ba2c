/*
 * Parses a response into a plain list of strings through SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class StringListParser : SimpleParser<List<String>>()
