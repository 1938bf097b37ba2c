/*
 * The fragment's own view model is empty. The game comes from the GameDetailViewModel shared with
 * the host activity, so this tab shows whatever game that activity loads and follows its reloads.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentGameDetailBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel

/**
 * 游戏详情——详情页: the game's introduction (its long one, else the short one).
 */
class GameDetailFragment : BaseFragment<EmptyViewModel, FragmentGameDetailBinding>() {

    /**
     * activityViewModels returns the instance scoped to the host activity, the same one its other
     * fragments get.
     */
    private val gameDetailViewModel: GameDetailViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.fragment_game_detail

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed, even
        // while the fragment lives.
        gameDetailViewModel.getGameDetailDataLiveData().observe(viewLifecycleOwner) { game ->
            if (game != null) {
                // A null game leaves the old text. A null or empty gameIntroduction2 falls back to
                // gameIntroduction1.
                mDatabind.root.findViewById<TextView>(R.id.tv_game_introduction).text =
                    game.gameIntroduction2?.takeIf { it.isNotEmpty() } ?: game.gameIntroduction1
            }
        }
    }
}
