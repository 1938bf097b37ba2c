/*
 * Binds game operation modes to rows whose text color and selected state follow one remembered
 * selection. Each bind re-reads the game cached under "SELECT_CLOUD_GAME", so the first row's
 * enabled state follows whatever game is cached when that row is bound. A tap calls selectItem,
 * which moves the selection, rebinds only the previously selected row and reports the choice to
 * the listener. The listener must be set before any row or limit view is tapped, because it is
 * lateinit and used without a check.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeForCloudGameListBinding
import com.dravovel.mobileirdc.ext.setClickEnabled
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean

class GameOperationModeForCloudGameAdapter(
    context: Context,
    items: ObservableArrayList<GameModeBean>
) :
    BaseBindAdapter<GameModeBean, ItemGameOperationModeForCloudGameListBinding>(
        context,
        items
    ) {
    /**
     * Set through setSelectLimitListener; reading it before then throws, since it is lateinit.
     */
    private lateinit var selectLimitListener: SelectLimitListener
    /**
     * Holds the layout position of the highlighted row; -1 means no row is selected, so none
     * starts highlighted.
     */
    private var selectedPosition = -1

    //上一次选中的位置
    private var previousPosition = -1


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_game_operation_mode_for_cloud_game_list
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameOperationModeForCloudGameListBinding,
        item: GameModeBean,
        position: Int
    ) {
        super.onBindItem(holder, binding, item, position)
        binding.item = item

        // The default color is set first because a recycled view keeps the color of the row it
        // showed before.
        binding.gameOperationModeName.setTextColor(Color.parseColor("#223146"))
        if (position == selectedPosition) binding.gameOperationModeName.setTextColor(Color.parseColor("#FFFFFF"))

        var cloudGame:SpareadGame? = CacheDoubleStaticUtils.getParcelable(
            "SELECT_CLOUD_GAME",
            AppConfig.spareadGameCreator, null
        )
        // With no cached game the id becomes -1, which matches neither checked id, so the first
        // row stays enabled.
        val keyBoardId = cloudGame?.keyBoardId ?: -1

        // 第一项的可点击状态取决于当前云游戏的键盘 id
        if (position == 0) {
            if (keyBoardId != 1147 && keyBoardId != 0) {
                holder.itemView.setClickEnabled(true)
            } else {
                holder.itemView.setClickEnabled(false)
            }
        } else {
            holder.itemView.setClickEnabled(true)
        }

        // This uses layoutPosition rather than the bound position, so the selected state matches
        // what selectItem stores.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        // The listener passes the position captured at bind time on to onItemChosen, while
        // selectItem stores layoutPosition.
        holder.itemView.setOnClickListener {
            if (position == 0) {
                if (keyBoardId != 1147) {
                    selectItem(binding,holder,item,position)
                }
            }else{
                selectItem(binding,holder,item,position)
            }

        }
        // A tap on the limit view never changes the selection; it only notifies the listener.
        binding.gameOperationModeLimitView.setOnClickListener { selectLimitListener.onSelectLimitReached() }
    }

    private fun selectItem(
        binding: ItemGameOperationModeForCloudGameListBinding,
        holder: RecyclerView.ViewHolder,
        item: GameModeBean,
        position: Int) {
        holder.itemView.isSelected = true;
        // Example: with row 2 selected, a tap on row 4 sets previousPosition to 2 and
        // selectedPosition to 4. Row 2 is rebound to the default color, and row 4 is recolored in
        // place without a rebind.
        previousPosition = selectedPosition;
        selectedPosition = holder.layoutPosition;
        notifyItemChanged(previousPosition);
        binding.gameOperationModeName.setTextColor(Color.parseColor("#FFFFFF"))
        selectLimitListener.onItemChosen(item, position)

    }

    fun getSelectedPosition() = selectedPosition
    /**
     * This only stores the value and starts no rebind, so visible rows keep their old highlight
     * until they are next bound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * 设置选取状态监听 */
    fun setSelectLimitListener(selectLimitListener: SelectLimitListener) {
        this.selectLimitListener = selectLimitListener
    }


    interface SelectLimitListener {
        //点击限制视图时回调
        fun onSelectLimitReached()

        //选中某项时回调
        fun onItemChosen(item: GameModeBean, position: Int)
    }
}
