package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSelectGameListBinding
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/** The game picker of the account dialog. */
class SelectGameListDialog : BaseVmDialog<AssistantViewModel, DialogSelectGameListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_game_list
    }
}
