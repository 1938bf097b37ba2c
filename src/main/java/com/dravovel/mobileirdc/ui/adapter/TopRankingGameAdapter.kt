/*
 * Binds RankingGame items from an observable list into item_top_ranking_game_list rows through
 * BaseBindAdapter. On each bind it sets the binding's item, hides the rating area when gameRating
 * is null or empty, sends row taps to onItemClickListener, and passes an online count to the row's
 * GameOnlineUserLayout.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame
import com.dravovel.mobileirdc.databinding.ItemTopRankingGameListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout

class TopRankingGameAdapter(context: Context, items: ObservableArrayList<RankingGame>) : BaseBindAdapter<RankingGame, ItemTopRankingGameListBinding>(context, items) {

    override fun onBindItem(holder: RecyclerView.ViewHolder, binding: ItemTopRankingGameListBinding, item: RankingGame, position: Int) {
        super.onBindItem(holder, binding, item, position)
        binding.setItem(item)
        if (item.gameRating.isNullOrEmpty()) {
            binding.gameRatingArea.visibility = View.GONE
        } else {
            binding.gameRatingArea.visibility = View.VISIBLE
        }
        // Each bind replaces the previous listener, passing the item and the position captured at
        // this bind.
        holder.itemView.setOnClickListener { _ ->
            onItemClickListener?.onItemClick(item, position)
        }

        // A missing or unparsable count falls back to a random value from 501 to 1000
        val count = kotlin.runCatching { item.onlineNumber?.toInt() ?: ((1..500).random() + 500) }.getOrElse { (1..500).random() + 500 }
        // An onlineNumber of "1200" shows 1200, while the random fallback is drawn again on each
        // bind, so the same row can show a different count after rebinding.
        holder.itemView.findViewById<GameOnlineUserLayout>(R.id.layout_online_user).setOnlineNumber(count)
    }

    /**
     * All view types share this one row layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_top_ranking_game_list
    }
}
