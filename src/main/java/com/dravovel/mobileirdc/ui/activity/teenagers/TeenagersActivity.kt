package com.dravovel.mobileirdc.ui.activity.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTeenagersBinding
import com.dravovel.mobileirdc.databinding.LayoutTeenagersEmptyBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.dialog.TeenagersDialog

/**
 * 青少年模式: the mode is on while its password is stored (CommonUtils.saveTeenagersPassword). Off, the screen
 * turns it on by setting a password; on, it shows layout_teenagers_empty, which leaves the mode (TeenagersDialog,
 * then the password or an SMS code) or changes the password.
 */
class TeenagersActivity : BaseActivity<EmptyViewModel, ActivityTeenagersBinding>() {

    private lateinit var onPage: LayoutTeenagersEmptyBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers
    }

    override fun initView(savedInstanceState: Bundle?) {
        onPage = LayoutTeenagersEmptyBinding.inflate(layoutInflater, mDatabind.teenagersOnContainer, true)
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.teenagersOpen.setOnClickListener {
            TeenagersPasswordActivity.start(this, TeenagersPasswordActivity.MODE_OPEN)
        }
        onPage.teenagersClose.setOnClickListener {
            TeenagersDialog.show(this, object : TeenagersDialog.CloseListener {
                override fun onClose() {
                    TeenagersPasswordActivity.start(this@TeenagersActivity, TeenagersPasswordActivity.MODE_CLOSE)
                }
            })
        }
        onPage.teenagersChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangeTeenagersPasswordActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val on = isTeenagersModeOn()
        mDatabind.teenagersState.text = if (on) "已开启" else "未开启"
        mDatabind.teenagersOpen.visibility = if (on) View.GONE else View.VISIBLE
        mDatabind.teenagersOnContainer.visibility = if (on) View.VISIBLE else View.GONE
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TeenagersActivity::class.java))
        }

        /** The mode is on while a password is stored. */
        fun isTeenagersModeOn(): Boolean = SPStaticUtils.contains("teenagers_key")

        /** Leaves the mode: its password goes. */
        fun closeTeenagersMode() {
            SPStaticUtils.remove("teenagers_key")
        }
    }
}
