/*
 * Shows game mode beans as a single-choice list in which only the chosen row shows its
 * keyboardCustom view. Selection lives in selPosition, which callers can preset through
 * setSelPosition, and each bind sets the view's visibility and selected state from it. A row click
 * moves the selection, rebinds the previously chosen row and reveals keyboardCustom on the clicked
 * row. A tap on keyboardCustom goes to the listener given through setOnIndexCustomClickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean

/**
 * Single-choice list of game operation modes; the selected item shows its custom keyboard entry.
 */
class GameOperationModeAdapter(
    context: Context,
    items: ObservableArrayList<GameModeBean>
) : BaseBindAdapter<GameModeBean, ItemGameOperationModeListBinding>(context, items) {

    /**
     * Callback for taps on a row's keyboardCustom view, given that row's bind-time position.
     */
    interface OnIndexCustomClickListener {
        fun onIndexClick(position: Int)
    }

    /**
     * This is lateinit, so a keyboardCustom tap before setOnIndexCustomClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onIndexCustomClickListener: OnIndexCustomClickListener

    private var selPosition = -1

    private var tempPosition = -1
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameOperationModeListBinding,
        item: GameModeBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item
        // Hiding the view first stops a recycled view from keeping it visible from a previously
        // selected row.
        binding.keyboardCustom.visibility = View.GONE
        if (position == selPosition) {
            binding.keyboardCustom.visibility = View.VISIBLE
        }
        holder.itemView.isSelected = holder.layoutPosition == selPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            tempPosition = selPosition
            selPosition = holder.layoutPosition
            // For example, with row 0 selected, tapping row 3 gives tempPosition 0 and selPosition
            // 3, and row 0 rebinds with keyboardCustom hidden.
            notifyItemChanged(tempPosition)
            binding.keyboardCustom.visibility = View.VISIBLE
            onItemClickListener?.onItemClick(item, position)
        }
        binding.keyboardCustom.setOnClickListener { onIndexCustomClickListener.onIndexClick(position) }
    }

    fun setOnIndexCustomClickListener(onIndexCustomClickListener: OnIndexCustomClickListener) {
        this.onIndexCustomClickListener = onIndexCustomClickListener
    }

    /**
     * Only the index is stored, with no notify call, so rows already bound keep their look until
     * they are rebound.
     */
    fun setSelPosition(selPosition: Int) {
        this.selPosition = selPosition
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_game_operation_mode_list

}
