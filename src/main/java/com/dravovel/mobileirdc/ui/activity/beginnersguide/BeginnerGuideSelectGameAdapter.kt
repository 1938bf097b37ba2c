/*
 * Binds each game card's logo, name and checkbox, and tracks up to three selected cards by adapter
 * position. toggleSelection changes the position list and calls notifyItemChanged with an Int
 * payload. The payload overload of convert then swaps only the background and checkbox images. The
 * full convert redraws the whole card and reads the selection list to choose its state.
 * getSelectedGames maps the stored positions back to items.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * toMutableList copies the incoming list, so the adapter's data is separate from the caller's
 * list.
 */
class BeginnerGuideSelectGameAdapter(spareadGameList: List<SpareadGame>) :
    BaseQuickAdapter<SpareadGame,
            BaseViewHolder>(R.layout.item_beginner_guide_select_game, spareadGameList.toMutableList()) {

    /**
     * Holds positions, not items, in the order they were picked. Index 0 is the oldest pick, which
     * toggleSelection drops first.
     */
    private val selectGamePositionList = ArrayList<Int>() // 存储选中的位置（最多3个）
    /**
     * Both payload values are only compared in the payload convert, so any two distinct Ints work.
     */
    private val REMOVE_INDEX = 1 // 定义一个不选中的payload
    private val ADD_INDEX = 2 // 定义一个选中的payload
    private val MAX_SELECT_GAME_COUNT = 3 // 最多选中3个游戏

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        Glide.with(context)
            .load(item.logo)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
            .into(holder.getView<ImageView>(R.id.image_view_game_icon))
        holder.setText(R.id.text_view_game_name, item.name)
        val imageView = holder.getView<ImageView>(R.id.checkBox)
        val container = holder.getView<ViewGroup>(com.dravovel.bear.R.id.container)
        //设置选中和未选中的状态
        imageView.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
        container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
        // Recycled holders reach this branch too. Setting both states explicitly keeps a reused
        // view from showing its previous card's selection.
        if (selectGamePositionList.contains(holder.layoutPosition)) {
            container.setBackgroundResource(R.drawable.shape_beginner_guide_game_select)
            imageView.setImageResource(R.mipmap.icon_beginner_select_game_check_box_select)
        } else {
            container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
            imageView.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
        }
    }

    // 重写带 payloads 的 convert 方法
    override fun convert(holder: BaseViewHolder, item: SpareadGame, payloads: List<Any>) {
        // Payloads that are not Int are ignored. If several arrive, they are applied in order and
        // the last one decides the look.
        for (payload in payloads) {
            if (payload is Int) {
                val imageView = holder.getView<ImageView>(R.id.checkBox)
                val container = holder.getView<ViewGroup>(com.dravovel.bear.R.id.container)
                when (payload) {
                    REMOVE_INDEX -> {
                        container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
                        imageView.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
                    }

                    ADD_INDEX -> {
                        container.setBackgroundResource(R.drawable.shape_beginner_guide_game_select)
                        imageView.setImageResource(R.mipmap.icon_beginner_select_game_check_box_select)
                    }
                }
            }
        }
    }

    fun getSelectedGames(): List<SpareadGame> {
        // Items come back in selection order, not list order: picking positions 5 and then 2 gives
        // [data[5], data[2]].
        return selectGamePositionList.map { data[it] }
    }

    // 定义一个公共方法来获取选中的位置列表
    fun getSelectedPositions(): ArrayList<Int> {
        // Returns the live list itself, so a caller that changes it alters the selection without
        // any view being notified.
        return selectGamePositionList
    }

    fun toggleSelection(position: Int) {
        // 如果位置已经在选中的位置列表中，则取消选中；否则添加到列表中
        if (selectGamePositionList.contains(position)) {
            // On this ArrayList<Int>, remove takes the value, not an index, so it removes the
            // position number itself.
            selectGamePositionList.remove(position)
            notifyItemChanged(position, REMOVE_INDEX) // 传递取消选中状态的payload
        } else {
            // 检查当前已选数量
            if (selectGamePositionList.size == MAX_SELECT_GAME_COUNT) {
                // 如果已经选了最多三个游戏了，则自动取消最早选择的一个
                val firstSelectedPosition = selectGamePositionList[0]
                selectGamePositionList.remove(firstSelectedPosition)
                // 通知适配器这个item的状态发生了变化
                notifyItemChanged(firstSelectedPosition, REMOVE_INDEX)
            }

            // 添加到选中列表中
            selectGamePositionList.add(position)
            notifyItemChanged(position, ADD_INDEX) // 传递选中状态的payload
        }
    }
}
