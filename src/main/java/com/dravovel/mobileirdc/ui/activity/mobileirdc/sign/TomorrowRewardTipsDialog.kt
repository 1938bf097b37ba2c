/*
 * Shows a dialog anchored to the top of the screen that previews tomorrow's sign-in reward and
 * offers a switch for sign-in notifications. initData restores the switch from preferences and
 * asks the view model for the sign count. The signCountEvent observer turns that count into reward
 * lists through SignRewardHelper, fills the adapter, progress widget and tips text, logs the show
 * event, and installs the switch listener. Turning the switch on while notifications are blocked
 * puts it back off, sets waitingPermission and opens a permission dialog; onResume then reads the
 * real state again. ignoreSwitchChange lets code change the switch without the listener logging or
 * writing preferences.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View

import androidx.databinding.ObservableArrayList

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogTomorrowRewardTipsBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter.TomorrowRewardAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel

import java.lang.reflect.Field
import java.lang.reflect.Method

import com.dravovel.mobileirdc.ext.eventbus.EventBus
import signreward.SignRewardHelper

class TomorrowRewardTipsDialog : BaseVmDialog<SignViewModel, DialogTomorrowRewardTipsBinding>() {
    /**
     * Filled from the latest signCountEvent. Until the first event arrives it stays 0, so logs and
     * tips read "day 0".
     */
    var totalDays:Int = 0
    var currentTotal:Int = 0
    /**
     * Set only when a permission dialog is opened from the switch listener. onResume reads it and
     * clears it.
     */
    var waitingPermission: Boolean = false
    /**
     * True only while code sets the switch itself, so the listener returns early instead of
     * treating the change as a user tap.
     */
    private var ignoreSwitchChange: Boolean = false
    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    /**
     * The binding's clickListener variable is set here, so close clicks reach
     * CloseClickHandler.onClick.
     */
    override fun initView() {
        mDatabind.clickListener = CloseClickHandler()
        val view = mDatabind.signWhiteHalo
        SignRewardHelper.animateWhiteHalo(view)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tomorrow_reward_tips
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isNotificationEnabled(context: Context): Boolean {
        // From Android O, a channel-wide importance of NONE means notifications are off, so the
        // method returns false before the app-ops check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance: Int = notificationManager.importance
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo: ApplicationInfo = context.applicationInfo
        val pkg: String = context.applicationContext.packageName
        val uid: Int = appInfo.uid
        try {
            // Reflection calls AppOpsManager.checkOpNoThrow(op, uid, package) for the
            // post-notification op. The result is true only when it returns MODE_ALLOWED. Any
            // lookup or invoke failure is printed and falls through to false.
            val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
            val checkOpMethod: Method = appOpsClass.getMethod(
                checkOpMethodName,
                Int::class.java,
                Int::class.java,
                String::class.java
            )
            val opPostNotificationValue: Field =
                appOpsClass.getDeclaredField(opPostNotificationField)
            // OP_POST_NOTIFICATION is static, so Field.get ignores the object passed and returns
            // the op code itself.
            val value: Int = opPostNotificationValue.get(Int::class.java) as Int
            return checkOpMethod.invoke(
                mAppOps,
                value,
                uid,
                pkg
            ) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    private val checkOpMethodName: String = "checkOpNoThrow"
    private val opPostNotificationField: String = "OP_POST_NOTIFICATION"
    /**
     * Resolved on first access from the application-level provider, so every screen using that
     * provider gets the same instance. It throws if the dialog is not attached to an activity or
     * if the Application is not a BaseApp.
     */
    val shareViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }
    override fun initObserver() {
        super.initObserver()
        // This runs again on each event. It rebuilds the adapter, replaces rewardList and replaces
        // the switch listener, since setOnCheckedChangeListener keeps only the last one.
        mViewModel.signCountEvent.observe(this) {
            currentTotal = it.curent_total
            totalDays = it.total
            val curentRewardList = SignRewardHelper.getTomorrowSingleSignRewardList(currentTotal,shareViewModel.getSignRewardConfig())
            rewardList = SignRewardHelper.getTomorrowSingleSignRedundantRewardList(currentTotal,shareViewModel.getSignRewardConfig())
            val tomorrowNoRewardList = SignRewardHelper.getTomorrowSingleSignNoRewardList(currentTotal,shareViewModel.getSignRewardConfig())


            val adapter = TomorrowRewardAdapter(requireContext(), rewardList)
            mDatabind.rewardList.adapter = adapter

            // A currentTotal of 6 means tomorrow is day 7. Both progress segments are shown, the
            // first labelled from the no-reward list and the second from the current reward list,
            // and the "more" tag is hidden.
            if(currentTotal == 6) {
                //明天就是第7天奖励
                mDatabind.tipsBackground.setBackgroundResource(R.mipmap.tomorrow_reward_tips_seven_days_bg)
                mDatabind.checkInProgress.setIconSecond(R.mipmap.sign_check_in_progress_completed_today)
                mDatabind.checkInProgress.setProgressFirstVisible(true)
                mDatabind.checkInProgress.setProgressSecondVisible(true)
                mDatabind.checkInProgress.setProgressMoreTagVisible(false)
                val day6 = tomorrowNoRewardList[0]
                mDatabind.checkInProgress.setDesFirst(day6.tomorrowRewardSignThird)
                val day7 = curentRewardList[0]
                mDatabind.checkInProgress.setDesSecond(day7.tomorrowRewardSignThird)

            }else{
                // When the total is a multiple of 7 (for example 14, since 14 % 7 == 0), the first
                // label is fixed text instead of a reward description.
                if(totalDays % 7 == 0) { // 7,14,21,28...
                    mDatabind.checkInProgress.setDesFirst("畅玩会员")
                    if (rewardList.size > 0) {
                        val day7 = rewardList[0]
                        mDatabind.checkInProgress.setDesSecond(day7.tomorrowRewardSignThird)
                    }
                }else{
                    val day1 =  curentRewardList[0]
                    mDatabind.checkInProgress.setDesFirst(day1.tomorrowRewardSignThird)
                    if (rewardList.size > 0) {
                        val day7 = rewardList[0]
                        mDatabind.checkInProgress.setDesSecond(day7.tomorrowRewardSignThird)
                    }
                }
                // This is shared by both non-day-6 cases: the second progress segment is hidden
                // and the "more" tag is shown.
                mDatabind.tipsBackground.setBackgroundResource(R.mipmap.sign_tomorrow_reward_tips_bg)
                mDatabind.checkInProgress.setIconSecond(R.mipmap.sign_check_in_progress_tomorrow)
                mDatabind.checkInProgress.setProgressFirstVisible(true)
                mDatabind.checkInProgress.setProgressSecondVisible(false)
                mDatabind.checkInProgress.setProgressMoreTagVisible(true)
            }

            // The highlighted number is 7 - currentTotal, the days left in the week. For example,
            // currentTotal 4 gives 3. Only 0 and 6 get their own wording.
            var tips= ""
            if (currentTotal == 0){
                tips = "- 签到满<font color='#FA6400'><big> ${7-currentTotal} </big></font>天赠送畅玩会员！-"
            }else if(currentTotal == 6){
                tips = "- 就差<font color='#FA6400'><big> ${7-currentTotal} </big></font>天了，加油！-"
            }else{
                tips = "- 还差<font color='#FA6400'><big> ${7-currentTotal} </big></font>天领取畅玩会员 -"
            }

            // Html.fromHtml renders the font colour and big tags from the tips string.
            mDatabind.daysText.text = Html.fromHtml(tips)

            // Logs describe up to the first two rewards joined by a comma. An empty list skips the
            // log.
            if (rewardList.size > 1 ) {
                logViewModel.logTomorrowRewardShow("明日签到奖励", rewardList[0].rewardDes  + "," + rewardList[1].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到", mDatabind.noticeSwitch.isChecked.toString())
            }else{
                if (rewardList.size > 0 ) {
                    logViewModel.logTomorrowRewardShow("明日签到奖励", rewardList[0].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到", mDatabind.noticeSwitch.isChecked.toString())
                }
            }
            // User toggles are logged with on or off. Only the on path checks the system
            // permission.
            mDatabind.noticeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (ignoreSwitchChange) return@setOnCheckedChangeListener
                if (isChecked) {
                    if (rewardList.size > 1 ) {
                        logViewModel.logNoticeSwitchClick("开", rewardList[0].rewardDes  + "," + rewardList[1].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                    }else{
                        if (rewardList.size > 0 ) {
                            logViewModel.logNoticeSwitchClick("开", rewardList[0].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                        }
                    }
                    val isNotifyEnabled = isNotificationEnabled(requireContext())
                    if(!isNotifyEnabled) {
                        // The listener already runs on the UI thread, where runOnUiThread executes
                        // the block at once. So the switch is back off before waitingPermission is
                        // set.
                        requireActivity().runOnUiThread {
                            uncheckNotifySwitch()
                        }
                        // The preference is not written on this path. onResume stores the state
                        // the system reports once the user returns.
                        waitingPermission = true
                        val singleInDialog =
                            SignInNotificationAuthorityDialog()
                        singleInDialog.show(
                            requireActivity().supportFragmentManager,
                            "SignInNotificationAuthorityDialog"
                        )
                    }else{
                        // Only this on path saves true directly, because permission is already
                        // granted.
                        ToastUtils.showShort("已开通消息通知!")
                        SPStaticUtils.put("sign_notice_switch", true)
                    }
                } else {
                    // Turning the switch off always saves false, whatever the system setting is.
                    SPStaticUtils.put("sign_notice_switch", false)
                    if (rewardList.size > 1 ) {
                        logViewModel.logNoticeSwitchClick("关", rewardList[0].rewardDes  + "," + rewardList[1].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                    }else{
                        if (rewardList.size > 0 ) {
                            logViewModel.logNoticeSwitchClick("关", rewardList[0].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                        }
                    }
                }
            }
        }
    }

    /**
     * CompoundButton calls its listener synchronously when setChecked changes the state. Raising
     * the flag around the assignment therefore covers exactly that callback.
     */
    private fun uncheckNotifySwitch() {
        ignoreSwitchChange = true
        mDatabind.noticeSwitch.isChecked = false
        ignoreSwitchChange = false
    }

    /**
     * A missing preference reads as false. The sign-count request is what triggers the observer
     * that builds the rest of the dialog.
     */
    override fun initData() {
        val checked = SPStaticUtils.getBoolean("sign_notice_switch", false)
        mDatabind.noticeSwitch.isChecked = checked
        mViewModel.getSignCount()
    }

    /**
     * Replaced on every signCountEvent with the redundant reward list. Logging code reads only its
     * first two entries.
     */
    var rewardList = ObservableArrayList<SingleSignRewardBean>()
    inner class CloseClickHandler{
        fun onClick(v: View) {
            // Only the close image id is handled. Its R class comes from a different package than
            // the layout's R.
            if(v.id == com.dravovel.bear.R.id.image_close) {
                if (rewardList.size > 1 ) {
                    logViewModel.logTomorrowRewardClick("明白了", rewardList[0].rewardDes  + "," + rewardList[1].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                }else{
                    if (rewardList.size > 0 ) {
                        logViewModel.logTomorrowRewardClick("明白了", rewardList[0].rewardDes, mDatabind.daysText.text.toString(), "第${totalDays}天签到")
                    }
                }
                // The event is posted before dismiss, so whoever listens for it can continue even
                // as this dialog goes away.
                EventBus.postBoolean("do_next_ad_event")
                dismiss()
            }
        }
    }
    /**
     * A confirm-and-cancel callback pair that is declared here for callers to implement.
     */
    interface DialogCallback {
        fun onConfirm()
        fun cancel()
    }

    override fun onResume() {
        super.onResume()
        // waitingPermission is cleared once handled, so only the first resume after a request
        // re-reads the system state and overwrites the stored preference.
        if(waitingPermission) {
            waitingPermission = false
            val isNotifyEnabled = isNotificationEnabled(requireContext())
            if(isNotifyEnabled) {
                ToastUtils.showShort("已开通消息通知!")
            }
            // The stored flag and the switch are both made to match what the system reports,
            // whether or not the user granted permission.
            SPStaticUtils.put("sign_notice_switch", isNotifyEnabled)
            // The guard keeps this sync from logging a click or opening the permission dialog
            // again.
            ignoreSwitchChange = true
            mDatabind.noticeSwitch.isChecked = isNotifyEnabled
            ignoreSwitchChange = false
        }
    }
}
