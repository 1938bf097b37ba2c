package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.e_2

/**
 * Same type argument as PlainStringParser2; the two differ only in name.
 */
class StringParser3: e_2<String>()
