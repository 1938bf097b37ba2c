package com.dravovel.mobileirdc.ui.fragment.main.home

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentCloudComputerBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/** The cloud PC page of the main screen (pager page 1). */
class CloudComputerFragment : BaseFragment<EmptyViewModel, FragmentCloudComputerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_cloud_computer

    override fun initView(savedInstanceState: Bundle?) {
    }
}
