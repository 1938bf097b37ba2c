/*
 * Game picker for the assistant account dialog. It uses its own AssistantViewModel to fetch the
 * games, and its observer replaces the list with each answer. A pick is written to the
 * AssistantAccountAuxiliaryModel of the host activity, not of this dialog. The dialog then
 * dismisses. Because that model belongs to the activity, the picked game stays after the dialog is
 * gone, and whoever observes that model can read it.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSelectGameListBinding
import com.dravovel.mobileirdc.ui.activity.assistant.bean.AssistantResponse
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * The game picker of the account dialog: the games an account can be bound to. The one picked goes to the
 * activity's [AssistantAccountAuxiliaryModel.selectGameSelectBeanLiveData], which the account dialog applies.
 */
class SelectGameListDialog : BaseVmDialog<AssistantViewModel, DialogSelectGameListBinding>() {

    /**
     * Rows use the platform's one-line layout simple_list_item_1; text1 holds the game name.
     */
    private val adapter = object : BaseQuickAdapter<AssistantResponse.GameListData2.GameInfo, BaseViewHolder>(
        android.R.layout.simple_list_item_1
    ) {
        override fun convert(holder: BaseViewHolder, item: AssistantResponse.GameListData2.GameInfo) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_game_list
    }

    override fun initView() {
        mDatabind.gameList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.gameList.adapter = adapter
    }

    override fun initData() {
        // Both filters are 0, so the request is unfiltered; the result arrives at
        // getConfigurableGames.
        mViewModel.requestConfigurableGames(0, 0)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val game = adapter.getItem(position)
            // The provider gets the activity-scoped model. A null id, name or logo becomes an
            // empty string; id 12 is stored as "12".
            ViewModelProvider(requireActivity())[AssistantAccountAuxiliaryModel::class.java].selectGameSelectBeanLiveData.value =
                GameSelectBean(game.id?.toString() ?: "", game.name ?: "", game.logo ?: "")
            dismiss()
        }
    }

    override fun initObserver() {
        mViewModel.getConfigurableGames().observe(this) {
            // Each post replaces the whole list.
            adapter.setList(it)
        }
    }
}
