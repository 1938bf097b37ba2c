package com.dravovel.mobileirdc.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title of the top-ranking menu: its text in selectedColor when chosen, normalColor otherwise. */
class TopRankingTitleView(context: Context) : SimplePagerTitleView(context)
