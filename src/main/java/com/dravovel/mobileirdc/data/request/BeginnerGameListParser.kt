package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BeginnerGame

import rxhttp.wrapper.parse.e_2

/**
 * Subclass fixing the type argument to List<BeginnerGame>; it adds no members.
 */
class BeginnerGameListParser: e_2<List<BeginnerGame>>()
