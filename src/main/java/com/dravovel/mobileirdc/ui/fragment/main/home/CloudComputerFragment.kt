/*
 * The tabs are filled once, by lazyLoadData, from getMachineList. The adapter's selected index
 * decides which configuration's introduction is shown. showSelected re-reads that index both after
 * a tab click and after new data arrives. A failed request or null data leaves the tabs untouched,
 * with no message.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.FragmentCloudComputerBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.adapter.HomeTabLayoutAdapter
import kotlinx.coroutines.launch

/**
 * The cloud PC page of the main screen (pager page 1): the server's machine configurations as tabs; the selected
 * one's introduction below them.
 */
class CloudComputerFragment : BaseFragment<EmptyViewModel, FragmentCloudComputerBinding>() {

    private val tabAdapter = HomeTabLayoutAdapter()

    /**
     * The view is looked up on every access, so it is valid only while the fragment's view exists.
     */
    private val introView get() = requireView().findViewById<TextView>(R.id.tv_machine_intro)

    override fun getLayoutId(): Int = R.layout.fragment_cloud_computer

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rv_machine_tab).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
        // The selection is updated before showSelected runs, because showSelected reads the index
        // back from the adapter.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelectIndex(position)
            showSelected()
        }
    }

    override fun lazyLoadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching swallows network errors, and null data ends the coroutine, so the page
            // stays as it was.
            val machines = runCatching { HttpRequestManger.instanceDelegate.getMachineList().data }.getOrNull() ?: return@launch
            // The selection is reset along with the data, so the introduction is refreshed right
            // after for the new selection.
            tabAdapter.setDataAndResetSelection(machines.toMutableList())
            showSelected()
        }
    }

    private fun showSelected() {
        // getOrNull turns an out-of-range index, such as any index on an empty list, into null
        // text instead of an exception. A missing configInfo also clears the text.
        introView.text = tabAdapter.data.getOrNull(tabAdapter.getSelectIndex())?.configInfo?.homeIntrd
    }
}
