package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentGameTypeBinding
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import kotlinx.coroutines.launch
import rxhttp.wrapper.cahce.CacheMode

/** The game-type home tab (sparead 23): loads the tab's modules, then reports "load_data_finish". */
class GameTypeFragment : BaseFragment<EmptyViewModel, FragmentGameTypeBinding>() {

    companion object {
        const val SPAREAD_ID = 23
    }

    override fun getLayoutId(): Int = R.layout.fragment_game_type

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                HttpRequestManger.instanceDelegate.getSpareadRecordList(SPAREAD_ID, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }
            EventBus.postEvent("load_data_finish", true)
        }
    }
}
