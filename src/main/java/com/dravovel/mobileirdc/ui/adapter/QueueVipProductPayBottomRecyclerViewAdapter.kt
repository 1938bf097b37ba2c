/*
 * Shows each ProductData as a card in a sideways-scrolling row of price tiers and keeps one card
 * marked as selected. The full convert draws a rounded border and a header background, picking
 * selected or unselected colours by comparing the holder position with currentSelectIndex. It then
 * fills the description, the price and, when one is given, the original price.
 * setCurrentSelectIndex sends two payload rebinds: PAYLOAD_UN_SELECT to the old position and
 * PAYLOAD_SELECT to the new one, and the payload convert repaints only the two backgrounds.
 * getCurrentSelectItem reads the data list at that same index.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF

/**
 * 这是一个item的产品内容底部横向滚动的选择支付档位的adapter
 */
class QueueVipProductPayBottomRecyclerViewAdapter :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_queue_vip_product,
        ArrayList()) {

    /**
     * Payload item点击时的payload type
     */
    private val PAYLOAD_SELECT = 1
    /**
     * Payload item取消选中时的payload type
     */
    private val PAYLOAD_UN_SELECT = 2

    /**
     * 获取PAYLOAD_SELECT的值
     */
    fun getPayloadSelect() = PAYLOAD_SELECT

    /**
     * 获取PAYLOAD_UN_SELECT的值
     */
    fun getPayloadUnSelect() = PAYLOAD_UN_SELECT

    /**
     * 当前选中item
     */
    private var currentSelectIndex = 0

    /**
     * Full bind, used when no payload is given. The selected style depends only on
     * currentSelectIndex at bind time, so position 0 is drawn as selected until
     * setCurrentSelectIndex is called.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData) {
        //根目录布局
        val rootView = holder.getView<View>(R.id.item_root_layout)

        //时间文本框
        val productTimeTextView = holder.getView<TextView>(R.id.tv_product_time)

        // A new drawable is built on every bind, so each card gets its own border object.
        val drawable = GradientDrawable()
        drawable.cornerRadius = 7.dp.toFloat()

        //当前位置选中和没有选中两种样式
        if (holder.layoutPosition == currentSelectIndex) {
            // Selected border: width 2 and the dash values are turned into pixels by the dp and
            // dpF extensions before setStroke.
            val selectBackgroundBorderColor = StrokeStyle(2, "#F5D9A4")
            //边框
            drawable.setStroke(selectBackgroundBorderColor.width.dp, Color.parseColor(selectBackgroundBorderColor.color), selectBackgroundBorderColor.dashWidth.dpF, selectBackgroundBorderColor.dashGap.dpF)
        } else {
            // Same width as the selected border; only the colour differs between the two branches.
            val selectBackgroundBorderColor = StrokeStyle(2, "#D7D8DD")
            //边框
            drawable.setStroke(selectBackgroundBorderColor.width.dp, Color.parseColor(selectBackgroundBorderColor.color), selectBackgroundBorderColor.dashWidth.dpF, selectBackgroundBorderColor.dashGap.dpF)
        }
        rootView.background = drawable

        productTimeTextView.text = item.describe
        productTimeTextView.setTextSize(15f)
        productTimeTextView.setTextColor(ContextCompat.getColor(productTimeTextView.context, R.color.color_35))
        productTimeTextView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))

        val timeTextViewDrawable = GradientDrawable()
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top two corners are rounded by 7dp and the header's bottom edge
        // stays square.
        val timeCornerRadii = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
        timeTextViewDrawable.cornerRadii = timeCornerRadii.map { it.dp.toFloat() }.toFloatArray()

        // Uses the same position test as the border, so the header fill and the border agree after
        // a full bind.
        if (holder.layoutPosition == currentSelectIndex) {
            timeTextViewDrawable.setColor(ContextCompat.getColor(productTimeTextView.context, R.color.color_f5d9a4))
        } else {
            timeTextViewDrawable.setColor(ContextCompat.getColor(productTimeTextView.context, R.color.color_d7d8dd))
        }

        productTimeTextView.background = timeTextViewDrawable

        //价格
        val priceTextView = holder.getView<TextView>(R.id.tv_product_price)
        // Builds one styled string from a 12dp "¥" and a 24dp price, both bold and the same
        // colour. For example, product_price 30 shows "¥30" with the digits twice the size of the
        // symbol.
        SpanUtils.with(priceTextView)
            .append("¥")
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(priceTextView.context, R.color.color_d6a13d))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .append(item.product_price.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(priceTextView.context, R.color.color_d6a13d))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()

        //原始价格
        if (item.originalPrice.isNotEmpty()) {
            // Runs only for a non-empty originalPrice; for example "128" is shown as "原价¥128".
            val originPriceTextView = holder.getView<TextView>(R.id.tv_product_old_price)
            originPriceTextView.text = "原价¥" + item.originalPrice
            originPriceTextView.setTextSize(12f)
            originPriceTextView.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        }
    }

    /**
     * Partial rebind from notifyItemChanged with a payload; text views are left as they are. It
     * paints by payload value rather than by currentSelectIndex, so it does not depend on the
     * field already holding the new index.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads that are not Int, or are other numbers, are skipped. If one list carries both
        // values, the one handled last decides the look.
        payloads.forEach {
            if (it is Int) {
                //item未选中
                if (it == PAYLOAD_UN_SELECT) {
                    //根目录布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)

                    //时间文本框
                    val productTimeTextView = holder.getView<TextView>(R.id.tv_product_time)

                    // Repeats the unselected styling of the full bind, so a colour or radius
                    // change has to be made here too.
                    val selectBackgroundBorderColor = StrokeStyle(2, "#D7D8DD")
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = 7.dp.toFloat()
                    //边框
                    drawable.setStroke(selectBackgroundBorderColor.width.dp, Color.parseColor(selectBackgroundBorderColor.color), selectBackgroundBorderColor.dashWidth.dpF, selectBackgroundBorderColor.dashGap.dpF)
                    rootView.background = drawable

                    val timeTextViewDrawable = GradientDrawable()
                    val timeCornerRadii = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
                    timeTextViewDrawable.cornerRadii = timeCornerRadii.map { it.dp.toFloat() }.toFloatArray()
                    timeTextViewDrawable.setColor(ContextCompat.getColor(productTimeTextView.context, R.color.color_d7d8dd))
                    productTimeTextView.background = timeTextViewDrawable
                } else if (it == PAYLOAD_SELECT) {
                    //根目录布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)

                    //时间文本框
                    val productTimeTextView = holder.getView<TextView>(R.id.tv_product_time)

                    // Repeats the selected styling of the full bind and has to stay in step with
                    // it.
                    val selectBackgroundBorderColor = StrokeStyle(2, "#F5D9A4")
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = 7.dp.toFloat()
                    //边框
                    drawable.setStroke(selectBackgroundBorderColor.width.dp, Color.parseColor(selectBackgroundBorderColor.color), selectBackgroundBorderColor.dashWidth.dpF, selectBackgroundBorderColor.dashGap.dpF)
                    rootView.background = drawable

                    val timeTextViewDrawable = GradientDrawable()
                    val timeCornerRadii = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
                    timeTextViewDrawable.cornerRadii = timeCornerRadii.map { it.dp.toFloat() }.toFloatArray()
                    timeTextViewDrawable.setColor(ContextCompat.getColor(productTimeTextView.context, R.color.color_f5d9a4))
                    productTimeTextView.background = timeTextViewDrawable
                }
            }
        }
    }

    /**
     * 获取当前item，有风险
     */
    fun getCurrentSelectItem(): ProductData {

        // Needs data to hold index currentSelectIndex. With an empty list, even the starting index
        // 0 throws IndexOutOfBoundsException.
        return data[currentSelectIndex]
    }

    /**
     * 设置当前选择item
     *
     * @param currentSelectIndex 当前选中item的index
     */
    fun setCurrentSelectIndex(currentSelectIndex: Int) {
        // The same index does nothing. There is no bounds check, so the caller must pass a valid
        // adapter position.
        if (currentSelectIndex != this.currentSelectIndex) {
            notifyItemChanged(this.currentSelectIndex, PAYLOAD_UN_SELECT)
            notifyItemChanged(currentSelectIndex, PAYLOAD_SELECT)
            // Stored after both notifications; later full binds read this value.
            this.currentSelectIndex = currentSelectIndex
        }
    }
}
