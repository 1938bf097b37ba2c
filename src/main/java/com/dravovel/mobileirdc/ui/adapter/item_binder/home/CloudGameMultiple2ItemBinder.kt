/*
 * Renders one home-page game module as a card. convert binds the module data, sets whether the
 * title and the "more" entry are visible, and then fills a nested two-column grid.
 * setupRecyclerView builds a new child adapter for up to six games on every bind. Item taps,
 * start-game taps and "more" taps all go to the single listener passed to the constructor.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame2Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple2ChildAdapterItemDecoration

/**
 * 首页游戏模块列表的 ItemBinder
 */
class CloudGameMultiple2ItemBinder(private val clickListener: CloudGameMultiple2ClickListener) :
    QuickDataBindingItemBinder<CloudGameMultiple2Data, ItemCloudGame2Binding>() {

    /**
     * Replaced by each setupRecyclerView call, so it refers to the adapter of the most recently
     * bound card.
     */
    private var rvAdapter: CloudGameMultiple2ChildAdapter? = null

    private fun setupRecyclerView(view: RecyclerView, list: MutableList<SpareadRecordListData.SpareadRecord>) {
        view.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Bound cards reuse their RecyclerView, so the decoration is added only the first
            // time; without the check each rebind would add another decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(CloudGameMultiple2ChildAdapterItemDecoration())
            }

            // Uses the binder's context, because inside apply a bare context would resolve to the
            // RecyclerView. Two columns with six items gives three rows.
            layoutManager = GridLayoutManager(this@CloudGameMultiple2ItemBinder.context, 2, RecyclerView.VERTICAL, false)
            // 最多显示前 6 条,不足 6 条时显示全部
            var tempData: MutableList<SpareadRecordListData.SpareadRecord>
            var childlist = list
            // subList(0,6) throws when there are fewer than six records, and the catch then uses
            // the whole list. For example, 4 games show all 4 and 9 games show the first 6. The
            // sublist is a view backed by the module's list.
            try {
                tempData = childlist.subList(0,6)
            }catch (e:Throwable){
                tempData = childlist
            }
            rvAdapter = CloudGameMultiple2ChildAdapter(tempData)
            rvAdapter!!.animationEnable = false
            rvAdapter!!.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data
                    .get(position) as SpareadRecordListData.SpareadRecord
                clickListener.onItemClick(data)
            }

            rvAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.cd_start_game -> {
                        // The start-game click is forwarded for every status: the listener books a
                        // status-4 game and starts any other.
                        clickListener.onStartGameClick(
                            adapter.data
                                .get(position) as SpareadRecordListData.SpareadRecord,
                            position
                        )
                    }
                }
            }

            adapter = rvAdapter
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame2Binding>,
        data: CloudGameMultiple2Data
    ) {
        holder.dataBinding.apply {
            setData(data)
            // nameSwitch 2 shows the module title; any other value hides it with GONE, so it takes
            // no space.
            if (data.spareadModule.nameSwitch == 2) {
                tvTypeName.text = data.spareadModule.name
                tvTypeName.visibility = View.VISIBLE
            } else {
                tvTypeName.visibility = View.GONE
            }

            tvTypeName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            layoutMore.setOnClickListener {
                clickListener.onMoreClick(data)
            }

            // More appears only when the module has more than four games: 5 games show it, and 4
            // games hide it.
            if (data.spareadModuleGame.size <= 4){
                layoutMore.visibility = View.GONE
            }else{
                layoutMore.visibility = View.VISIBLE
            }
            setupRecyclerView(recyclerView, data.spareadModuleGame)
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame2Binding {
        return ItemCloudGame2Binding.inflate(layoutInflater, parent, false)
    }

    /**
     * 首页子布局item(游戏)点击事件回调监听
     */
    interface CloudGameMultiple2ClickListener {
        fun onItemClick(data: SpareadRecordListData.SpareadRecord)
        fun onStartGameClick(data: SpareadRecordListData.SpareadRecord, position: Int)

        fun onMoreClick(data: CloudGameMultiple2Data)
    }
}
