/*
 * Changes the teenager-mode password on one screen. The old password is checked with
 * CommonUtils.checkTeenagersPassword before the new one is looked at. Only a non-empty new
 * password is saved, and the screen then closes.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.databinding.ActivityChangeTeenagersPasswordBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/** Changes the password of teenager mode: the old one must match. */
class ChangeTeenagersPasswordActivity : BaseActivity<EmptyViewModel, ActivityChangeTeenagersPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_change_teenagers_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.changePasswordConfirm.setOnClickListener {
            val newPassword = mDatabind.newPasswordInput.text.toString()
            // The old password is checked first, so a wrong one is reported even when the new
            // field is empty.
            if (!CommonUtils.checkTeenagersPassword(mDatabind.oldPasswordInput.text.toString())) {
                ToastUtils.showShort("原密码错误")
            } else if (newPassword.isEmpty()) {
                ToastUtils.showShort("请输入新密码")
            } else {
                // Saving replaces the stored password; on either error the screen stays open so
                // the user can try again.
                CommonUtils.saveTeenagersPassword(newPassword)
                ToastUtils.showShort("密码已修改")
                finish()
            }
        }
    }
}
