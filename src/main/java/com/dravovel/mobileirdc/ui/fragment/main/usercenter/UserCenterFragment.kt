package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity

/**
 * The user-center page of the main screen (pager page 2): the logged-in user and the menu entries.
 * The entries' screens are not in the app yet: their clicks do nothing.
 */
class UserCenterFragment : BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_user_center

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appViewModel = appViewModel
        mDatabind.userCenterViewModel = mViewModel
        mDatabind.userCenterListener = UserCenterClickHandler()
    }

    override fun createObserver() {
        appViewModel.getUserInfoDataLiveData().observe(viewLifecycleOwner, Observer {
            mViewModel.userInfoData.value = it
        })
    }

    /** Clicks bound in fragment_user_center; onBoundViewNClick is the view tagged binding_N. */
    inner class UserCenterClickHandler {

        fun onMessageRightClick() {
        }

        fun onVipUserButtonClick() {
        }

        fun onBoundView3Click() {
        }

        fun onBoundView7Click() {
        }

        fun onBoundView9Click() {
        }

        fun onBoundView10Click() {
        }

        fun onBoundView12Click() {
        }

        fun onBoundView13Click() {
        }

        fun onBoundView14Click() {
        }

        fun onBoundView15Click() {
        }

        fun onBoundView16Click() {
        }

        fun onBoundView17Click() {
            startActivity(Intent(requireContext(), SystemSettingActivity::class.java))
        }

        fun onBoundView18Click() {
        }

        fun onBoundView19Click() {
        }
    }
}
