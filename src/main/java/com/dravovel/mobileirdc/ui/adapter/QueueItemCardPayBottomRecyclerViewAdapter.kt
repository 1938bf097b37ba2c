/*
 * Shows UseCardData items as selectable cards in a RecyclerView, loading each image with Glide and
 * styling the name, description and price text. One index tracks the selection. The full convert
 * draws a yellow stroked border on the row at that index and a plain white rounded background on
 * every other row. It also shows a tag only on the row at layout position 0. setCurrentSelectIndex
 * sends the old and new rows an Int payload, so the payload convert rebuilds only the root
 * background instead of the whole row.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.shape_rectangle

class QueueItemCardPayBottomRecyclerViewAdapter :
    BaseQuickAdapter<UseCardData, BaseViewHolder>(
        R.layout.item_queue_item_card_bottom_fast_queue,
        arrayListOf()
    ) {
    /**选择的是哪个Item*/
    private var currentSelectIndex = 0
    /**
     * Payload codes passed to notifyItemChanged. The payload convert compares each Int payload
     * with these two values and ignores any other value.
     */
    val PAYLOAD_SELECT = 1
    val PAYLOAD_UN_SELECT = 2
    /**
     * Full bind. The background set first is replaced further down by one of the two selection
     * branches, so the row's final border depends only on whether its layout position equals
     * currentSelectIndex.
     */
    override fun convert(holder: BaseViewHolder, item: UseCardData) {

        val shape = shape_rectangle
        val itemRoot = holder.getView<View>(R.id.item_root_layout)
        val tvCardTag = holder.getView<TextView>(R.id.tv_item_card_tag)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = shape.toInt()
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))
        gradientDrawable.cornerRadius = 10.dp.toFloat()
        itemRoot.background = gradientDrawable

        val ivCardImg = holder.getView<ImageView>(R.id.iv_item_card)
        Glide.with(context)
            .load(item.image)
            .placeholder(R.mipmap.ic_launcher) //占位图
            .error(R.mipmap.ic_launcher) //加载错误图
            .into(ivCardImg)


        tvCardTag.setTextColor(ContextCompat.getColor(context, R.color.color_824a0e))
        // Only the row at layout position 0 shows the tag. Every other row sets it to GONE, so a
        // recycled holder does not keep a tag from an earlier bind.
        if (holder.layoutPosition == 0) {
            tvCardTag.visibility = View.VISIBLE
            val gradientDrawable2 = GradientDrawable()
            gradientDrawable2.shape = shape.toInt()
            gradientDrawable2.setColor(ContextCompat.getColor(context, R.color.color_ffd321))
            // GradientDrawable radii come as (x, y) pairs for top-left, top-right, bottom-right
            // and bottom-left. So 0,0,10,10,0,0,10,10 rounds only the top-right and bottom-left
            // corners, each 10dp converted to pixels.
            val bgRadius = intArrayOf(0, 0, 10, 10, 0, 0, 10, 10)
            val bgStrokeRadius = bgRadius.map {
                it.dp.toFloat()
            }
            gradientDrawable2.cornerRadii = bgStrokeRadius.toFloatArray()
            tvCardTag.background = gradientDrawable2
        } else {
            tvCardTag.visibility = View.GONE
        }

        // currentSelectIndex starts at 0, so before setCurrentSelectIndex is called, the first row
        // is drawn as selected.
        if (holder.layoutPosition == currentSelectIndex) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = shape.toInt()
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))

            gradientDrawable.cornerRadius = 10.dp.toFloat()
            val bgStroke = StrokeStyle(2, "#FFD321")
            gradientDrawable.setStroke(
                bgStroke.width.dp,
                Color.parseColor(bgStroke.color),
                bgStroke.dashWidth.dpF,
                bgStroke.dashGap.dpF
            )
            itemRoot.background = gradientDrawable
        } else {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = shape.toInt()
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))
            gradientDrawable.cornerRadius = 10.dp.toFloat()
            itemRoot.background = gradientDrawable
        }

        val tvName = holder.getView<TextView>(R.id.tv_item_card_name)
        tvName.text = item.name
        tvName.setTextSize(14f)
        tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_0d))
        tvName.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))

        val tvDescription = holder.getView<TextView>(R.id.tv_item_card_description)
        tvDescription.text = item.detail
        tvDescription.setTextSize(11f)
        tvDescription.setTextColor(ContextCompat.getColor(tvDescription.context, R.color.color_9e))
        tvDescription.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL))

        val tvPrice = holder.getView<TextView>(R.id.tv_item_card_price)
        // For example, cost_gold_count 30 is shown as ¥30.
        tvPrice.text = "¥${item.cost_gold_count}"
        tvPrice.setTextSize(14f)
        tvPrice.setTextColor(ContextCompat.getColor(tvPrice.context, R.color.color_f7b500))
        tvPrice.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
    }

    /**
     * Payload bind. It only swaps the root background between the stroked and plain forms of the
     * full bind. The image, tag and text keep what the last full bind set.
     */
    override fun convert(holder: BaseViewHolder, item: UseCardData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Int) {
                val shape = shape_rectangle
                val itemRoot = holder.getView<View>(R.id.item_root_layout)
                if (it == PAYLOAD_SELECT) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = shape.toInt()
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))
                    gradientDrawable.cornerRadius = 10.dp.toFloat()
                    val bgStroke = StrokeStyle(2, "#FFD321")
                    gradientDrawable.setStroke(
                        bgStroke.width.dp,
                        Color.parseColor(bgStroke.color),
                        bgStroke.dashWidth.dpF,
                        bgStroke.dashGap.dpF
                    )
                    itemRoot.background = gradientDrawable
                } else if (it == PAYLOAD_UN_SELECT) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = shape.toInt()
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white))
                    gradientDrawable.cornerRadius = 10.dp.toFloat()
                    itemRoot.background = gradientDrawable
                }
            }
        }
    }

    /**
     * Reads data at the stored index without a check, so it throws IndexOutOfBoundsException when
     * data is empty or shorter than the index.
     */
    fun getCurrentSelectItem(): UseCardData {
        return data[currentSelectIndex]
    }

    /**
     * Passing the current index does nothing. Otherwise the old row gets PAYLOAD_UN_SELECT and the
     * new row gets PAYLOAD_SELECT; for example, moving from 0 to 2 notifies row 0, then row 2. The
     * index is stored afterwards, so a later full bind of either row draws the same border as the
     * payload did.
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
