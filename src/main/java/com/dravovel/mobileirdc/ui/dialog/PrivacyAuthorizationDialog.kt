/*
 * Shows a centered privacy-consent popup in two stages and reports the user's final choice through
 * two callbacks. Launcher.show builds the popup, initPopupContent creates the rounded content
 * view, and onCreate fills it with the first-stage consent text. Pressing cancel once only
 * switches the same view to a reminder stage. Pressing cancel again dismisses the popup and calls
 * exitApp. Pressing sure in either stage dismisses it and calls agreePrivacyAuthorization.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The popup has no standard view constructor because it needs the two callbacks, so it is only
 * created in code through Launcher.show.
 */
@SuppressLint("ViewConstructor")
class PrivacyAuthorizationDialog(
    context: Context,
    private val exitApp: () -> Unit,
    private val agreePrivacyAuthorization: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned only in initPopupContent(). Both bindPrivacyContent() and onCreate() read it, so calling either before
     * initPopupContent() throws UninitializedPropertyAccessException.
     */
    private lateinit var privacyAuthorizationView: PrivacyAuthorizationView

    /*
         "为保障您的使用权益，在您使用前请充分阅读并了解《用户协议》和《隐私政策》的全部内容；如果您未满14周岁，您还需要通知您的监护人共同阅读《儿童隐私保护指引》；点击“同意”即表示您或您的监护人已阅读并同意全部条款。"
     */
    private fun bindPrivacyContent() {

        // The title comes from a string resource, while both button labels are fixed strings set
        // here.
        privacyAuthorizationView.titleView.text = context.getString(R.string.privacy_authorization_title)
        privacyAuthorizationView.cancelButton.text = "暂不使用"
        privacyAuthorizationView.sureButton.text = "同意"

        // In this SpanUtils chain, each setForegroundColor or setClickSpan styles the text
        // appended just before it. Body text gets color_64, and the links get color_f7b500.
        SpanUtils.with(privacyAuthorizationView.messageView)
            .append("为保障您的使用权益，在您使用前请充分阅读并了解")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .append("《用户协议》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f7b500))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ServiceAgreementActivity.Launcher.show(context)
                }
            })
            .append("和")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .append("《隐私政策》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f7b500))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyProtectionActivity.Launcher.show(context)
                }
            })
            .appendLine("的全部内容；")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .appendLine()
            .append("如果您未满14周岁，您还需要通知您的监护人共同阅读")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .append("《儿童隐私保护指引》")
            .setClickSpan(ContextCompat.getColor(context, R.color.color_f7b500), false, object : View.OnClickListener {
                // This link's color is passed into the setClickSpan overload itself rather than
                // set by a separate setForegroundColor call.
                override fun onClick(v: View?) {
                    LogUtils.d("儿童隐私保护指引")
                    // This link opens the same PrivacyProtectionActivity as the privacy-policy
                    // link above.
                    PrivacyProtectionActivity.Launcher.show(context)
                }
            })
            .appendLine("；")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .appendLine()
            .append("点击“同意”即表示您或您的监护人已阅读并同意全部条款。")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .create()

        // In the first stage, cancel does not close the popup. It swaps the content to the
        // reminder stage.
        privacyAuthorizationView.cancelButton.setOnClickListener {
            bindReminderContent()
        }
    }

    /**
     * 绑定提示内容
     */
    private fun bindReminderContent() {
        // Each field is overwritten in place on the same view, and the message becomes a plain
        // resource string, so the clickable links are gone in this stage.
        privacyAuthorizationView.titleView.text = "温馨提示"
        privacyAuthorizationView.cancelButton.text = "不同意"
        privacyAuthorizationView.sureButton.text = "同意"
        privacyAuthorizationView.messageView.text = context.getString(R.string.privacy_authorization_message)
        // This replaces the first-stage cancel listener, so a second cancel press ends the flow
        // instead of showing the reminder again.
        privacyAuthorizationView.cancelButton.setOnClickListener {
            this.dismiss()
            exitApp.invoke()
        }
    }

    /**
     * This relies on initPopupContent having already created privacyAuthorizationView.
     */
    override fun onCreate() {
        super.onCreate()
        bindPrivacyContent()
        // The sure listener is set only here and never changes, so both stages share the same
        // agree path.
        privacyAuthorizationView.sureButton.setOnClickListener {
            this.dismiss()
            agreePrivacyAuthorization.invoke()
        }
    }

    /**
     * The 12dp corner radius is converted to pixels through AutoSizeUtils before it is set on the
     * white rectangle background.
     */
    override fun initPopupContent() {
        privacyAuthorizationView = PrivacyAuthorizationView(context)
        val radiusDrawable = GradientDrawable()
        radiusDrawable.shape = shape_rectangle
        radiusDrawable.cornerRadius = AutoSizeUtils.dp2px(context, 12f).toFloat()
        radiusDrawable.setColor(ContextCompat.getColor(context, R.color.white))
        privacyAuthorizationView.background = radiusDrawable
        centerPopupContainer.addView(privacyAuthorizationView)
    }

    /**
     * The popup width is fixed at 282dp, converted to pixels.
     */
    override fun getPopupWidth(): Int {
        return AutoSizeUtils.dp2px(context, 282f)
    }

    companion object Launcher {

        fun show(
            context: Context,
            exitApp: () -> Unit,
            agreePrivacyAuthorization: () -> Unit
        ) {
            // Touching outside the popup and pressing back are both disabled, so the popup closes
            // only through the two buttons.
            val privacyAuthorizationDialog = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isViewMode(true)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    PrivacyAuthorizationDialog(
                        context,
                        exitApp,
                        agreePrivacyAuthorization
                    )
                )
            // The popup is shown immediately and nothing is returned, so callers learn the result
            // only through the callbacks.
            privacyAuthorizationDialog.show()
        }
    }
}
