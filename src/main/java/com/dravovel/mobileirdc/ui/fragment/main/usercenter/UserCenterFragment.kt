package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity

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
        mDatabind.layoutUserInfo.setOnClickListener { onUserInfoClick() }
        mDatabind.buttonLayoutInfo.setOnClickListener { onUserInfoClick() }
    }

    /** The user-info block asks a logged-out user to log in: the shared login dialog after a first install, else LoginActivity. */
    private fun onUserInfoClick() {
        if (Config.getToken().isEmpty()) {
            if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                appViewModel.loginDialogLiveData.value = true
            } else {
                LoginActivity.start(requireContext())
            }
        }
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
        }

        fun onBoundView18Click() {
        }

        fun onBoundView19Click() {
        }
    }
}
