/*
 * Builds a payment bottom sheet entirely in code as a ConstraintLayout, with no XML. It has a
 * rounded top banner with a promo line and icon, a light panel holding a centered title and close
 * icon, a RecyclerView, three payment-method rows and a pay button. Each child is built in a
 * property initializer and sets its own constraints through extension properties. Those
 * constraints refer to sibling ids by the string keys below. All initializers run before init,
 * which adds every child, so each view exists before addView. Many heights come from
 * dimension_radio against the parent width, so the sheet scales with its width.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.horizontal_bias
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

class ItemCardPayBottomDialogLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Each string is passed to toLayoutId for the view's id and is also used as a constraint target, so
     * both uses must keep the exact same text.
     */
    private val titleViewId = "titleTextView"
    private val itemCardInfoRecyclerViewId = "itemCardInfoRecyclerView"
    private val alipayTypeLayoutId = "alipayTypeLayout"
    private val weiXinPayTypeLayoutId = "wxPayTypeLayout"
    private val goldPayTypeLayoutId = "goldPayTypeLayout"
    private val payButtonId = "payButton"
    private val topImageViewId = "topImageView"
    private val topTitleTextViewId = "topTitleTextView"
    private val backgroundViewId = "backgroundView"
    private val bottomSpaceViewId = "bottomSpaceView"
    private val topSpaceViewId = "topSpaceView"
    
    /**
     * With width and height both 0, the height follows the width at 360:72. For example, a 720 px
     * wide sheet gives a banner 144 px tall. The corner radii below round only its two top
     * corners.
     */
    val topImageView: RoundedImageView = RoundedImageView(context).apply {
        id = topImageViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "360:72"
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        setImageResource(R.mipmap.img_queue_item_card_top_bg)
        val topLeftRadius = 14.dpToPx().toFloat()
        val topRightRadius = 14.dpToPx().toFloat()
        val bottomLeftRadius = 0f
        val bottomRightRadius = 0f
        setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
    }

    /**
     * Pinned to the banner's top-start corner. The 14.dp padding set below, not a margin, is what
     * insets the text from the banner edges.
     */
    val topTitleTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = topTitleTextViewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = topImageViewId//上面的文字相对于图片工具卡上面
        start_toStartOf = topImageViewId//左面的文字相对于图片卡左面
        text = "畅玩会员享秒进队列, 无限时长"
        textSize = 16.0f
        setTextColor(ContextCompat.getColor(context, R.color.color_eed4a6))
        // Each call changes one side and passes the current values for the rest. Left, top and
        // bottom end up at 14.dp, and right is unchanged.
        setPadding(14.dp, paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, 14.dp, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, 14.dp)
    }

    /**
     * Has no id, so no other view can constrain to it. Its top and bottom both follow
     * topTitleTextView, which centers it vertically on that text line.
     */
    val topRightImageView: AppCompatImageView = AppCompatImageView(context).apply {
        layout_width = 19
        layout_height = 19
        top_toTopOf = topTitleTextViewId
        end_toEndOf = topImageViewId
        bottom_toBottomOf = topTitleTextViewId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginEnd(it, 14.dp)
        }
        setImageResource(R.mipmap.img_queue_item_card_top_right)
    }

    /**
     * Draws nothing and only fixes where backgroundView starts. At 360:54 it is shorter than the
     * 360:72 banner, so at a 360 width the panel begins at 54 and covers the banner's lower 18.
     */
    val topSpaceView: Space = Space(context).apply {
        id = topSpaceViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "360:54"
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
    }

    /**
     * The light panel behind the title, list and payment rows. Its height also comes from the
     * width (360:459) rather than from its contents.
     */
    val backgroundView: View = View(context).apply {
        id = backgroundViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        top_toBottomOf = topSpaceViewId
        start_toStartOf = parentId
        end_toEndOf = parentId
        dimension_radio = "360:459"
        background = GradientDrawable().apply {
            shape = shape_rectangle
            setColor(ContextCompat.getColor(context, R.color.color_f6))
            // Only the two top corners are rounded
            setCornerRadii(intArrayOf(14, 14, 14, 14, 0, 0, 0, 0).map { it.dp.toFloat() }.toFloatArray())
        }
    }

    /**
     * Private, so its text can change only through setTitle. Its 360:58 height sets how far below
     * the panel top the RecyclerView starts.
     */
    private val titleTextView: TextView = TextView(context).apply {
        id = titleViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        top_toTopOf = backgroundViewId
        start_toStartOf = parentId
        end_toEndOf = parentId
        dimension_radio = "360:58"
        gravity = Gravity.CENTER
        textSize = 16.0f
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    /**
     * Vertically centered on the title row. The 14 px padding on each side (via dpToPx) makes the
     * view larger than its image.
     */
    val closeImageView = AppCompatImageView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = titleViewId
        end_toEndOf = parentId
        bottom_toBottomOf = titleViewId
        setPadding(14.dpToPx(), 14.dpToPx(), 14.dpToPx(), 14.dpToPx())
        setImageResource(R.mipmap.img_item_card_pay_dialog_close)
    }

    /**
     * Height 0 between the title's bottom and the Alipay row's top, so it takes whatever vertical
     * space the fixed rows leave. No adapter or layout manager is set in this class.
     */
    val itemCardInfoRecyclerView = RecyclerView(context).apply {
        id = itemCardInfoRecyclerViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        top_toBottomOf = titleViewId
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toTopOf = alipayTypeLayoutId
    }

    val alipayTypeLayout: ItemPayTypeView = ItemPayTypeView(context).apply {
        id = alipayTypeLayoutId.toLayoutId()
        // The layoutParams are replaced before the constraint extensions run, so the constraints
        // land on the new params. Assigning layoutParams after them would drop the constraints.
        // The rows stack upward from the button: Alipay above WeChat, WeChat above gold, gold
        // above payButton.
        layoutParams = ConstraintLayout.LayoutParams(331.dpToPx(), 48.dpToPx())
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toTopOf = weiXinPayTypeLayoutId
        setPayTypeName("支付宝")
        showPayTipsFirst()
        setPayTipsSecondTextViewVisibility("支付有礼 免服务费")
        setPayTypeImage(R.mipmap.img_item_card_pay_type_ali)
    }

    val weiXinPayTypeLayout: ItemPayTypeView = ItemPayTypeView(context).apply {
        id = weiXinPayTypeLayoutId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(331.dpToPx(), 48.dpToPx())
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toTopOf = goldPayTypeLayoutId
        setPayTypeName("微信")
        setPayTipsSecondTextViewVisibility("手续费+20%")
        setPayTypeImage(R.mipmap.img_item_card_pay_type_weixin)
    }

    val goldPayTypeLayout: ItemPayTypeView = ItemPayTypeView(context).apply {
        id = goldPayTypeLayoutId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(331.dpToPx(), 48.dpToPx())
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toTopOf = payButtonId
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 14.dp
        setPayTypeName("金币支付")
        setPayTypeImage(R.mipmap.img_item_card_pay_type_gold)
        // Copies the row's own current visibility onto its message view.
        getPayMessageTextView().visibility = visibility
    }

    val payButton: TextView = TextView(context).apply {
        id = payButtonId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(331.dpToPx(), 46.dpToPx())
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toTopOf = bottomSpaceViewId
        background = GradientDrawable().apply {
            shape = shape_rectangle
            setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            // A 25 corner radius on a 46 tall button gives fully round ends.
            this.cornerRadius = 25.dpToPx().toFloat()
        }
        // Sets the top padding to 10.dp and the bottom padding to 14.dp, one side per call.
        setPadding(paddingLeft, 10.dp, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, paddingRight, 14.dp)
        gravity = Gravity.CENTER
        text = "立即支付"
        setTextColor(ContextCompat.getColor(context, R.color.color_35))
        textSize = 14.0f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    /**
     * Anchors the whole bottom chain. Its 360:14 ratio gives, for example, a 14 gap under
     * payButton at a 360 width.
     */
    val bottomSpaceView: Space = Space(context).apply {
        id = bottomSpaceViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
        dimension_radio = "360:14"
    }

    /**
     * Added to goldPayTypeLayout in init, not to this layout, so parentId in its constraints
     * refers to that row. Constraining both its top/bottom and its start/end centers it before the
     * bias below is applied.
     */
    val goldPayView: AppCompatTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        setPadding(11.dpToPx(), 3.dpToPx(), 11.dpToPx(), 3.dpToPx())
        text = "充值"
        textSize = 12.0f
        setTextColor(ContextCompat.getColor(context, R.color.color_2))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        top_toTopOf = parentId
        bottom_toBottomOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        background = GradientDrawable().apply {
            shape = shape_rectangle
            cornerRadius = 12.dp.toFloat()
            val stroke = StrokeStyle(1, "#CFCFCF")
            setStroke(
                stroke.width.dp,
                Color.parseColor(stroke.color),
                stroke.dashWidth.dpF,
                stroke.dashGap.dpF
            )
        }
        // With start and end both bound to the parent, this bias places the view about 83.5% of
        // the way across the free horizontal space, toward the end side.
        horizontal_bias = 0.8351678f
    }

    /**
     * Later children draw on top of earlier ones. backgroundView is added after topImageView, so
     * it covers the banner's overlapped lower strip. titleTextView and closeImageView are added
     * after backgroundView, so they draw above it. The last call sets the default title.
     */
    init {
        layout_width = match_parent
        layout_height = wrap_content
        this.addView(topImageView)
        this.addView(topTitleTextView)
        this.addView(topRightImageView)
        this.addView(backgroundView)
        this.addView(itemCardInfoRecyclerView)
        this.addView(titleTextView)
        this.addView(closeImageView)
        this.addView(goldPayTypeLayout)
        this.addView(alipayTypeLayout)
        this.addView(weiXinPayTypeLayout)
        this.addView(payButton)
        this.addView(bottomSpaceView)
        this.goldPayTypeLayout.addView(goldPayView)
        this.addView(topSpaceView)
        setTitle("道具卡")
    }

    /**
     * Converts through AutoSizeUtils.dp2px using this view's context, while the .dp extension uses
     * its own conversion. Values in this class mix both conversions.
     */
    private fun Int.dpToPx(): Int {
        return AutoSizeUtils.dp2px(context, this.toFloat())
    }

    /**
     * Only writes the text; layout size is unaffected because the title's height comes from its
     * ratio.
     */
    fun setTitle(title: String) {
        titleTextView.text = title
    }

}
