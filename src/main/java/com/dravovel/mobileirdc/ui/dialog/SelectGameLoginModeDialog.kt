/*
 * A bottom popup for choosing a game's login mode and, for the assistant path, a stored account.
 * The mode field is the single source of the choice: rows mark themselves selected by comparing
 * with it, a tap rewrites it and redraws the list, and showAccounts reveals accounts only for the
 * assistant path. Start dismisses the popup, then calls onStart.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.databinding.DialogSelectGameLoginModeBinding
import com.dravovel.mobileirdc.databinding.ItemGameLoginModeListBinding
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.AccountSelectListAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantLoginMode
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择登录方式: the game's login modes (icon and name), [mode] chosen first; while the assistant mode is chosen, the
 * game's stored [accounts] (most recently used first, the first chosen). 开始游戏 hands on the chosen mode and, for the
 * assistant mode, the chosen account.
 */
@SuppressLint("ViewConstructor")
class SelectGameLoginModeDialog(
    context: Context,
    private val modes: List<AssistantLoginMode>,
    private var mode: AssistantLoginMode,
    private val accounts: List<AssistantAccountData>,
    private val onStart: (mode: AssistantLoginMode, account: AssistantAccountData?) -> Unit
) : BottomPopupView(context) {

    /**
     * This defaults to the first stored account, so starting without tapping an account still
     * passes one; it is null when the list is empty.
     */
    private var account = accounts.firstOrNull()
    private lateinit var binding: DialogSelectGameLoginModeBinding

    private val modeAdapter =
        object : BaseQuickAdapter<AssistantLoginMode, BaseDataBindingHolder<ItemGameLoginModeListBinding>>(R.layout.item_game_login_mode_list) {
            override fun convert(holder: BaseDataBindingHolder<ItemGameLoginModeListBinding>, item: AssistantLoginMode) {
                holder.dataBinding?.modeIcon?.setImageResource(item.modeIcon)
                holder.dataBinding?.modeName?.setText(item.modeName)
                // Selection is derived from the mode field rather than stored per row, so
                // notifyDataSetChanged after a tap moves the highlight to the new mode.
                holder.itemView.isSelected = item == mode
            }
        }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_game_login_mode

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.loginModeList.layoutManager = LinearLayoutManager(context)
        binding.loginModeList.adapter = modeAdapter
        modeAdapter.setList(modes)
        modeAdapter.setOnItemClickListener { _, _, position ->
            mode = modes[position]
            // The whole list is redrawn because both the old row and the new row change their
            // selected state.
            modeAdapter.notifyDataSetChanged()
            showAccounts()
        }
        val accountAdapter = AccountSelectListAdapter()
        accountAdapter.setOnItemClickListener(AccountSelectListAdapter.OnItemClickListener { account = it })
        binding.accountList.layoutManager = LinearLayoutManager(context)
        binding.accountList.adapter = accountAdapter
        accountAdapter.setList(accounts)
        showAccounts()
        binding.startGame.setOnClickListener {
            dismiss()
            // takeIf passes null for any mode but the assistant path, even if an account was
            // tapped. For example, choosing assistant, tapping an account and then switching to
            // another mode starts the game with a null account.
            onStart(mode, account.takeIf { mode.loginMode == GameLoginModeData.ASSISTANT_PATH })
        }
    }

    private fun showAccounts() {
        // The list is also hidden when the assistant path is chosen but no accounts exist; in that
        // case account is null.
        binding.accountList.isVisible = mode.loginMode == GameLoginModeData.ASSISTANT_PATH && accounts.isNotEmpty()
    }
}
