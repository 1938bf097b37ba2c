/*
 * Parses the response body as a String, with no BaseResult wrapper around it.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class StringParser2(): SimpleParser<String>()
