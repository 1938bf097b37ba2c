package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.e_2

/**
 * The type argument is plain String, like RawStringParser, with no BaseResult wrapper.
 */
class StringParser2(): e_2<String>()
