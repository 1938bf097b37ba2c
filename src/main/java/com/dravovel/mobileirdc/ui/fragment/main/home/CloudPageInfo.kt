package com.dravovel.mobileirdc.ui.fragment.main.home

/** What a home tab page tells HomeFragment about its top: its sparead id and its page type (1 tints the toolbar with the scroll). */
data class CloudPageInfo(val spareadId: Int, val type: Int)
