/*
 * Binds DlcBean items into a list where one row at a time is marked selected, tracking the
 * selection by adapter position. Tapping a row's main area moves the selection and passes the item
 * to the inherited item-click listener. Tapping the row's more button instead gives the row's
 * release-content view and the item to an OnDlcShowListener set from outside.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.DlcBean
import com.dravovel.mobileirdc.databinding.ItemDlcListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class DlcListAdapter(context: Context, items: ObservableArrayList<DlcBean>) : BaseBindAdapter<DlcBean, ItemDlcListBinding>(context, items) {
    private var dlcShowListener: OnDlcShowListener? = null
    /**
     * Index of the row shown as selected. It starts at the first row and is compared with each
     * holder's layout position on bind.
     */
    private var selectedPosition = 0
    private var previousPosition = -1

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_dlc_list
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemDlcListBinding,
        item: DlcBean,
        position: Int,
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.dlcBean = item
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        binding.dlcArea.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Only the old row is rebound here, to clear its selected flag, because the tapped row
            // was already marked above. For example, with row 0 selected and row 3 tapped, row 0
            // is redrawn unselected and row 3 keeps isSelected true.
            notifyItemChanged(previousPosition)
            onItemClickListener?.onItemClick(item, position)
        }

        //点击更多
        binding.dlcMore.setOnClickListener {
            if (dlcShowListener != null) {
                // The view handed over is the row's release content area, not the more button that
                // was tapped.
                dlcShowListener!!.onDlcShow(binding.releaseContentArea, item)
            }
        }
    }

    interface OnDlcShowListener {
        fun onDlcShow(view: View, dlcBean: DlcBean)
    }

    fun setOnDlcShowListener(onDlcShowListener: OnDlcShowListener) {
        dlcShowListener = onDlcShowListener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row so that the new selection shows and the old one is cleared.
        this.notifyDataSetChanged()

    }
}
