/*
 * A bottom dialog on the in-game screen for choosing an on-screen keyboard. Collected keyboards
 * and the config files saved on the device are merged into one list, and the shared keyboards of
 * the selected category go into another. chosenConfig holds the config of the row tapped last in
 * either list, and each tap resets the other list's selection. Use returns that config through the
 * parent fragment manager, hide returns an empty config, and the text and edit buttons signal the
 * activity-scoped menu view model.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.entity.KeyboardItem
import com.dravovel.mobileirdc.databinding.DialogSelectKeyboardBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardNetworkAdapter
import java.io.FileFilter

/**
 * The keyboard picker of the in-game screen (the float ball's keyboard): the collected (4) and local (5) keyboards
 * in one list, the shared ones by category below; 使用 hands the one tapped last to the screen as the fragment
 * result [KEYBOARD_CHOSEN]; 文字键盘 and 编辑键盘 ask the screen for the text keyboard and the key editor.
 */
class SelectKeyboardDialog : BaseVmDialog<KeyboardViewModel, DialogSelectKeyboardBinding>() {
    /**
     * This view model is scoped to the hosting activity, so the text and edit keyboard requests
     * still reach the screen after this dialog is dismissed.
     */
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()
    private val collectAndLocalAdapter by lazy(SelectKeyboardCollectAndLocalAdapterFactory)
    private val categoryAdapter by lazy(SelectKeyboardNetworkCategoryAdapterFactory)
    private val networkAdapter by lazy(SelectKeyboardNetworkAdapterFactory)
    /** The config of the keyboard tapped last, null before any. */
    private var chosenConfig: String? = null
    private var collected = listOf<KeyboardItem>()

    override fun getLayoutId(): Int = R.layout.dialog_select_keyboard

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        mDatabind.rvCollectAndLocal.adapter = collectAndLocalAdapter
        mDatabind.rvNetworkCategory.adapter = categoryAdapter
        mDatabind.rvNetworkKeyboard.adapter = networkAdapter
    }

    override fun initListener() {
        collectAndLocalAdapter.setOnItemClickListener { adapter, view, position ->
            AdapterItemClickHandler.onItemClick(adapter, view, position)
            val item = collectAndLocalAdapter.data[position]
            // A local row's config is its whole file read as a string; otherwise the collected
            // keyboard's config is used. If neither is set the value is null, and Use then refuses
            // it.
            chosenConfig = item.localKeyboardFile?.let { FileIOUtils.readFile2String(it) } ?: item.collectCustomKeyboard?.keyboard
            // The shared list's selection goes back to its default, since chosenConfig now comes
            // from this list.
            networkAdapter.setSelectIndex(SelectKeyboardNetworkAdapter.DEFAULT_SELECT)
        }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.setSelectIndex(position)
            // Changing the category only requests that category's keyboards; the list changes when
            // networkKeyboardLiveData delivers them, and chosenConfig keeps any earlier choice.
            mViewModel.requestNetworkKeyboards(categoryAdapter.data[position].id)
        }
        networkAdapter.setOnItemClickListener { _, _, position ->
            networkAdapter.setSelectIndex(position)
            chosenConfig = networkAdapter.data[position].keyboard
            collectAndLocalAdapter.setSelectIndex(-1)
        }
        networkAdapter.addChildClickViewIds(R.id.iv_keyboard_collection_state, R.id.tv_keyboard_collection_state)
        networkAdapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.collectKeyboard(networkAdapter.data[position]) {
                // Once the view model calls back, only this row is refreshed, using the collect
                // payload; the collected list at the top is not reloaded here.
                networkAdapter.notifyItemChanged(position, SelectKeyboardNetworkAdapter.ITEM_PAYLOAD_COLLECT)
            }
        }
        mDatabind.tvUseKeyboard.setOnClickListener {
            val config = chosenConfig
            // Both null (nothing tapped, or a row without a config) and an empty string are
            // refused, because an empty config in the result means hiding the keyboard.
            if (config.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择键盘")
                return@setOnClickListener
            }
            parentFragmentManager.setFragmentResult(KEYBOARD_CHOSEN, bundleOf(CONFIG to config))
            dismiss()
        }
        mDatabind.tvHideKeyboard.setOnClickListener {
            // An empty config is the hide signal, as CONFIG documents.
            parentFragmentManager.setFragmentResult(KEYBOARD_CHOSEN, bundleOf(CONFIG to ""))
            dismiss()
        }
        mDatabind.tvTextKeyboard.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the LiveData is set; because the view model belongs
            // to the activity, the screen's observer still receives the value.
            menuViewModel.showTextBoardLiveData.value = true
        }
        mDatabind.tvEditKeyboard.setOnClickListener {
            dismiss()
            menuViewModel.showEditKeyboardLiveData.value = true
        }
    }

    override fun initData() {
        // Local files show at once; when the collected keyboards arrive, showMyKeyboards runs
        // again and places them ahead of the files.
        showMyKeyboards()
        mViewModel.requestCollectKeyboards()
        mViewModel.requestKeyboardCategory()
    }

    override fun initObserver() {
        mViewModel.collectKeyboardLiveData.observe(this) { list ->
            collected = list.orEmpty().map { KeyboardItem(4, collectCustomKeyboard = it) }
            showMyKeyboards()
        }
        mViewModel.keyboardCategoryLiveData.observe(this) { categories ->
            categoryAdapter.setList(categories.orEmpty())
            if (!categories.isNullOrEmpty()) {
                // The first category is selected and its keyboards requested automatically, so the
                // shared list fills on opening whenever categories exist.
                categoryAdapter.setSelectIndex(0)
                mViewModel.requestNetworkKeyboards(categories[0].id)
            }
        }
        mViewModel.networkKeyboardLiveData.observe(this) { networkAdapter.setKeyboards(it.orEmpty()) }
    }

    /** The collected keyboards, then the files the key editor saved. */
    private fun showMyKeyboards() {
        // Only plain files in the keyboard config directory are listed, and subdirectories are
        // skipped. The directory is read again on every call, so a newly saved file appears the
        // next time collected keyboards load.
        val local = FileUtils.listFilesInDirWithFilter(Config.getKeyboardConfigDir(), FileFilter { it.isFile })
            .map { KeyboardItem(5, localKeyboardFile = it) }
        collectAndLocalAdapter.setKeyboards((collected + local).toMutableList())
    }

    companion object {
        const val KEYBOARD_CHOSEN = "keyboard_chosen"
        /** The chosen keyboard's config; empty to hide the keyboard. */
        const val CONFIG = "config"
    }
}
