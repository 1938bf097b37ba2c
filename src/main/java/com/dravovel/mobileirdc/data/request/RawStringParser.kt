package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.e_2

/**
 * The type argument is plain String, with no BaseResult wrapper at all.
 */
class RawStringParser : e_2<String>()
