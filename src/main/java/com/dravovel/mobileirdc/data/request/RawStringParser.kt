/*
 * Parses the response body as a plain String, with no BaseResult wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class RawStringParser : SimpleParser<String>()
