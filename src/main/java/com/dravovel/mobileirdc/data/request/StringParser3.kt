/*
 * Subclass of RxHttp's SimpleParser that converts a response into a String.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class StringParser3: SimpleParser<String>()
