package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.e_2

/**
 * List<String> is bound bare with no envelope, and its elements are typed only as String.
 */
class StringListParser : e_2<List<String>>()
