package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogOperationSettingsMenuBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel

class OperationSettingsDialog : BaseVmDialog<OperationSettingsViewModel, DialogOperationSettingsMenuBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_operation_settings_menu
    }

    interface OnSettingsClickListener
}
