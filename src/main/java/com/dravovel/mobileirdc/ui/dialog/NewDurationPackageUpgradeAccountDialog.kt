/*
 * Shows a centered prompt, up to the full screen width, with a cancel button and a confirm button.
 * create builds and shows it through XPopup with outside taps and the back key disabled, so only
 * the two buttons close it. onCreate styles both buttons as rounded rectangles. Cancel only
 * dismisses, while confirm dismisses and then opens the duration payment page in
 * BannerWebViewActivity.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.bear.R
import com.dravovel.mobileirdc.data.network.NetworkUrls
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

class NewDurationPackageUpgradeAccountDialog(context: Context) : CenterPopupView(context) {
    companion object {
        /**
         * Returns the dialog already on screen. The cast relies on show() returning the same
         * custom popup that was passed to asCustom.
         */
        fun create(context: Context): NewDurationPackageUpgradeAccountDialog {
            return XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(NewDurationPackageUpgradeAccountDialog(context))
                .show() as NewDurationPackageUpgradeAccountDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return com.dravovel.mobileirdc.R.layout.dialog_new_duration_upgrade_account
    }

    /**
     * Caps the popup width at the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        // btn_cancel is looked up through com.dravovel.bear.R and btn_sure through
        // com.dravovel.mobileirdc.R. Both ids must resolve to views in this layout, or findViewById
        // returns null and the call fails.
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btn_cancel).background = GradientDrawable().apply {
            setShape(shape_rectangle)
            setColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.color_f6))
            // The 20dp radius is converted to pixels by AutoSizeUtils before it is given to the
            // drawable, which expects pixels.
            setCornerRadius(AutoSizeUtils.dp2px(context, 20f).toFloat())
        }
        findViewById<View>(com.dravovel.mobileirdc.R.id.btn_sure).apply {
            // The drawable is built and applied as the button's background.
            background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.color_ffdd0e))
                setCornerRadius(AutoSizeUtils.dp2px(context, 20f).toFloat())
            }
            setOnClickListener {
                // dismissWith runs the block after the dismissal finishes, so the web page opens
                // once the dialog is gone. Here this is btn_sure, whose context starts the
                // activity.
                dismissWith {
                    openWebPay(this)
                }
            }
        }
    }

    private fun openWebPay(view: View) {
        BannerWebViewActivity.start(view.context, NetworkUrls.webPayUrlForDuration())
    }
}
