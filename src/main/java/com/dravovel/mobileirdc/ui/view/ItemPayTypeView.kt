/*
 * Builds a single payment-method row in code as a ConstraintLayout: a method icon at the start, a
 * title after it, two optional tag labels and a message label after the title, and a
 * selection-state icon at the end. The init block creates each child, gives it constraint layout
 * params that name its neighbours by string id, adds all six children, and then shows the
 * unselected icon. Callers fill the row with setPayTypeImage and setPayTypeName and flip the end
 * icon with setPayTypeState. The tag and message labels start GONE. Callers reveal them through
 * the show or set methods, or change them directly through the getters.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.appendParams
import com.timmy.customlayout.dp
import com.timmy.customlayout.parentId
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.visibility_gone
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 支付方式控件
 */
class ItemPayTypeView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These string keys are passed to toLayoutId both for each view's id and for constraint targets such
     * as startToEnd, so renaming one must keep both uses the same.
     */
    private val aliPayImageViewId = "aliPayImageView"
    private val aliPayTitleTextViewId = "aliPayTitleTextView"
    private val payMessageTextViewId = "payMessageTextView"
    private val payTipsFirstTextViewId = "payTipsFirstTextView"
    private val payTipsSecondTextViewId = "payTipsSecondTextView"

    /**
     * These views are assigned once in init and never replaced, so references handed out by the
     * getters stay valid for the view's lifetime.
     */
    private val payImageView: AppCompatImageView
    private val payTitleTextView: AppCompatTextView
    private val payTipsFirstTextView: AppCompatTextView
    private val payTipsSecondTextView: AppCompatTextView
    private val payMessageTextView : AppCompatTextView
    private val paySelectStateImageView: AppCompatImageView
    /**
     * These are the drawables setPayTypeState picks from; the setters only replace these fields,
     * so a new drawable shows after the next setPayTypeState call.
     */
    private var payStateSelectResId = R.mipmap.img_item_card_pay_type_select
    private var payStateUnSelectResId = R.mipmap.img_item_card_pay_type_normal

    init {
        // 支付方式 显示图标
        payImageView = AppCompatImageView(context).apply {
            id = aliPayImageViewId.toLayoutId()
            // A newly created view has no layout params yet, so this first branch runs and builds
            // MarginLayoutParams with height 0. The next statement then finds params present and
            // goes through appendParams to set the height.
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(22.toLayoutSize(), layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = 22.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0, 22.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = 22.toLayoutSize() }
            }
            // Constraining both start and end to the parent centres the icon by default; the bias
            // then shifts it toward the start. The start gap is bias × free space, so 200 px of
            // free space gives about 6 px.
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { horizontalBias = 0.03225806f }
        }
        // 支付方式名称
        payTitleTextView = AppCompatTextView(context).apply {
            id = aliPayTitleTextViewId.toLayoutId()
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(wrap_content.toLayoutSize(), layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = wrap_content.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0, wrap_content.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = wrap_content.toLayoutSize() }
            }
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            // Anchoring to the icon's end keeps the title after the icon; the bias below sets
            // where the title sits in the space between the icon and the parent's end.
            layoutParams = appendParams(layoutParams) { startToEnd = aliPayImageViewId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { horizontalBias = 0.03666666f }
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.color_2))
            // If no font family with this name is found, Typeface.create falls back to a default
            // face rather than failing.
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        }
        // 支付方式 添加标记来源 第一个
        payTipsFirstTextView = AppCompatTextView(context).apply {
            id = payTipsFirstTextViewId.toLayoutId()
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(wrap_content.toLayoutSize(), layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = wrap_content.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0, wrap_content.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = wrap_content.toLayoutSize() }
            }
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            // This label has no end constraint, so it sits right after the title, pushed out by
            // the 5 dp start margin set below.
            layoutParams = appendParams(layoutParams) { startToEnd = aliPayTitleTextViewId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            text = "推荐"
            gravity = Gravity.CENTER
            (layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 5.dp) }
            textSize = 10f
            setBackgroundResource(R.drawable.shape_ali_pay_tag)
            setTextColor(ContextCompat.getColor(context, R.color.color_f))
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            visibility = visibility_gone
        }
        // 支付方式 添加标记来源 第二个
        payTipsSecondTextView = AppCompatTextView(context).apply {
            id = payTipsSecondTextViewId.toLayoutId()
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(wrap_content.toLayoutSize(), layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = wrap_content.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0, wrap_content.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = wrap_content.toLayoutSize() }
            }
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            // This anchors to the first tag, so it is placed after that tag. While the first tag
            // is GONE, ConstraintLayout collapses it to a zero-size point, so this label sits near
            // the title's end.
            layoutParams = appendParams(layoutParams) { startToEnd = payTipsFirstTextViewId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            (layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 10.dp) }
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, R.color.color_87))
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            visibility = visibility_gone
        }
        // 支付方式 更多信息
        payMessageTextView = AppCompatTextView(context).apply {
            id = payMessageTextViewId.toLayoutId()
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(wrap_content.toLayoutSize(), layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = wrap_content.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0, wrap_content.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = wrap_content.toLayoutSize() }
            }
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            // Like the first tag, this label is placed after the title, not after either tag.
            layoutParams = appendParams(layoutParams) { startToEnd = aliPayTitleTextViewId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            // Padding is converted with AutoSizeUtils via dpToPx, whereas sizes and margins
            // elsewhere use the dp extension.
            setPadding(dpToPx(10f), 0, dpToPx(10f), 0)
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_87))
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            visibility = visibility_gone
        }
        // 支付方式 是否选择的图标
        paySelectStateImageView = AppCompatImageView(context).apply {
            // This view gets no id because no other child constrains to it.
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(16.toLayoutSize(),
                    layoutParams?.height ?: 0)
            } else {
                appendParams(layoutParams) { width = 16.toLayoutSize(); height = layoutParams?.height ?: 0 }
            }
            layoutParams = if (layoutParams == null) {
                MarginLayoutParams(layoutParams?.width ?: 0,
                    16.toLayoutSize())
            } else {
                appendParams(layoutParams) { width = layoutParams?.width ?: 0; height = 16.toLayoutSize() }
            }
            layoutParams = appendParams(layoutParams) { topToTop = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { endToEnd = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { startToStart = parentId.toLayoutId() }
            layoutParams = appendParams(layoutParams) { bottomToBottom = parentId.toLayoutId() }
            // With start and end both tied to the parent, a bias near 1 pushes the 16 dp selection
            // icon to the trailing edge.
            layoutParams = appendParams(layoutParams) { horizontalBias = 0.96794873f }
            layoutParams = appendParams(layoutParams) { dimensionRatio = "1:1" }
        }

        // Children draw in the order they are added, so the first tag, added last, draws above any
        // sibling it overlaps.
        addView(payImageView)
        addView(payTitleTextView)
        addView(paySelectStateImageView)
        addView(payMessageTextView)
        addView(payTipsSecondTextView)
        addView(payTipsFirstTextView)

        // Showing the unselected drawable here means the row never appears without a selection
        // icon before a caller sets the state.
        setPayTypeState(false)
    }

    /**
     * dp 换算后大于 0 时取换算值，否则保留原值
     */
    private fun Number.toLayoutSize(): Int {
        // A positive dp result is used. Otherwise the number is truncated by toInt; for example,
        // 22.5 becomes 22.
        return if (this.dp > 0) this.dp else toInt()
    }

    private fun dpToPx(dp: Float): Int {
        // Converts with AutoSizeUtils.dp2px using this view's context; only the message label's
        // padding uses it.
        return AutoSizeUtils.dp2px(context, dp)
    }

    /**
     * 显示第一个标记
     */
    fun showPayTipsFirst(){
        // There is no matching hide method; to hide the tag again, use getPayTipsFirstTextView and
        // set its visibility.
        payTipsFirstTextView.visibility = View.VISIBLE
    }

    /**
     * 获取支付方式更多消息展示控件
     */
    fun getPayMessageTextView() : AppCompatTextView{
        // The returned view starts GONE, so a caller that sets text on it must also make it
        // visible.
        return payMessageTextView
    }

    /**
     * 获取支付方式标记展示 第一个
     */
    fun getPayTipsFirstTextView() : AppCompatTextView{
        return payTipsFirstTextView
    }

    /**
     * 获取支付方式标记展示 第二个
     */
    fun getPayTipsSecondTextView() : AppCompatTextView{
        return payTipsSecondTextView
    }

    /**
     * 设置支付被选图标
     */
    fun setPaySelectId(@DrawableRes resId : Int){
        // This only stores the id; call setPayTypeState(true) afterwards for an already selected
        // row to show the new drawable.
        payStateSelectResId = resId
    }

    /**
     * 设置支付方式重要信息显示
     */
    fun setPayTipsSecondTextViewVisibility(noticeInfo : String ){
        // Visibility is set together with the text, so any string, even an empty one, makes the
        // label visible.
        payTipsSecondTextView.visibility = View.VISIBLE
        payTipsSecondTextView.text = noticeInfo
    }

    /**
     * 设置支付方式图标
     */
    fun setPayTypeImage(@DrawableRes resId: Int) {
        payImageView.setImageResource(resId)
    }

    /**
     * 设置支付方式名称
     */
    fun setPayTypeName(payTypeName: String) {
        payTitleTextView.text = payTypeName
    }

    /**
     * 设置支付状态
     */
    fun setPayTypeState(isSelect: Boolean) {
        // The end icon is the only state this view tracks; callers must keep selection exclusive
        // across rows themselves.
        if (isSelect) {
            paySelectStateImageView.setImageResource(payStateSelectResId)
        } else {
            paySelectStateImageView.setImageResource(payStateUnSelectResId)
        }
    }

    /**
     * 设置支付未选择图标
     */
    fun setPayUnSelectId(@DrawableRes resId : Int){
        // As with setPaySelectId, the new drawable appears only after the next
        // setPayTypeState(false).
        payStateUnSelectResId = resId
    }
}
