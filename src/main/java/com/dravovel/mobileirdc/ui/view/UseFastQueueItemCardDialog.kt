/*
 * Shows a centred confirmation popup, with no animation, that asks whether to use one of the cards
 * in a given list. The create function builds the popup with XPopup, shows it right away and
 * returns the instance. onCreate looks up views in the layout that getImplLayoutId names, and it
 * styles them in code. It loads the first card's image with Glide, shows how many cards the list
 * holds, and wires two buttons. Only the confirm button calls the callback that was passed in.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

class UseFastQueueItemCardDialog(
    context: Context,
    private val userFastQueueCardList: List<UseCardData>,
    private val userFastQueueCard: () -> Unit,
) : CenterPopupView(context) {

    companion object {
        /**
         * Builds, shows and returns the dialog in one call. Tapping outside the popup does not
         * close it, so the user has to answer through the buttons or another dismiss path.
         */
        fun create(
            context: Context,
            userFastQueueCardList: List<UseCardData>,
            userFastQueueCard: () -> Unit
        ): UseFastQueueItemCardDialog {
            val basePopupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.NoAnimation) //没有动画
                .asCustom(UseFastQueueItemCardDialog(context, userFastQueueCardList, userFastQueueCard))
                .show()
            // The cast assumes show() hands back the same view passed to asCustom; any other type
            // throws ClassCastException.
            return basePopupView as UseFastQueueItemCardDialog
        }
    }

    /**
     * Converts dp to pixels through AutoSizeUtils with this view's context, so every size in this
     * dialog follows that library's screen adaptation.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_fast_queue_item_card
    }

    /**
     * Fixes the popup height at 259 dp converted to pixels instead of measuring the content, so
     * the layout has to fit inside that height.
     */
    override fun getPopupHeight(): Int {
        return dpToPx(259f)
    }

    /**
     * super.onCreate() runs before any view lookup, and every id used below must exist in
     * dialog_use_fast_queue_item_card.
     */
    override fun onCreate() {
        super.onCreate()

        // The root background is drawn in code as a white fill with 12 dp corners, and it replaces
        // any background set in the layout XML.
        val rootLayout = findViewById<View>(R.id.dialog_root_layout)
        rootLayout.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(rootLayout.context, R.color.white))
            cornerRadius = dpToPx(12f).toFloat()
            shape = shape_rectangle
        }

        val itemCardLayout = findViewById<View>(R.id.layout_item_card)
        // The card area gets a flat fill with no corner radius, unlike the rounded root and
        // buttons.
        itemCardLayout.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(itemCardLayout.context, R.color.color_f8))
            shape = shape_rectangle
        }

        // 设置卡片图片
        val card = userFastQueueCardList.first()
        val itemCardImage = findViewById<ImageView>(R.id.iv_item_card)
        Glide.with(context)
            .load(card.image)
            .into(itemCardImage)

        // 标题
        findViewById<TextView>(com.dravovel.bear.R.id.tv_title).apply {
            text = "是否使用秒进卡？"
            setTextColor(ContextCompat.getColor(this.context, R.color.color_3c))
            textSize = 17f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        findViewById<TextView>(R.id.tv_message).apply {
            // The number shown is just the list size; for example, a list of 3 entries reads as 3
            // cards, whatever those entries hold.
            text = "当前可用秒进卡: ${userFastQueueCardList.size}张"
            setTextColor(ContextCompat.getColor(this.context, R.color.color_87))
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            gravity = Gravity.CENTER
        }

        // 设置取消按钮
        findViewById<TextView>(com.dravovel.bear.R.id.btn_cancel).apply {
            // Cancel is drawn as an outline with a white fill, 19 dp corners and a 1 dp grey
            // stroke. The confirm button uses the same radius with a solid fill and no stroke, so
            // the two read as secondary and primary.
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = dpToPx(19f).toFloat()
                shape = shape_rectangle
                setStroke(dpToPx(1f), Color.parseColor("#9E9E9E"))
            }
            text = "取消"
            textSize = 12f
            setTextColor(ContextCompat.getColor(this.context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            setOnClickListener {
                dismiss()
            }
        }

        // 设置使用卡片按钮
        findViewById<TextView>(R.id.btn_user_card).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cornerRadius = dpToPx(19f).toFloat()
                shape = shape_rectangle
            }
            setTextColor(ContextCompat.getColor(this.context, R.color.color_0d))
            text = "立即使用"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            // dismiss() runs before the callback, so userFastQueueCard is invoked after dismiss() has started.
            // Cancel only calls dismiss() and never invokes the callback.
            setOnClickListener {
                dismiss()
                userFastQueueCard.invoke()
            }
        }
    }
}
