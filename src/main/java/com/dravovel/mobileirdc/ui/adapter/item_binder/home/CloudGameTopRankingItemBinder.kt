/*
 * Binds a home-page ranking module into a ViewPager2 of ranked-game pages, with a MagicIndicator
 * menu above it. The menu holds a single entry built from the module's name, so the pager has
 * exactly one page. That page is a plain RecyclerView created in code and filled with a
 * TopRankingGameAdapter over the module's games. A tapped game goes straight to the
 * TopRankingGameListener. initTopRanking runs last, after the pager has its adapter, and receives
 * the pager, the menu view and the menu list.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopRankingBean
import com.dravovel.mobileirdc.data.model.entity.CloudGameTopRankingData
import com.dravovel.mobileirdc.databinding.ViewTopRankingContentBinding
import com.dravovel.mobileirdc.ext.TopRankingGameListener
import com.dravovel.mobileirdc.ext.initTopRanking
import com.dravovel.mobileirdc.ui.adapter.TopRankingGameAdapter
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 首页排行榜模块 (样式 3): the ranking menu (one entry, the module's name) over the ranked games; a game is
 * handed to the listener.
 */
class CloudGameTopRankingItemBinder(private val gameListener: TopRankingGameListener) :
    QuickDataBindingItemBinder<CloudGameTopRankingData, ViewTopRankingContentBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewTopRankingContentBinding {
        return ViewTopRankingContentBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ViewTopRankingContentBinding>, data: CloudGameTopRankingData) {
        val root = holder.dataBinding.root
        // The menu holds one Item named after the module; its size is also the page count returned
        // by getItemCount below.
        val menu = ObservableArrayList<TopRankingBean.Item>().apply { add(TopRankingBean.Item(data.spareadModule.name)) }
        val pager = root.findViewById<ViewPager2>(R.id.top_ranking_view_pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The page count follows the menu, so with the single entry added above it is always
            // 1.
            override fun getItemCount(): Int = menu.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each page is a full-size RecyclerView made in code, so no layout is inflated for
                // it, and the ViewHolder only wraps that view.
                val list = RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                }
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // On every bind the games are copied into a new ObservableArrayList, so the
                // adapter works on its own list rather than on data.games.
                val gameAdapter = TopRankingGameAdapter(context, ObservableArrayList<com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame>().apply { addAll(data.games) })
                gameAdapter.setOnItemClickListener { game, _ -> gameListener.onGameSelected(game) }
                (holder.itemView as RecyclerView).adapter = gameAdapter
            }
        }
        // This is called only after the pager's adapter is set, and it receives the pager, the
        // menu view found in the root and the one-entry menu list.
        pager.initTopRanking(context, root.findViewById<MagicIndicator>(R.id.top_ranking_menu_list), menu)
    }
}
