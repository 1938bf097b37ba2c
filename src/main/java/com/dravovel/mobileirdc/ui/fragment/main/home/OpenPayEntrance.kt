package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import com.dravovel.mobileirdc.data.network.NetworkUrls
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity

/** Opens the app's own pay page (pay entrances of kind 6). */
fun Fragment.openPayEntrance() {
    BannerWebViewActivity.start(requireContext(), NetworkUrls.webPayUrlForDuration())
}
