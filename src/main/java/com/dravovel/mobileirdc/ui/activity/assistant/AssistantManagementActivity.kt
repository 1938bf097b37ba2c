/*
 * Manages the stored game accounts. The list comes only from accountListLiveData, and loadAccounts
 * refreshes it in three cases: at start, after any delete result, and when the add or edit dialog
 * posts "refresh_account_list". A row's child clicks are dispatched by view id to the edit dialog,
 * the view model's select, or a confirm popup that deletes. The add and edit dialogs share one
 * fragment tag.
 */
package com.dravovel.mobileirdc.ui.activity.assistant

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAssistantManagementBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.AssistantListAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountAddDialog
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.lxj.xpopup.XPopup

/**
 * 游戏助手: the game accounts stored for auto-login. 添加账号 opens [AccountAddDialog], whose save posts
 * "refresh_account_list"; a row's edit button opens it filled with that account, its select button makes the account
 * its game's chosen one (the most recently used), its delete button asks first, then deletes the account.
 */
class AssistantManagementActivity : BaseActivity<AssistantAccountAuxiliaryModel, ActivityAssistantManagementBinding>() {

    private val adapter = AssistantListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_assistant_management
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.assistantList.layoutManager = LinearLayoutManager(this)
        mDatabind.assistantList.adapter = adapter
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.assistantAdd.setOnClickListener {
            // Empty game id and name open the dialog with no game chosen, for a new account.
            AccountAddDialog.newInstance("", "").show(supportFragmentManager, "AccountAddDialog")
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val account = adapter.getItem(position)
            // The else branch is the delete button, the only other child id AssistantListAdapter
            // registers. A null gameId or gameName is passed to the edit dialog as an empty
            // string.
            when (view.id) {
                R.id.assistant_edit -> AccountAddDialog.newInstance(account.gameId ?: "", account.gameName ?: "", account)
                    .show(supportFragmentManager, "AccountAddDialog")
                // Left to the view model; the row's selected look comes from the list order in
                // AssistantListAdapter.
                R.id.assistant_select -> mViewModel.selectAccount(account)
                else -> XPopup.Builder(this).asCustom(AccountDeleteConfirmDialog(this) {
                    mViewModel.deleteAssistantAccount(account.id)
                }).show()
            }
        }
        // First load; every later load is started by the observers below.
        mViewModel.loadAccounts()
    }

    override fun createObserver() {
        mViewModel.accountListLiveData.observe(this) {
            adapter.setList(it)
            // The empty view shows only when the list has no accounts, and hides again as soon as
            // one is listed.
            mDatabind.assistantEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.deleteAssistantAccountLiveData.observe(this) {
            // The delete result's value is not read; any post reloads the list.
            mViewModel.loadAccounts()
        }
        // Posted by the account dialog after a save, so the new or edited account is listed.
        EventBus.observeBoolean(this, "refresh_account_list") {
            mViewModel.loadAccounts()
        }
    }
}
