/*
 * RecyclerView adapter that lists servers with a speed-test status and tracks a single selected
 * row. onBindItem fills each row: while pingValue is 0 it shows a spinning indicator and grey
 * placeholder labels; otherwise it colours the status text and tag and delegates the delay text to
 * DelayTextHelper. Selection lives in mSelectedPosition, and rows compare it with their layout
 * position on bind. Clicks on rows with a negative ping go to onServerUnavailable; other clicks
 * move the selection and report it through the listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.AnimationUtils2
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.databinding.ItemSwitchServerListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class SwitchServerListAdapter(
    context: Context,
    items: ObservableArrayList<ServerListBean>,
    var selectLimitListener: SelectLimitListener,
) : BaseBindAdapter<ServerListBean, ItemSwitchServerListBinding>(context, items) {
    /**
     * 上一次选中的位置
     */
    private var mPreviousPosition: Int = -1
    /**
     * Position of the selected row, or -1 when nothing is selected.
     */
    private var mSelectedPosition: Int = -1

    /**
     * The new row is marked directly, and the old row is redrawn through notifyItemChanged so its
     * rebind clears isSelected. For example, with row 2 selected, a click on row 5 rebinds row 2
     * and reports 5. A second click on row 5 finds the previous position equal to 5, so no
     * callback fires.
     */
    private fun selectItem(
        holder: RecyclerView.ViewHolder,
        data: ServerListBean,
        position: Int,
    ) {
        holder.itemView.isSelected = true
        mPreviousPosition = mSelectedPosition
        mSelectedPosition = holder.layoutPosition
        notifyItemChanged(mPreviousPosition)
        if (mPreviousPosition != position) {
            selectLimitListener.onItemSelected(data, position)
        }
    }

    /**
     * A busy flag of 1 takes precedence over a negative ping, so a busy server that timed out
     * still shows the busy label.
     */
    private fun updateStatusText(busyTV: TextView, busy: Int, pingValue: Float) {
        if (busy == 1) {
            busyTV.text = "爆满"
            busyTV.setTextColor(Color.parseColor("#FA6400"))
        } else if (pingValue < 0) {
            busyTV.text = "超时"
            busyTV.setTextColor(Color.parseColor("#F01C1C"))
        } else {
            busyTV.text = "流畅"
            busyTV.setTextColor(Color.parseColor("#44D7B6"))
        }
    }

    /**
     * Uses the same precedence and colours as updateStatusText, so the tag always matches the
     * label.
     */
    private fun updateStatusTag(busyLL: CardView, busy: Int, pingValue: Float) {
        if (busy == 1) {
            busyLL.setCardBackgroundColor(Color.parseColor("#FA6400"))
        } else if (pingValue < 0) {
            busyLL.setCardBackgroundColor(Color.parseColor("#F01C1C"))
        } else {
            busyLL.setCardBackgroundColor(Color.parseColor("#44D7B6"))
        }
    }


    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemSwitchServerListBinding,
        data: ServerListBean,
        position: Int,
    ) {
        super.onBindItem(holder, binding, data, position)
        binding.serverName.text = data.name
        // pingValue 为 0 表示仍在测速
        if (data.pingValue == 0f) {
            AnimationUtils2.startRotation(binding.cloudComputerSpeeding)
            binding.cloudComputerSpeeding.visibility = View.VISIBLE
            binding.cloudComputerSpeedStatusTag.setCardBackgroundColor(Color.parseColor("#878787"))
            binding.cloudComputerSpeedDelayValue.text = "延迟"
            binding.cloudComputerSpeedStatus.text = "测速中"
            binding.cloudComputerSpeedStatus.setTextColor(Color.parseColor("#878787"))
        } else {
            binding.cloudComputerSpeeding.clearAnimation()
            binding.cloudComputerSpeeding.visibility = View.GONE
            updateStatusText(binding.cloudComputerSpeedStatus, data.busy, data.pingValue)
            updateStatusTag(binding.cloudComputerSpeedStatusTag, data.busy, data.pingValue)
            DelayTextHelper.setDelayText(binding.cloudComputerSpeedDelayValue, data.pingValue)
        }
        // Recycled views keep their old state, so selection is recomputed on every bind.
        holder.itemView.isSelected = (holder.layoutPosition == mSelectedPosition)
        holder.itemView.setOnClickListener {
            // 超时的服务器不可选择
            if (data.pingValue < 0) {
                selectLimitListener.onServerUnavailable()
            } else {
                selectItem(holder, data, position)
            }
        }
    }

    /**
     * Only stores the position and refreshes no rows; the change appears on each row's next bind.
     */
    fun setSelectedPosition(selPosition: Int) {
        mSelectedPosition = selPosition
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_switch_server_list
    }

    interface SelectLimitListener {
        fun onItemSelected(data: ServerListBean, position: Int)
        fun onServerUnavailable()
    }
}
