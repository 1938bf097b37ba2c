/*
 * Shows a centred confirm dialog asking whether to give up a comment being written. create()
 * builds it through XPopup with no animation, turns off both outside-tap and back-press dismissal,
 * and shows it at once. onCreate() finds the views in the layout from getImplLayoutId() and sets
 * every text, colour, font and rounded background in code. The abandon button dismisses the dialog
 * and then runs the caller's exitCallback. The continue button only dismisses it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.dp
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

class PublishCommentExitDialog(context: Context, private val exitCallback: () -> Unit) :
    CenterPopupView(context) {
    companion object {
        /**
         * The cast holds because asCustom() is given this dialog instance. With touch-outside and
         * back-press dismissal both off, the only ways to close the dialog are the two buttons
         * wired in onCreate().
         */
        fun create(context: Context, exitCallback: () -> Unit): PublishCommentExitDialog =
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PublishCommentExitDialog(context, exitCallback))
                .show() as PublishCommentExitDialog
    }

    /**
     * Converts through AutoSizeUtils using this view's context and returns an Int. Corner radii
     * are then converted back to Float, so any fractional pixel is lost: 12f becomes a whole-pixel
     * radius.
     */
    private fun dpToPx(dp: Float): Int =
        (AutoSizeUtils.dp2px(context, dp))

    override fun onCreate() {
        super.onCreate()
        val dialogRootLayout = findViewById<View>(R.id.dialog_root_layout)

        // Gives the whole card a white fill with 12dp corners, drawn in code rather than taken
        // from the layout's own background.
        dialogRootLayout.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(dialogRootLayout.context, R.color.white))
            cornerRadius = dpToPx(12f).toFloat()
            shape = shape_rectangle
        }

        // tv_title and btn_cancel come from com.dravovel.bear.R while the other ids come from this
        // module's R. All four must exist in dialog_publish_comment_exit.
        val tvTitle = findViewById<TextView>(com.dravovel.bear.R.id.tv_title)
        tvTitle.text = "要放弃评价吗？"
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.color_3c))
        tvTitle.textSize = 17f
        // Typeface.create takes this string as a family name. If no family of that name exists, it
        // falls back to the default family with the BOLD style, so the weight still applies.
        tvTitle.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        tvTitle.gravity = Gravity.CENTER

        val tvMessage = findViewById<TextView>(R.id.tv_message)
        tvMessage.text = "辛苦编辑的内容将无法保存哦"
        tvMessage.setTextColor(ContextCompat.getColor(tvMessage.context, R.color.color_87))
        tvMessage.textSize = 12f
        tvMessage.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        tvMessage.gravity = Gravity.CENTER

        val buttonCancel = findViewById<TextView>(com.dravovel.bear.R.id.btn_cancel)
        // The abandon button is an outlined pill, with a 19dp radius, a white fill and a 1dp grey
        // stroke. It contrasts with the filled yellow continue button set up at the bottom of
        // onCreate().
        buttonCancel.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(buttonCancel.context, R.color.white))
            cornerRadius = dpToPx(19f).toFloat()
            shape = shape_rectangle
            setStroke(dpToPx(1f), Color.parseColor("#9E9E9E"))
        }
        buttonCancel.text = "放弃"
        buttonCancel.textSize = 12f
        buttonCancel.setTextColor(ContextCompat.getColor(buttonCancel.context, R.color.color_35))
        buttonCancel.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        buttonCancel.gravity = Gravity.CENTER
        // Abandon button. exitCallback runs after dismiss() returns, so the caller's exit logic follows
        // whatever dismiss() does.
        buttonCancel.setOnClickListener {
            dismiss()
            exitCallback.invoke()
        }

        val buttonUserCard = findViewById<TextView>(R.id.btn_user_card)
        // Same 19dp pill shape as the abandon button but with no stroke, so the two buttons differ
        // only in fill colour and outline.
        buttonUserCard.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(buttonUserCard.context, R.color.color_f9dd4a))
            cornerRadius = dpToPx(19f).toFloat()
            shape = shape_rectangle
        }
        buttonUserCard.setTextColor(ContextCompat.getColor(buttonUserCard.context, R.color.color_0d))
        buttonUserCard.text = "继续编辑"
        buttonUserCard.textSize = 12f
        buttonUserCard.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        buttonUserCard.gravity = Gravity.CENTER
        // The continue-editing button only calls dismiss(), which leaves the editing screen in place.
        buttonUserCard.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_publish_comment_exit

    /**
     * The popup height is fixed at 192dp converted to pixels, rather than left to the content's
     * measured height.
     */
    override fun getPopupHeight(): Int = dpToPx(192f)
}
