package com.dravovel.mobileirdc.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title of the home page's indicator: the sparead's name in selectedColor when chosen, normalColor otherwise. */
class CloudGameMagicIndicatorCustomPagerTitleView(context: Context) : SimplePagerTitleView(context)
