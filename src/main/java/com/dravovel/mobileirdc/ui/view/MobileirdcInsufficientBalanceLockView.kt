/*
 * Builds a full-screen lock overlay in code: an image, a title, a message line and two buttons
 * side by side, each placed with ConstraintLayout constraints against the parent or a sibling.
 * Each child gets an id made from a string through toLayoutId, and constraints name siblings by
 * those same strings, so the id fields and the constraints must stay in step. The children are
 * created in the init block and attached only at its end. Callers fill in messageTextView and wire
 * up getOffView and payView, which are the only public children.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.chain_packed
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.horizontal_chain_style
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.vertical_bias
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *
 * 余额不足时，锁屏界面
 *
 */
class MobileirdcInsufficientBalanceLockView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These strings are the only link between a view and the constraints that point at it, so
     * renaming one without the others breaks that constraint.
     */
    private val imageViewId: String = "imageView"
    private val titleTextViewId: String = "titleTextView"
    private val messageTextViewId: String = "messageTextView"
    private val getOffViewId: String = "getOffView"
    private val payViewId: String = "payView"

    private val imageView: AppCompatImageView
    private val titleTextView: AppCompatTextView
    /**
     * No text is set on this view here, so it stays empty until a caller assigns some.
     */
    val messageTextView: AppCompatTextView
    val getOffView: AppCompatTextView
    val payView: AppCompatTextView

    init {
        // 创建 imageView
        imageView = AppCompatImageView(context).apply {
            id = imageViewId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(dpToPx(96f), dpToPx(96f))
            // All four sides are constrained to the parent, which centres the image horizontally,
            // while the vertical bias below moves it off the vertical centre.
            layoutParams = appendParams(layoutParams, top_toTopOf(parentId))
            layoutParams = appendParams(layoutParams, start_toStartOf(parentId))
            layoutParams = appendParams(layoutParams, end_toEndOf(parentId))
            layoutParams = appendParams(layoutParams, bottom_toBottomOf(parentId))
            layoutParams = appendParams(layoutParams, vertical_bias(0.2f))
            setImageResource(R.mipmap.img_insufficient_balance_lock)
        }

        // 创建 titleTextView
        titleTextView = AppCompatTextView(context).apply {
            id = titleTextViewId.toLayoutId()
            // -2 is LayoutParams.WRAP_CONTENT, so the title sizes to its text and is centred by
            // its start and end constraints.
            layoutParams = ConstraintLayout.LayoutParams(-2, -2)
            layoutParams = appendParams(layoutParams, top_toBottomOf(imageViewId))
            layoutParams = appendParams(layoutParams, start_toStartOf(parentId))
            layoutParams = appendParams(layoutParams, end_toEndOf(parentId))

            text = "游戏时长已用完，系统已自动锁机"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.white))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        // 创建 messageTextView
        messageTextView = AppCompatTextView(context).apply {
            id = messageTextViewId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(-2, -2)
            layoutParams = appendParams(layoutParams, top_toBottomOf(titleTextViewId))
            layoutParams = appendParams(layoutParams, start_toStartOf(parentId))
            layoutParams = appendParams(layoutParams, end_toEndOf(parentId))

            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_b7))
            // The margin set below is written into the layoutParams object after every
            // appendParams call; the safe cast skips it without error if those params are not
            // MarginLayoutParams.
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            // 设置 marginTop (6dp 转为像素)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPx(6f)
        }

        // 创建 getOffView
        getOffView = AppCompatTextView(context).apply {
            id = getOffViewId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(dpToPx(96f), dpToPx(29f))
            layoutParams = appendParams(layoutParams, start_toStartOf(parentId))
            // This refers to payViewId before payView is created; together with payView's
            // start_toEndOf it links the two buttons both ways into a horizontal chain.
            layoutParams = appendParams(layoutParams, end_toStartOf(payViewId))
            layoutParams = appendParams(layoutParams, bottom_toBottomOf(parentId))
            layoutParams = appendParams(layoutParams, top_toTopOf(parentId))
            // Both buttons use this same bias and the same top and bottom constraints, so they sit
            // at one height; change them together.
            layoutParams = appendParams(layoutParams, vertical_bias(0.80840003f))

            text = "立即下机"
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_a9))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            // The chain style is set only here because ConstraintLayout reads it from the chain
            // head, getOffView. Packed keeps the pair together, making it 96 + 9.5 + 9.5 + 96 =
            // 211dp wide with a 19dp gap formed by the two margins.
            layoutParams = appendParams(layoutParams, horizontal_chain_style(chain_packed))
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(dpToPx(9.5f))

            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_20_white))
                // A 17dp radius is more than half the 29dp height, so the short sides are drawn
                // fully rounded.
                setCornerRadius(dpToPx(17f).toFloat())
            }
        }

        // 创建 payView
        payView = AppCompatTextView(context).apply {
            id = payViewId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(dpToPx(96f), dpToPx(29f))
            // This mirrors getOffView's end_toStartOf, and without this back link the two views
            // would not form a chain.
            layoutParams = appendParams(layoutParams, start_toEndOf(getOffViewId))
            layoutParams = appendParams(layoutParams, end_toEndOf(parentId))
            layoutParams = appendParams(layoutParams, bottom_toBottomOf(parentId))
            layoutParams = appendParams(layoutParams, top_toTopOf(parentId))
            layoutParams = appendParams(layoutParams, vertical_bias(0.80840003f))

            text = "立即充值"
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginStart(dpToPx(9.5f))

            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
                setCornerRadius(dpToPx(17f).toFloat())
            }
        }

        // 设置视图布局参数
        layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        // The -1 above is MATCH_PARENT, so with this background the view covers its whole parent.
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_98_223146))

        // 添加视图到根布局
        addView(imageView)
        // Children are attached only here, after all of them are built, and later ones draw above
        // earlier ones where they overlap.
        addView(titleTextView)
        addView(messageTextView)
        addView(getOffView)
        addView(payView)
    }

    // dp 转换为 px 的工具函数
    private fun dpToPx(dpValue: Float): Int {
        // Every size in this view, fractional ones like 9.5dp included, goes through
        // AutoSizeUtils' conversion and comes back as a whole-pixel Int.
        return AutoSizeUtils.dp2px(context, dpValue)
    }
}
