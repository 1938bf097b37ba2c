package com.dravovel.mobileirdc.ui.fragment.main.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentCloudGame1Binding
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import kotlinx.coroutines.launch
import rxhttp.wrapper.cahce.CacheMode

/**
 * One home tab (sparead): loads the tab's modules and tells the home page that loading is done
 * ("load_data_finish"), which hides its placeholder.
 */
class CloudGameFragment : BaseFragment<EmptyViewModel, FragmentCloudGame1Binding>() {

    companion object {
        fun newInstance(spareadId: Int, position: Int): CloudGameFragment {
            val fragment = CloudGameFragment()
            val bundle = Bundle()
            bundle.putInt("sparead_id", spareadId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cloud_game_1

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        val spareadId = requireArguments().getInt("sparead_id")
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                HttpRequestManger.instanceDelegate.getSpareadRecordList(spareadId, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }
            EventBus.postEvent("load_data_finish", true)
        }
    }
}
