/*
 * Splits the collections screen into two pages. Each page is a RecyclerView that observes the
 * activity-scoped CollectViewNewModel, so both pages share one view model with the activity. The
 * "page" argument chooses the list: the value equal to CollectGameAndRoomActivity.COLLECT_GAME
 * shows collected games, and any other value shows collected rooms. Each page starts its own load
 * once its view exists.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel

/** The two pages of the collections screen: collected games and collected rooms, in tab order. */
class CollectPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position. The page
     * number goes in the arguments, so it survives the fragment being recreated.
     */
    override fun getItem(position: Int): Fragment = PageFragment().apply {
        arguments = Bundle().apply { putInt(PageFragment.PAGE, position) }
    }

    /** One page: the list the screen's view model loads for it. */
    class PageFragment : Fragment() {

        companion object {
            const val PAGE = "page"
        }

        /**
         * activityViewModels gives both pages the activity's instance, not one each.
         */
        private val viewModel: CollectViewNewModel by activityViewModels()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val list = view as RecyclerView
            if (requireArguments().getInt(PAGE) == CollectGameAndRoomActivity.COLLECT_GAME) {
                viewModel.getGameCollectList().observe(viewLifecycleOwner) {
                    // Each new list replaces the adapter outright, with a mutable copy of the list
                    // handed to it.
                    list.adapter = MyCollectAdapter(requireContext(), R.layout.item_my_collect, it.toMutableList())
                }
                viewModel.loadGameCollectList()
            } else {
                viewModel.getCollectRoomList().observe(viewLifecycleOwner) {
                    list.adapter = CollectRoomAdapter(requireContext(), R.layout.item_collect_room, it.toMutableList())
                }
                viewModel.loadRoomCollectList()
            }
        }
    }
}
