/*
 * Builds a home-screen guide block with a title row on top and a row of three equal-width slots
 * under it, each showing a game logo with its name below. The title view is created and added
 * while the layout is constructed. setImageViewList then removes earlier slot views by their
 * string ids and refills the row from a list. Every slot the list does not reach gets a bare
 * placeholder view, so the horizontal constraint chain stays whole. Taps on a logo go to whatever
 * listener is set at tap time.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.timmy.customlayout.dp
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.horizontal_bias
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.scale_center_crop
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeBeginnerGuideCloudGameLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The title's id is also the top anchor that every slot is placed under.
     */
    val titleLayoutId: String = "titleLayout"
    /**
     * Ids for slot images or placeholders. Neighbour constraints are looked up here by position,
     * and setImageViewList builds one slot per entry.
     */
    val imageViewIds: ArrayList<String> = arrayListOf("img_id_1", "img_id_2", "img_id_3")
    /**
     * Caption ids, paired by position with imageViewIds; a caption exists only for a slot filled
     * from data.
     */
    val textViewIds: ArrayList<String> = arrayListOf("text_id_1", "text_id_2", "text_id_3")

    private val titleLayout: CloudGameItemTitleLayout =
        CloudGameItemTitleLayout(context).also {
            it.id = titleLayoutId.toLayoutId()
            it.layout_width = match_parent
            it.layout_height = 55
            it.top_toTopOf = parentId

            it.start_toStartOf = parentId

            it.end_toEndOf = parentId

        }.also {

            // Unqualified, these two set the size of this ConstraintLayout itself, not of the
            // title view.
            layout_width = match_parent
            layout_height = wrap_content

            it.setTitle("免费试玩")
            it.setTitleImage(R.mipmap.img_free_play_game)
            it.refreshView()
            // Added during construction, so the title exists before any slot refers to its id.
            addView(it)
        }

    // Places an item below the title; the outer items get a wider margin towards the parent edge.
    private fun layoutItemView(view: View, id: String, index: Int, next: Int, pre: Int): View = view.also {
        it.id = id.toLayoutId()
        // Width 0 lets the constraints size the slot, so the chained slots share the free width
        // equally. At a 360dp parent, margins total 14+4.5+4.5+4.5+4.5+14 = 46dp, leaving about
        // 104.7dp per slot.
        it.layoutParams = ConstraintLayout.LayoutParams(
            0, AutoSizeUtils.dp2px(it.context, 140f)
        )
        // Index 0 is tested first, so the first slot never reads imageViewIds[-1]. The last slot
        // never reads next, which would be past the end.
        when (index) {
            0 -> {

                val margin1 = AutoSizeUtils.dp2px(it.context, 14f)
                val margin2 = AutoSizeUtils.dp2px(it.context, 4.5f)

                val layout = it.layoutParams
                if (layout is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginStart(layout, margin1)
                    MarginLayoutParamsCompat.setMarginEnd(layout, margin2)
                }
                it.start_toStartOf = parentId
                it.end_toStartOf = imageViewIds[next]

            }
            // Mirror of the first slot: the 14dp margin faces the parent edge and the 4.5dp margin
            // faces the neighbour.
            imageViewIds.size - 1 -> {
                it.end_toEndOf = parentId
                it.start_toEndOf = imageViewIds[pre]

                val margin2 = AutoSizeUtils.dp2px(it.context, 4.5f)
                val margin1 = AutoSizeUtils.dp2px(it.context, 14f)
                val layout = it.layoutParams
                if (layout is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginEnd(layout, margin1)
                    MarginLayoutParamsCompat.setMarginStart(layout, margin2)
                }
            }

            else -> {
                // Middle slots link to both neighbours, with 4.5dp per side, so every gap between
                // slots is 9dp.
                it.start_toEndOf = imageViewIds[pre]
                it.end_toStartOf = imageViewIds[next]
                val margin1 = AutoSizeUtils.dp2px(it.context, 4.5f)
                val margin2 = AutoSizeUtils.dp2px(it.context, 4.5f)

                val layout = it.layoutParams
                if (layout is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginStart(layout, margin1)
                    MarginLayoutParamsCompat.setMarginEnd(layout, margin2)
                }
            }
        }
        // Every slot, placeholder or image, hangs directly under the title row.
        it.top_toBottomOf = titleLayoutId
    }

    /**
     * Removes the views a previous fill added, looking each one up by id. Ids with no view are
     * skipped, so the first call finds nothing to remove.
     */
    fun removeGeneratedViews() {
        imageViewIds.forEach { id ->
            // Unused slots hold plain placeholder views under the same ids
            val imageView = findViewById<View>(id.toLayoutId())
            if (imageView != null) {
                removeView(imageView)
            }
        }
        textViewIds.forEach { id ->
            val textView = findViewById<AppCompatTextView>(id.toLayoutId())
            if (textView != null) {
                removeView(textView)
            }
        }
    }

    private var onImageClickListener: ImageClickListener? = null
    fun setImageViewList(data: List<SpareadGame>) {
        // Clearing first means that after a refill each id belongs to a single child.
        removeGeneratedViews()
        val length = data.size
        // Only as many items as there are slot ids are shown. Extra list entries are ignored, and
        // an empty list yields only placeholders.
        imageViewIds.forEachIndexed { index, id ->
            if (index < length) {
                val imageView = AppCompatImageView(context)
                val textView = AppCompatTextView(context)

                layoutItemView(imageView, id, index, index + 1, index - 1)
                imageView.apply {
                    scaleType = scale_center_crop
                }.also {
                    val logo = data[index].logo
                    // Glide loads the logo asynchronously and rounds its corners by 20 pixels. The
                    // view is added right away and shows the image once it has loaded.
                    Glide.with(context).load(
                        logo
                    )
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    20
                                )
                            )
                        ).into(imageView)
                       addView(imageView)
                }

                textView.id = textViewIds[index].toLayoutId()

                textView.layout_width = wrap_content
                textView.layout_height = wrap_content

                textView.text = data[index].name

                // Constrained to both edges of its image, but horizontal bias 0 places the caption
                // at the image's start edge.
                textView.top_toBottomOf = imageViewIds[index]

                textView.start_toStartOf = imageViewIds[index]
                textView.end_toEndOf = imageViewIds[index]

                // A plain float here is read as sp.
                textView.textSize = 10f
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_87
                    )
                )

                // Style 0 is Typeface.NORMAL.
                textView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 0)
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END

                // Each call changes one side. The second reads the top padding the first one set,
                // which gives 5dp top and 8dp bottom.
                textView.setPadding(textView.paddingLeft, 5.dp, textView.paddingRight, textView.paddingBottom)
                textView.setPadding(textView.paddingLeft,textView.paddingTop, textView.paddingRight, 8.dp)

                textView.horizontal_bias = 0F

                addView(textView)
                // index is the lambda's own parameter, so each listener reports the item of its
                // own slot. The listener field is read at tap time, and taps do nothing while it
                // is null.
                imageView.setOnClickListener {
                    onImageClickListener?.onSpareadGameClick(data[index])
                }
            } else {
                // A plain view keeps the slot's id and chain position, so the filled slots keep
                // their one-third width.
                val view = View(context)
                addView(
                    layoutItemView(
                        view, id, index, index + 1, index - 1
                    )
                )
            }
        }
    }

    /**
     * Replaces any previous listener. Logos already on screen read the field when tapped, so they
     * use the new one.
     */
    fun setonImageClickListener(l: ImageClickListener) {
        onImageClickListener = l
    }

    interface ImageClickListener {
        fun onSpareadGameClick(spareadGameData: SpareadGame)
    }
}
