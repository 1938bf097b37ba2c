/*
 * Shows a centered popup asking the user to complete real-name verification. Its three debounced
 * buttons close it, open the verification screen, or open the teenager mode screen. Creating the
 * popup saves today's date as a yyyy-MM-dd string under a shared-preferences key. The static
 * isShownToday compares that stored string with today's date in the same format, so a caller can
 * show the popup at most once per day. Both methods must keep the same key and pattern, or the
 * check never matches.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAuthenticationBinding
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat

/**
 * 实名认证弹窗
 *
 * 该弹窗用于引导用户进行实名认证，提供三种选项：
 * - 关闭当前弹窗
 * - 跳转到认证页面
 * - 跳转到未成年人模式页面
 */
class AuthenticationDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogAuthenticationBinding? = null



    override fun onCreate() {
        super.onCreate()
        // Binds the already-inflated content view, so the button lookups below go through this
        // binding.
        binding = DataBindingUtil.bind(contentView)

        //记录弹窗展示的时间
        saveShownDate()

        //直接关闭弹窗
        ClickUtils.applySingleDebouncing(binding?.btnClose, 500L) {
            // A second tap within 500 ms is ignored, which keeps a double tap from acting twice.
            dismiss()
        }

        //跳转到认证页面
        ClickUtils.applySingleDebouncing(binding?.btnAuthenticate, 500L) {
            context.startActivity(Intent(context, AuthenticationActivity::class.java))
            // Every button runs its action and then dismiss(), the same step the close button runs
            // alone.
            dismiss()
        }

        //跳转到未成年人模式页面
        ClickUtils.applySingleDebouncing(binding?.btnTeenagers, 500L) {
            TeenagersActivity.startActivity(context)
            dismiss()
        }
    }

    companion object {
        /**
         * 判断当天是否已经弹过
         */
        @SuppressLint("SimpleDateFormat")
        fun isShownToday(): Boolean {
            val spec = SPStaticUtils.contains("AUTHENTICATION_CURRENT_TIME_INDEX_KEY")

            if (spec) {
                // The default is null, and null never equals the formatted date, so a missing
                // value reads as not shown.
                val currentTimeDate = SPStaticUtils.getString("AUTHENTICATION_CURRENT_TIME_INDEX_KEY", null)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Only the calendar day is compared: a save earlier the same day matches, and a
                // save on any earlier day does not.
                return currentTimeDate == TimeUtils.getNowString(dateFormat)
            }
            return false
        }
    }

    /**
     * 保存弹窗展示日期到本地存储
     * 用于判断当天是否已经弹过
     */
    @SuppressLint("SimpleDateFormat")
    fun saveShownDate() {
        // Must stay identical to the pattern in isShownToday.
        val simpleFormat = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(simpleFormat)
        val currentTimeDate = TimeUtils.getNowString(dateFormat)
        SPStaticUtils.put("AUTHENTICATION_CURRENT_TIME_INDEX_KEY", currentTimeDate)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_authentication
    }
}
