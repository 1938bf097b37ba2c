/*
 * A dialog that adds or edits a game account record and saves it through AssistantViewModel.
 * newInstance puts the game id and name, used only for tracking, and an optional account as JSON
 * into the arguments. initData either loads that account or requests configurable games, whose
 * first entry the observer preselects. A game picked in SelectGameListDialog arrives through the
 * activity-scoped AssistantAccountAuxiliaryModel. Text watchers copy the inputs into
 * assistantAccountData and toggle the save button. A save result shows a toast, posts a refresh
 * event and dismisses the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.databinding.DialogAddAccountBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils
import com.dravovel.mobileirdc.ext.eventbus.EventBus

class AccountAddDialog : BaseVmDialog<AssistantViewModel, DialogAddAccountBinding>() {

    /**
     * Resolved from the application's shared provider on first use, and throws
     * NullPointerException when the application is not a BaseApp.
     */
    private val logViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[LogViewModel::class.java]
    }
    /**
     * Filled from the arguments in initData and used only in the tracking calls.
     */
    private var gameName: String? = ""
    private var gameId: String? = ""

    inner class ClickListener {
        fun onClick(view: View) {

            when (view.id) {
                R.id.game_select_area -> {
                    if (mDatabind.accountInput.text?.trim().toString().isNotEmpty() && mDatabind.passwordInput.text?.trim()
                            .toString().isNotEmpty()
                    ) {
                        mDatabind.save.isEnabled = true
                    }
                    // The game chosen there comes back through the AssistantAccountAuxiliaryModel
                    // observer in initObserver, not as a return value.
                    SelectGameListDialog().show(requireActivity().supportFragmentManager,"SelectGameListDialog")
                }
                R.id.save -> {
                    logViewModel.trackAccountAddClick("保存",gameId.toString(),gameName.toString())
                    KeyboardUtils.hideSoftInput(mDatabind.root)
                    // Only the account and password are checked before saving, and the game fields
                    // are saved as whatever was last applied.
                    if (TextUtils.isEmpty(mDatabind.accountInput.text.toString())) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show("账号不能为空")
                        return
                    }

                    if (TextUtils.isEmpty(mDatabind.passwordInput.text.toString())) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show("密码不能为空")
                        return
                    }
                    assistantAccountData.useTime = System.currentTimeMillis()
                    mViewModel.saveAccount(0,assistantAccountData)
                }
                com.dravovel.bear.R.id.toolbar_back -> {
                    logViewModel.trackAccountAddClick("关闭",gameId.toString(),gameName.toString())
                    dismiss()
                }
            }

        }
    }

    /**
     * The game id is stored but not shown; only the icon and the name reach the views.
     */
    private fun applyGameSelect(gameSelectBean: GameSelectBean) {
        assistantAccountData.gameId = gameSelectBean.gameId

        GuideComponentUtils.loadImageUrl(mDatabind.gameIcon, gameSelectBean.gameIcon)
        assistantAccountData.gameIcon = gameSelectBean.gameIcon

        mDatabind.gameName.text = gameSelectBean.gameName
        assistantAccountData.gameName = gameSelectBean.gameName
    }

    /** Fills the dialog with a stored [account], which its save then replaces (no configurable game preselected). */
    private fun editAccount(account: AssistantAccountData) {
        assistantAccountData = account
        // Null game fields become empty strings, so the view shows blanks instead of failing.
        applyGameSelect(GameSelectBean(account.gameId ?: "", account.gameName ?: "", account.gameIcon ?: ""))
        // Setting the text fires the watchers from initView, which write the same values back into
        // the record and recompute whether save is enabled.
        mDatabind.accountInput.setText(account.gameAccount)
        mDatabind.passwordInput.setText(account.gamePassword)
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }


    override fun initListener() {
        mDatabind.setClickListener(ClickListener())
    }

    /**
     * Every watcher, applyGameSelect and save touch this record, so it must be assigned in
     * initData before any of them run.
     */
    private lateinit var assistantAccountData: AssistantAccountData

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initData() {
        mDatabind.title.text = "快捷绑定"
        assistantAccountData = AssistantAccountData()
        // let returns Unit, which is non-null, so the games request runs only when no account JSON
        // was passed.
        arguments?.getString(KEY_ACCOUNT)?.let { editAccount(GsonUtils.fromJson(it, AssistantAccountData::class.java)) }
            ?: mViewModel.requestConfigurableGames(0,0)

        gameName = arguments?.getString(KEY_GAME_NAME, "")
        gameId = arguments?.getString(KEY_GAME_ID, "")
        logViewModel.trackAccountAddShow(gameId.toString(),gameName.toString())
    }

    override fun initObserver() {
        // Each delivery overwrites the selection with the first configurable game.
        mViewModel.getConfigurableGames().observe(this) {
            applyGameSelect(
                GameSelectBean(
                    it[0].id?.toString() ?: "",
                    it[0].name!!,
                    it[0].logo!!
                )
            )
        }
        // The delivered value is ignored, and any emission counts as success.
        mViewModel.getSaveAccountResult().observe(this) {
            ToastUtils.showShort("保存成功")
            EventBus.postBoolean("refresh_account_list")
            dismiss()
        }
        // the game picked in SelectGameListDialog, shown on the same activity
        ViewModelProvider(requireActivity())[AssistantAccountAuxiliaryModel::class.java].selectGameSelectBeanLiveData
            .observe(this) { applyGameSelect(it) }

    }


    override fun initView() {
        // Each watcher trims the other field but checks only the raw length of its own. For
        // example, an account of two spaces typed after the password enables save.
        mDatabind.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                assistantAccountData.gameAccount = s.toString()
                mDatabind.save.isEnabled =
                    mDatabind.passwordInput.text?.trim().toString().isNotEmpty() && s?.length!! > 0
            }
        })
        mDatabind.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                assistantAccountData.gamePassword = s.toString()
                mDatabind.save.isEnabled =
                    mDatabind.accountInput.text?.trim().toString().isNotEmpty() && s?.length!! > 0
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_account
    }

    companion object {

        private const val KEY_GAME_NAME = "game_name"
        private const val KEY_GAME_ID = "game_id"
        private const val KEY_ACCOUNT = "account"
        /**
         * The account travels as Gson JSON in the arguments and is decoded again in initData.
         */
        fun newInstance(gameID: String, gameName: String, account: AssistantAccountData? = null): AccountAddDialog {
            val dialog = AccountAddDialog()
            val bundle = Bundle()
            bundle.putString(KEY_GAME_ID, gameID)
            bundle.putString(KEY_GAME_NAME, gameName)
            account?.let { bundle.putString(KEY_ACCOUNT, GsonUtils.toJson(it)) }
            dialog.arguments = bundle
            return dialog
        }
    }

}
