/*
 * Binds one home-feed item that holds a module of game records. It shows or hides the module title
 * and icon, fills a nested vertical list with the module's games, and passes record, module and
 * exposure events to the listener given in the constructor. onCreateDataBinding stores the last
 * inflated binding, and reportExposure reads that stored binding later. Until a binding exists,
 * reportExposure returns without doing anything.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame4Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple4ChildAdapterItemDecoration

/**
 * @desc: 带icon样式绑定器
 */
class CloudGameMultiple4ItemBinder(private val mCloudGameMultiple4ItemBinderClickListener: ItemBinderClickListener) :
    QuickDataBindingItemBinder<CloudGameMultiple4Data, ItemCloudGame4Binding>() {

    /**
     * Holds only the most recently inflated binding, so reportExposure inspects the last created
     * item view only.
     */
    private var itemBinding: ItemCloudGame4Binding? = null

    private fun setupRecyclerView(recyclerView: RecyclerView, list: MutableList<SpareadRecord>) {
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // Stops a rebound recycled view from stacking a second decoration on the same list.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CloudGameMultiple4ChildAdapterItemDecoration())
        }
        // A new layout manager and adapter are set on every bind. They replace the previous ones
        // rather than updating them.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val rvAdapter = CloudGameMultiple4ChildAdapter(list)
        rvAdapter.animationEnable = false
        rvAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SpareadRecord
            mCloudGameMultiple4ItemBinderClickListener.onRecordClick(item)
        }
        recyclerView.adapter = rvAdapter
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame4Binding>,
        data: CloudGameMultiple4Data
    ) {
        holder.dataBinding.apply {
            setData(data)
            // The title and icon show only when nameSwitch is 2. Any other value, such as 0 or 1,
            // hides both with GONE so they take no space.
            if (data.spareadModule.nameSwitch == 2) {
                tvTypeName.text = data.spareadModule.name
                icon.visibility = View.VISIBLE
                tvTypeName.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
                tvTypeName.visibility = View.GONE
            }
            tvTypeName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            setupRecyclerView(
                recyclerView = recyclerView,
                list = data.spareadModuleGame
            )
            moduleButton.setOnClickListener {
                mCloudGameMultiple4ItemBinderClickListener.onModuleClick(data)
            }
        }
    }

    /**
     * 上报模块曝光
     */
    fun reportExposure() {
        val rv = itemBinding?.recyclerView ?: return
        val layoutManager = rv.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val visibleList = mutableListOf<Int>()
            // Walks the laid-out rows. For example, positions 2 to 5 give four checks.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view = layoutManager.findViewByPosition(i) ?: continue
                // Returns false for a row that is fully clipped or off screen. A partly shown row
                // still counts as visible.
                if (view.getGlobalVisibleRect(Rect())) {
                    visibleList.add(i)
                }
            }
            val adapter = rv.adapter as CloudGameMultiple4ChildAdapter
            val dataList = adapter.data
            // The module id comes from the first record. When the list is empty, 0 is reported.
            val spareadModuleId = if (dataList.isEmpty()) 0 else dataList[0].spareadModelId
            // Turns visible positions into game ids. For example, positions [0, 1] give the ids of
            // the first two records.
            val currentGameList = visibleList.map { dataList[it].game.id }
            mCloudGameMultiple4ItemBinderClickListener.onExposure(spareadModuleId, currentGameList)
        }
    }

    override fun onCreateDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame4Binding {
        val binding = ItemCloudGame4Binding.inflate(inflater, parent, false)
        // Remembered for reportExposure, replacing any earlier binding.
        itemBinding = binding
        return binding

    }

    interface ItemBinderClickListener {
        fun onRecordClick(spareadRecord: SpareadRecord)
        fun onRecordPositionClick(spareadRecord: SpareadRecord, position: Int)
        fun onModuleClick(data: CloudGameMultiple4Data)

        /**
         * 上报模块曝光
         * @param spareadModuleId Int 模块ID
         * @param currentGameList List<Int> 游戏ID列表
         */
        fun onExposure(spareadModuleId: Int, currentGameList: List<Int>)
    }
}
