/*
 * The fragment wires a CloudGameModuleList to its recycler view, the tab's id and its view model.
 * Loading waits until BaseFragment calls lazyLoadData. Every later resume calls reportTop on the
 * list.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentGameTypeBinding
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameModuleList

/** The game-type home tab (sparead 23): the tab's modules (CloudGameModuleList), then "load_data_finish". */
class GameTypeFragment : BaseFragment<GameListForTypeViewModel, FragmentGameTypeBinding>() {

    companion object {
        const val SPAREAD_ID = 23
    }

    /**
     * Assigned in initView, which must run before lazyLoadData or onResume touches it, or they
     * throw.
     */
    private lateinit var moduleList: CloudGameModuleList

    override fun getLayoutId(): Int = R.layout.fragment_game_type

    override fun initView(savedInstanceState: Bundle?) {
        moduleList = CloudGameModuleList(this, mViewModel, requireView().findViewById<RecyclerView>(R.id.recycler_view), SPAREAD_ID, -1)
    }

    override fun lazyLoadData() {
        moduleList.load()
    }

    override fun onResume() {
        super.onResume()
        moduleList.reportTop()
    }
}
