/*
 * Shows ProductData items as selectable price tiles in a RecyclerView. The row at one tracked
 * index gets a 2-width dark border and a dark top label with light text. Every other row gets a
 * 1-width light grey border and a grey label with dark text. The price is built as a spannable
 * with a small ¥ and a large amount, and an old price is filled in when one is given.
 * setCurrentSelectIndex sends Int payloads to the old and new rows, and the payload convert
 * redraws only the border and the label so their look matches the full bind.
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

class QueueSVipProductPayBottomRecyclerViewAdapter :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_queue_vip_product, arrayListOf()) {
    /**选择的是哪个Item*/
    private var currentSelectIndex = 0
    /**
     * Payload codes passed to notifyItemChanged. The payload convert acts only on these two values
     * and skips any other payload.
     */
    val PAYLOAD_SELECT = 1
    val PAYLOAD_UN_SELECT = 2
    /**
     * Full bind. The three checks against currentSelectIndex pick the border, label text colour
     * and label fill together, so a selected row uses the dark set and every other row uses the
     * grey set.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData) {
        val itemRoot = holder.getView<View>(R.id.item_root_layout)
        val gradientDrawable = GradientDrawable()
        // Only a stroke and a 7dp corner radius are set on the root; no fill colour is set here.
        gradientDrawable.cornerRadius = 7.dp.toFloat()
        if (holder.layoutPosition == currentSelectIndex) {
            val stroke = StrokeStyle(2, "#4C4E5C")
            gradientDrawable.setStroke(stroke.width.dp, Color.parseColor(stroke.color),  stroke.dashWidth.dpF, stroke.dashGap.dpF)
        } else {
            val stroke = StrokeStyle(1, "#D7D8DD")
            gradientDrawable.setStroke(stroke.width.dp, Color.parseColor(stroke.color),  stroke.dashWidth.dpF, stroke.dashGap.dpF)
        }
        itemRoot.background = gradientDrawable

        val tvTime = holder.getView<TextView>(R.id.tv_product_time)
        tvTime.text = item.describe
        tvTime.setTextSize(15f)
        tvTime.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
        if (holder.layoutPosition == currentSelectIndex) {
            tvTime.setTextColor(ContextCompat.getColor(tvTime.context, R.color.color_eed4a6))
        } else {
            tvTime.setTextColor(ContextCompat.getColor(tvTime.context, R.color.color_35))
        }
        val gradientDrawable2 = GradientDrawable()
        //设置圆角的
        val roundRadius = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
        val roundFloat = roundRadius.map {
            it.dp.toFloat()
        }
        gradientDrawable2.cornerRadii = roundFloat.toFloatArray()

        if (holder.layoutPosition == currentSelectIndex) {
            gradientDrawable2.setColor(ContextCompat.getColor(tvTime.context, R.color.color_4c4e5c))
        } else {
            gradientDrawable2.setColor(ContextCompat.getColor(tvTime.context, R.color.color_d7d8dd))
        }
        tvTime.background = gradientDrawable2

        val tvPrice = holder.getView<TextView>(com.dravovel.bear.R.id.tv_product_price)

        // SpanUtils joins the appended pieces into one text: a ¥ at font size 12, then the amount
        // at size 24, both in the same colour and bold. create() applies the result to tvPrice.
        // For example, product_price 30 shows as a small ¥ followed by a large 30.
        val preBuilder = SpanUtils.with(tvPrice)

        preBuilder.append("¥") // 添加文本
            .setFontSize(12, true) // 设置字体大小（dp）
            .setForegroundColor(ContextCompat.getColor(tvPrice.context, R.color.color_4c4e5c)) // 设置字体颜色
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .append(item.product_price.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(tvPrice.context, R.color.color_4c4e5c))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()
        // The old-price view is set only when originalPrice is non-empty. For example, "99" is
        // shown as 原价¥99 in size 12.
        if (item.originalPrice.isNotEmpty()) {
            val tvOldPrice = holder.getView<TextView>(R.id.tv_product_old_price)
            tvOldPrice.text = "原价¥${item.originalPrice}"
            tvOldPrice.setTextSize(12f)
            tvOldPrice.setTextColor(ContextCompat.getColor(tvOldPrice.context, R.color.color_87))
            tvOldPrice.setTypeface(Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL))
        }
    }

    /**
     * Payload bind. For each Int payload it rebuilds the root stroke, the label's top-rounded fill
     * and the label text colour to match one of the full bind's two branches. The price and
     * old-price text are left as the last full bind set them.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Int) {
                if (it == PAYLOAD_UN_SELECT) {
                    val itemRoot = holder.getView<View>(R.id.item_root_layout)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = 7.dp.toFloat()
                    val stroke = StrokeStyle(1, "#D7D8DD")
                    gradientDrawable.setStroke(stroke.width.dp, Color.parseColor(stroke.color),  stroke.dashWidth.dpF, stroke.dashGap.dpF)
                    itemRoot.background = gradientDrawable

                    val tvTime = holder.getView<TextView>(R.id.tv_product_time)
                    val gradientDrawable2 = GradientDrawable()
                    //设置圆角的
                    val roundRadius = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
                    val roundFloat  =  roundRadius.map {
                        it.dp.toFloat()
                    }
                    gradientDrawable2.cornerRadii = roundFloat.toFloatArray()
                    gradientDrawable2.setColor(ContextCompat.getColor(tvTime.context, R.color.color_d7d8dd))
                    tvTime.background = gradientDrawable2
                    tvTime.setTextColor(ContextCompat.getColor(tvTime.context,R.color.color_35))
                } else if (it == PAYLOAD_SELECT) {
                    val itemRoot = holder.getView<View>(R.id.item_root_layout)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = 7.dp.toFloat()
                    val stroke = StrokeStyle(2, "#4C4E5C")
                    gradientDrawable.setStroke(stroke.width.dp, Color.parseColor(stroke.color),  stroke.dashWidth.dpF, stroke.dashGap.dpF)
                    itemRoot.background = gradientDrawable

                    val tvTime = holder.getView<TextView>(R.id.tv_product_time)
                    val gradientDrawable2 = GradientDrawable()
                    //设置圆角的
                    val roundRadius = intArrayOf(7, 7, 7, 7, 0, 0, 0, 0)
                    val roundFloat  =  roundRadius.map {
                        it.dp.toFloat()
                    }
                    gradientDrawable2.cornerRadii = roundFloat.toFloatArray()
                    gradientDrawable2.setColor(ContextCompat.getColor(tvTime.context, R.color.color_4c4e5c))
                    tvTime.background = gradientDrawable2
                    tvTime.setTextColor(ContextCompat.getColor(tvTime.context,R.color.color_eed4a6))
                }
            }
        }
    }

    /**
     * Indexes data with the stored value as it is, so it throws IndexOutOfBoundsException when
     * data is empty or shorter than that index.
     */
    fun getCurrentSelectItem(): ProductData {
        return data[currentSelectIndex]
    }

    /**
     * Passing the current index does nothing. Otherwise the previous row is redrawn grey and the
     * new row dark; for example, going from 1 to 3 notifies row 1, then row 3. The index is stored
     * last, so full binds that come later agree with the payload result.
     */
    fun setCurrentSelectIndex(index: Int) {
        if (index != currentSelectIndex) {
            //取消选中
            notifyItemChanged(currentSelectIndex, PAYLOAD_UN_SELECT)
            //选中当前的
            notifyItemChanged(index, PAYLOAD_SELECT)
            currentSelectIndex = index

        }
    }
}
