/*
 * RxHttp parser that converts a response into a list of BeginnerGame beans.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BeginnerGame

import rxhttp.wrapper.parse.SimpleParser

class BeginnerGameListParser: SimpleParser<List<BeginnerGame>>()
