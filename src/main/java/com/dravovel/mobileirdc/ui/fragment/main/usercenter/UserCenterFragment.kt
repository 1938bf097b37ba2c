package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.event.sendToMallPageLog
import com.dravovel.mobileirdc.event.sendUserCenterOftenLog
import com.dravovel.mobileirdc.event.sendUserInfoPageAdvertisingSpaceLog
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity1
import com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.TaskCenterActivity
import com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameOftenPlayAdapter
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.activity.wallet.MyWalletActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayByTikTokActivity
import com.dravovel.mobileirdc.ui.fragment.main.home.loadGameOftenList
import com.dravovel.mobileirdc.view.ext.setGone
import kotlinx.coroutines.launch

/**
 * The user-center page of the main screen (pager page 2): the stored user (nickname, avatar, VIP, play time), the
 * games the user played often, and the menu entries, each opening its screen.
 */
class UserCenterFragment : BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>() {

    private val gameOftenPlayAdapter = GameOftenPlayAdapter()

    /** The often-played records shown, in the adapter's order. */
    private var oftenPlayRecords: List<SpareadRecordListData.SpareadRecord> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_user_center

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appViewModel = appViewModel
        mDatabind.userCenterViewModel = mViewModel
        mDatabind.userCenterListener = UserCenterClickHandler()
        mDatabind.layoutUserInfo.setOnClickListener { onUserInfoClick() }
        mDatabind.buttonLayoutInfo.setOnClickListener { onUserInfoClick() }
        mDatabind.recyclerViewOftenPlay.adapter = gameOftenPlayAdapter
        gameOftenPlayAdapter.setOnItemClickListener { _, _, position -> onOftenPlayGameClick(oftenPlayRecords[position]) }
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
        mViewModel.userInfoData.observe(viewLifecycleOwner, Observer {
            showUser(it)
            loadOftenPlayGames()
        })
    }

    /** The header: avatar, VIP state and the play time left (the nickname is bound by the layout); the login prompt while logged out. */
    private fun showUser(user: UserInfoData?) {
        mDatabind.buttonLayoutInfo.setGone(user != null)
        if (user != null && user.headImg.isNotEmpty()) {
            Glide.with(this).load(user.headImg).placeholder(R.mipmap.ic_launcher).into(mDatabind.ivUserAvatar)
        } else {
            mDatabind.ivUserAvatar.setImageResource(R.mipmap.ic_launcher)
        }
        val vip = UserDataUtils.isVip(user)
        mDatabind.imageViewVipUser.setGone(!vip)
        mDatabind.textVipUserMessage.text = when {
            user == null -> ""
            vip -> "会员有效期至 ${user.vipIndate}"
            else -> "未开通会员"
        }
        val freeTime = user?.freeTime ?: 0L
        mDatabind.textUserPlayTime.text = if (user == null) "" else "剩余时长 ${freeTime / 3600}小时${freeTime % 3600 / 60}分钟"
    }

    /** The stored user's often-played games; the block is hidden while there are none. */
    private fun loadOftenPlayGames() {
        viewLifecycleOwner.lifecycleScope.launch {
            val records = runCatching { loadGameOftenList() }.getOrNull() ?: emptyList()
            oftenPlayRecords = records
            gameOftenPlayAdapter.setList(records.map { GameOftenPlayListData.Data(it.game.name, it.game.logo) })
            mDatabind.layoutOftenPlayGames.setGone(records.isEmpty())
        }
    }

    private fun onOftenPlayGameClick(record: SpareadRecordListData.SpareadRecord) {
        GameDetailActivity.start(requireContext(), record.gameId)
        lifecycleScope.launch {
            runCatching { sendUserCenterOftenLog(record.gameId, record.game.name) }
        }
    }

    private fun openWebPage(url: String) {
        BannerWebViewActivity.start(requireContext(), url)
    }

    /** Clicks bound in fragment_user_center; onBoundViewNClick is the view tagged binding_N. */
    inner class UserCenterClickHandler {

        fun onMessageRightClick() {
            startActivity(Intent(requireContext(), MessageNotifyActivity::class.java))
        }

        fun onVipUserButtonClick() {
            CloudPayByTikTokActivity.startWithTitle(requireContext(), ApiConstants.VIP_CENTER_URL)
        }

        fun onBoundView3Click() {
        }

        /** layoutAdvertisingSpace: the code names no page for it, only its report. */
        fun onBoundView7Click() {
            lifecycleScope.launch {
                runCatching { sendUserInfoPageAdvertisingSpaceLog() }
            }
        }

        /** layoutPayCenter */
        fun onBoundView9Click() {
            CloudPayByTikTokActivity.startWithTitle(requireContext(), ApiConstants.RECHARGE_URL)
        }

        /** layoutPayOrder */
        fun onBoundView10Click() {
            CloudPayByTikTokActivity.startWithTitle(requireContext(), ApiConstants.ORDER_LIST_URL)
        }

        /** layoutAdvert: the code names nothing for it to open or report. */
        fun onBoundView12Click() {
        }

        /** layoutSign */
        fun onBoundView13Click() {
            startActivity(Intent(requireContext(), TaskCenterActivity::class.java))
        }

        /** layoutMyWallet */
        fun onBoundView14Click() {
            startActivity(Intent(requireContext(), MyWalletActivity::class.java))
        }

        /** layoutRedemptionCode1 */
        fun onBoundView15Click() {
            startActivity(Intent(requireContext(), RedemptionCodeActivity::class.java))
        }

        /** layoutHelpCenter: the page posts the stored user, so a logged-out user is asked to log in first. */
        fun onBoundView16Click() {
            if (Config.getToken().isEmpty()) onUserInfoClick() else HelpCenterActivity1.start(requireContext())
        }

        /** layoutSystemSetting */
        fun onBoundView17Click() {
            startActivity(Intent(requireContext(), SystemSettingActivity::class.java))
        }

        /** layoutSecondsIntoASmallReminder: the cards (秒进卡 among them) are in the card package. */
        fun onBoundView18Click() {
            startActivity(Intent(requireContext(), CardPackageActivity::class.java))
        }

        /** layoutMall: the shop page, reported as the mall page. */
        fun onBoundView19Click() {
            lifecycleScope.launch {
                runCatching { logViewModel.sendToMallPageLog() }
            }
            openWebPage(ApiConstants.SHOP_CARD_URL)
        }
    }
}
