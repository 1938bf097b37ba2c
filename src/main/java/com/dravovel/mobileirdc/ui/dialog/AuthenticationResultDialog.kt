/*
 * Shows a centered popup with the result of real-name verification. The constructor flag selects a
 * success or a failure icon and message, which onCreate writes into the layout's views. Tapping
 * the card closes the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 实名认证 结果弹窗
 * @param context 上下文
 * @param boolean 认证是否成功
 */
class AuthenticationResultDialog(context: Context,val boolean: Boolean): CenterPopupView(context){

    /**
     * The views are looked up after super.onCreate() so that they exist in the popup's layout.
     */
    override fun onCreate() {
        super.onCreate()

        // False shows the already-bound message, the one refusal it is shown for.
        if (boolean) {
            //认证成功
            findViewById<ImageView>(R.id.dialog_authentication_result_iv).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_authentication_success))
            // The message text is a fixed string in code, not a string resource.
            findViewById<TextView>(R.id.dialog_authentication_result_tv).text = "身份信息已通过实名认证"
        } else {
            //认证失败
            findViewById<ImageView>(R.id.dialog_authentication_result_iv).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_authentication_fail))
            findViewById<TextView>(R.id.dialog_authentication_result_tv).text = "该身份信息已被其他账号绑定"
        }

        //点击后关闭弹窗
        findViewById<CardView>(R.id.dialog_authentication_result_cd).setOnClickListener {
            // The whole card acts as the close button, and it closes the popup in either result.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_authentication_result
    }
}
