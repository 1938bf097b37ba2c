/*
 * Binds one home-page compilation module: the module title over a vertical list of the
 * compilation's games, each row showing the game's name and first introduction line. The rows come
 * from an inline BaseQuickAdapter over a copy of data.games. A tap passes the module together with
 * the entry of data.games at the tapped position to the click listener, which relies on the copy
 * keeping the original order.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.CollectionGame
import com.dravovel.mobileirdc.data.model.entity.CloudGameSelectedCollectionData
import com.dravovel.mobileirdc.databinding.ItemSelectedCollectionGameListBinding

/**
 * 首页精选合集模块 (样式 12): the module's name over the games of its compilation; a game opens it.
 */
class CloudGameSelectedCollectionItemBinder(private val clickListener: CloudGameModuleClickListener) :
    QuickDataBindingItemBinder<CloudGameSelectedCollectionData, ItemSelectedCollectionGameListBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemSelectedCollectionGameListBinding {
        return ItemSelectedCollectionGameListBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ItemSelectedCollectionGameListBinding>, data: CloudGameSelectedCollectionData) {
        val root = holder.dataBinding.root
        root.findViewById<TextView>(R.id.tv_type_name).apply {
            text = data.spareadModule.name
            // As in the other module binders, the title shows only when nameSwitch equals 2 and is
            // otherwise GONE.
            visibility = if (data.spareadModule.nameSwitch == 2) View.VISIBLE else View.GONE
        }
        // The adapter gets a new mutable list, so changes to its data leave data.games untouched;
        // positions still agree because the copy keeps the same order.
        val gameAdapter = object : BaseQuickAdapter<CollectionGame, BaseViewHolder>(R.layout.item_cloud_game_4_child_game, data.games.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: CollectionGame) {
                holder.setText(R.id.tv_game_name, item.name)
                holder.setText(R.id.tv_game_description, item.gameIntroduction1)
            }
        }
        gameAdapter.setOnItemClickListener { _, _, position ->
            clickListener.onCollectionGameClick(data.spareadModule, data.games[position])
        }
        root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Nested scrolling is turned off, so scroll gestures on the game list are not passed
            // on as nested scrolls to the home list around it.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // The layout manager and adapter are replaced on every convert, so a recycled holder
            // never keeps the previous module's games.
            adapter = gameAdapter
        }
    }
}
