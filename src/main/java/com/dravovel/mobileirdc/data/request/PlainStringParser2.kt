/*
 * RxHttp SimpleParser subclass that converts a response into a String.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class PlainStringParser2: SimpleParser<String>()
