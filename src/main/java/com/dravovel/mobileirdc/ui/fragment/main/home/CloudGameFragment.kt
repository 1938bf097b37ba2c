/*
 * newInstance stores the tab's sparead id and pager position in the arguments. initView builds a
 * CloudGameModuleList over the page's recycler view from those arguments. lazyLoadData then
 * triggers its load, and onResume has it report its scroll position again so the home toolbar
 * follows the newly visible tab.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentCloudGame1Binding
import com.dravovel.mobileirdc.ui.activity.game.GameListForTypeViewModel

/**
 * One home tab (sparead): the tab's modules (CloudGameModuleList); once they are loaded the home page is told
 * ("load_data_finish"), which hides its placeholder.
 */
class CloudGameFragment : BaseFragment<GameListForTypeViewModel, FragmentCloudGame1Binding>() {

    companion object {
        fun newInstance(spareadId: Int, position: Int): CloudGameFragment {
            val fragment = CloudGameFragment()
            val bundle = Bundle()
            bundle.putInt("sparead_id", spareadId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The field is set in initView, so lazyLoadData and onResume assume that initView has already
     * run.
     */
    private lateinit var moduleList: CloudGameModuleList

    override fun getLayoutId(): Int = R.layout.fragment_cloud_game_1

    override fun initView(savedInstanceState: Bundle?) {
        // The position passed here decides whether the beginner guide is loaded, because only
        // position 0 gets it.
        moduleList = CloudGameModuleList(this, mViewModel, requireView().findViewById<RecyclerView>(R.id.recycler_view),
            requireArguments().getInt("sparead_id"), requireArguments().getInt("position"))
    }

    /**
     * The loaded list reaches the screen through the adapter that CloudGameModuleList set on the
     * recycler view.
     */
    override fun lazyLoadData() {
        moduleList.load()
    }

    override fun onResume() {
        super.onResume()
        moduleList.reportTop()
    }
}
