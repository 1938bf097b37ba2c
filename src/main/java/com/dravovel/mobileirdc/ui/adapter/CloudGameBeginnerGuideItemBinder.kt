/*
 * Binds a CloudGameBeginnerGuideData row in a multi-type list by inflating ItemCloudGame2Binding,
 * setting a fixed section title and bold typeface, hiding the more layout, and filling the row's
 * inner RecyclerView with a two-column grid of the row's beginnerGuideData games. Taps on a grid
 * cell go to the listener given to the constructor, which receives the SpareadGame at that
 * position. Each convert call runs setupRecyclerView, so a reused holder gets a new layout manager
 * and child adapter every time it is bound.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.CloudGameBeginnerGuideData
import com.dravovel.mobileirdc.databinding.ItemCloudGame2Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple2ChildAdapterItemDecoration

class CloudGameBeginnerGuideItemBinder(private val mCloudGameBeginnerGuideItemBinderListener: OnSpareadGameClickListener) :
    QuickDataBindingItemBinder<CloudGameBeginnerGuideData, ItemCloudGame2Binding>() {

    companion object {
        const val MODULE_ID = 100001
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, data: MutableList<SpareadGame>) {
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // A recycled holder is bound again and again, so this guard stops a second decoration from
        // stacking spacing on top of the first.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CloudGameMultiple2ChildAdapterItemDecoration())
        }
        val layoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = layoutManager
        val childAdapter = CloudGameMultipleBeginnerGuideChildAdapter(data)
        childAdapter.animationEnable = false
        // The game is read from childAdapter.data when the click happens, so the listener gets
        // whatever item sits at that position then.
        childAdapter.setOnItemClickListener { _, _, position ->
            mCloudGameBeginnerGuideItemBinderListener.onGameClick(childAdapter.data[position])
        }
        recyclerView.adapter = childAdapter
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCloudGame2Binding {
        return ItemCloudGame2Binding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame2Binding>,
        data: CloudGameBeginnerGuideData
    ) {
        holder.dataBinding.apply {
            tvTypeName.text = "免费试玩"
            tvTypeName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            layoutMore.visibility = View.GONE
            // toMutableList builds a new list for the child adapter, so changes made through the
            // adapter leave data.beginnerGuideData untouched.
            setupRecyclerView(recyclerView, data.beginnerGuideData.toMutableList())
        }
    }

    /**
     * As a fun interface it can be passed as a lambda, for example { game -> ... }.
     */
    fun interface OnSpareadGameClickListener {
        fun onGameClick(spareadGame: SpareadGame)
    }
}
