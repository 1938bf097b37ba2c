/*
 * Shows gold-coin products as cards, where the card at currentSelectIndex gets a pale-yellow fill
 * with a 2 dp #F9D64A stroke and the other cards get a plain white fill. A full bind chooses the
 * look by comparing the row's layout position with currentSelectIndex, and it also sets the coin
 * count and price text. setCurrentSelectIndex moves the highlight by sending an unselect payload
 * to the old row and a select payload to the new row. The payload bind redraws only the card
 * background.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.shape_rectangle

/**
 * 金币商品Adapter
 */
class GoldProductAdapter :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_gold_product) {

    //payload type
    private val PAYLOAD_SELECT = 0x1
    private val PAYLOAD_UN_SELECT = 0x2

    //currentSelectIndex
    private var currentSelectIndex: Int = 0

    override fun convert(helper: BaseViewHolder, item: ProductData) {

        val layoutPosition = helper.layoutPosition

        val mRootLayout = helper.getView<View>(R.id.item_root_layout)
        val shape = GradientDrawable().apply {
            this.shape = shape_rectangle
            cornerRadius = 5.dp.toFloat()
        }

        // The two branches draw the same backgrounds as the PAYLOAD_SELECT and PAYLOAD_UN_SELECT
        // cases, so full and partial binds give the same card.
        if(layoutPosition == currentSelectIndex) {
            shape.apply {
                setColor(
                    ContextCompat.getColor(
                        mRootLayout.context,
                        R.color.color_fff9e2
                    )
                )
                val cgc = StrokeStyle(2, "#F9D64A")

                setStroke(
                    cgc.width.dp,
                    Color.parseColor(cgc.color),
                    cgc.dashWidth.dpF,
                    cgc.dashGap.dpF
                )
            }
        }
        else {
            shape.setColor(
                ContextCompat.getColor(
                    mRootLayout.context,
                    R.color.white
                )
            )
        }
        mRootLayout.background = shape


        helper.getView<TextView>(R.id.tv_gold_count).apply {
            text = item.goldCoin.toString()
            setTextColor(ContextCompat.getColor(this.context, R.color.color_0d))
            textSize = 16f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        }

        helper.getView<TextView>(R.id.tv_gold_price).apply {
            text = "¥${item.product_price}"
            setTextColor(ContextCompat.getColor(this.context, R.color.color_87))
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
    }

    /**
     * This partial bind runs when a row is notified with a payload, as setCurrentSelectIndex does.
     * It leaves the count and price text as they were last bound. The payloads are applied in
     * order, so if a row gets several before it rebinds, the last one sets the background.
     */
    override fun convert(helper: BaseViewHolder, item: ProductData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            if (it is Int) {
                val mRootLayout = helper.getView<View>(R.id.item_root_layout)
                when (it) {
                    PAYLOAD_SELECT -> {
                        mRootLayout.background = GradientDrawable().apply {
                            shape = shape_rectangle
                            cornerRadius = 5.dp.toFloat()

                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_fff9e2
                                )
                            )
                            val cgc = StrokeStyle(2, "#F9D64A")

                            setStroke(
                                cgc.width.dp,
                                Color.parseColor(cgc.color),
                                cgc.dashWidth.dpF,
                                cgc.dashGap.dpF
                            )
                        }
                    }

                    PAYLOAD_UN_SELECT -> {
                        mRootLayout.background = GradientDrawable().apply {
                            shape = shape_rectangle
                            cornerRadius = 5.dp.toFloat()
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * This reads data at currentSelectIndex, so with an empty list the lookup at index 0 throws.
     */
    fun getSelectedItem(): ProductData = data[currentSelectIndex]

    /**
     * Going from 0 to 3, for example, row 0 gets PAYLOAD_UN_SELECT and row 3 gets PAYLOAD_SELECT.
     * The field then becomes 3, so later full binds agree with those payloads.
     */
    fun setCurrentSelectIndex(index: Int) {
        if (index != currentSelectIndex) {
            notifyItemChanged(currentSelectIndex, PAYLOAD_UN_SELECT)
            notifyItemChanged(index, PAYLOAD_SELECT)
            currentSelectIndex = index
        }
    }

}
