package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.e_2

/**
 * Same type argument as StringParser3; the two differ only in name.
 */
class PlainStringParser2: e_2<String>()
