/*
 * Shows a full-screen XPopup dialog that saves a keyboard configuration JSON string as a file in
 * the keyboard config directory, under a name the user types or picks. For whitelisted users it
 * can also upload the file under a chosen category. createDialog builds and shows the dialog, and
 * onCreate wires the close, save, category and upload clicks and lists the existing config files.
 * Category names and upload results arrive through the view model's LiveData, observed against the
 * given lifecycle owner, and those observers are removed in onDismiss. The caller reads getResult
 * to learn whether a save succeeded.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.adapter.SaveKeyboardConfigAdapter
import com.dravovel.mobileirdc.ui.view.SaveKeyboardConfigAdapterItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import java.io.File
import java.io.FileFilter

/**
 * 保存键盘配置 dialog
 */
class SaveKeyboardConfigDialog : FullScreenPopupView {
    /**
     * Position of the chosen upload category, used in both keyboardCategoryList and
     * keyboardCategoryArray. It starts at the first entry and only the category picker changes it.
     */
    private var categoryIndex = 0
    /**
     * Stays -1 unless the save button writes the file, which sets RESULT_SAVE_SUCCESS. Uploading
     * never changes it.
     */
    private var dismissResult = -1
    /**
     * Written as-is as the file content and sent as the upload payload.
     */
    private var keyboardConfigJson = ""
    // 键盘类型
    private var keyboardType: Int = TYPE_KEYBOARD
    private lateinit var mobileirdcViewModel: KeyboardViewModel
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Holds the category beans, which carry the ids; the array below holds their names in the same
     * order, so one picker position indexes both.
     */
    private var keyboardCategoryList = mutableListOf<KeyboardCategoryBean>()
    private var keyboardCategoryArray = arrayOf<String>()

    /**
     * Dialogs must be built through this constructor, because the lateinit view model and owner
     * are read in onDismiss().
     */
    constructor(
        context: Context,
        keyboardConfigJson: String,
        mViewModel: KeyboardViewModel,
        lifecycleOwner: LifecycleOwner,
        keyboardType: Int = TYPE_KEYBOARD
    ) : this(context) {
        this.keyboardConfigJson = keyboardConfigJson
        mobileirdcViewModel = mViewModel
        this.lifecycleOwner = lifecycleOwner
        this.keyboardType = keyboardType
    }

    /**
     * Passes only the context to the superclass, so every other field keeps its default.
     */
    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_keyboard_dialog
    }

    /**
     * Meant to be read after dismissal, for example from the SimpleCallback given to createDialog.
     */
    fun getResult(): Int {
        return dismissResult
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            dismiss()
        }
        setupAdapter()

        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            val remoteName = findViewById<EditText>(R.id.edit_keyboard_name).getText().toString()
            // The name is not trimmed, so only a truly empty field is rejected. For a handle
            // keyboard, "Racing" is saved as "Racing(手柄)", while "Racing(手柄)" picked from the list
            // is kept as is, so the suffix is never doubled.
            if (remoteName.isNotEmpty()) {
                // 控制配置名称 手柄键盘增加 "(手柄)"
                val saveName = if (keyboardType == TYPE_VIRTUAL_HANDLE_KEY
                    && !remoteName.contains("(手柄)")){
                    "$remoteName(手柄)"
                } else {
                    remoteName
                }
                // If the write fails, no toast is shown and the dialog stays open.
                if (writeKeyboardFile(keyboardConfigJson, saveName)) {
                    ToastUtils.showShort(R.string.save_success)
                    dismissResult = RESULT_SAVE_SUCCESS
                    dismiss()
                }
            } else {
                ToastUtils.showShort(R.string.enter_config_name)
            }
        }


        findViewById<FrameLayout>(R.id.layout_edit_category).setOnClickListener {
            showCategoryPicker(it)
        }

        findViewById<TextView>(R.id.tv_upload).setOnClickListener {
            val configName = findViewById<EditText>(R.id.edit_keyboard_name).text.toString()
            if (configName.isNotEmpty()) {
                // 控制配置名称 手柄键盘增加 "(手柄)"
                val saveName = if (keyboardType == TYPE_VIRTUAL_HANDLE_KEY
                    && !configName.contains("(手柄)")){
                    "$configName(手柄)"
                } else {
                    configName
                }
                if (writeKeyboardFile(keyboardConfigJson, saveName)) {
                    // With the default index 0, the first category's id is used unless the user
                    // picked another one.
                    val downloadRemoteId = keyboardCategoryList.get(categoryIndex).id
                    // The outcome is reported through uploadKeyboardResultLiveDataObserver, not
                    // here, and the dialog stays open after uploading.
                    mobileirdcViewModel.uploadKeyboardConfig(downloadRemoteId, keyboardConfigJson, saveName)
                }
            } else {
                ToastUtils.showShort("请输入配置名称")
            }

        }
        // If there is no cached user or the phone number is not listed, the upload group is hidden
        // and no category request or observer is registered.
        var userInfo = com.blankj.utilcode.util.CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator, null as UserInfoData?)
        if (userInfo == null || !keyboardUploadWhitelist.contains(userInfo.phone)){
            findViewById<Group>(R.id.group_upload).visibility = View.GONE
        } else {
            // From here on, the category observer decides whether the upload group is visible.
            observeViewModel()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // removeObservers(owner) detaches every observer this owner holds on these LiveData, so a
        // dialog opened later does not stack observers on the same owner.
        mobileirdcViewModel.uploadKeyboardResultLiveData.removeObservers(lifecycleOwner)
        mobileirdcViewModel.keyboardCategoryLiveData.removeObservers(lifecycleOwner)
    }

    // 设置adapter
    private fun setupAdapter() {
        val adapter = SaveKeyboardConfigAdapter()
        // Every grid item takes exactly one column.
        adapter.setGridSpanSizeLookup { _, _, _ -> 1 }
        adapter.setOnItemClickListener { adapter, _, position ->
            val keyboardConfigBean = adapter.data[position]
            // The items are File objects. Tapping one copies its file name into the name field and
            // moves the cursor to the end, so saving under that name replaces that file.
            val configName = (keyboardConfigBean as File).name
            if (configName.isNotEmpty()) {
                findViewById<EditText>(R.id.edit_keyboard_name).setText(configName)
                findViewById<EditText>(R.id.edit_keyboard_name).setSelection(configName.length)
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view_keyboard).addItemDecoration(
            SaveKeyboardConfigAdapterItemDecoration()
        )
        findViewById<RecyclerView>(R.id.recycler_view_keyboard).adapter = adapter
        // Only regular files are listed; subdirectories are skipped.
        adapter.setList(FileUtils.listFilesInDirWithFilter(Config.getKeyboardConfigDir(), FileFilter { it.isFile }))
    }

    private fun observeViewModel() {
        mobileirdcViewModel.requestKeyboardCategory()
        mobileirdcViewModel.keyboardCategoryLiveData.observe(lifecycleOwner, keyboardCategoryLiveDataObserver)
        mobileirdcViewModel.uploadKeyboardResultLiveData.observe(lifecycleOwner, uploadKeyboardResultLiveDataObserver)
    }

    /**
     * Appends each category name to the array in list order, so picker positions line up with
     * keyboardCategoryList.
     */
    private val keyboardCategoryLiveDataObserver = Observer<List<KeyboardCategoryBean>> {
        it?.let {
            for (categoryBean in it) {
                keyboardCategoryArray += categoryBean.name
            }
        }
        // A non-empty result shows the upload group and labels it with the current selection. A
        // null or empty result hides the group.
        if (keyboardCategoryArray.isNotEmpty()) {
            keyboardCategoryList.addAll(it!!)
            findViewById<Group>(R.id.group_upload).visibility = View.VISIBLE
            findViewById<TextView>(R.id.layout_edit_category_name).setText(keyboardCategoryArray.get(categoryIndex))
        } else {
            findViewById<Group>(R.id.group_upload).visibility = View.GONE
        }
    }

    private val uploadKeyboardResultLiveDataObserver = Observer<BaseResult<Any>> {
        // A code of 0 means success. The file list is then reloaded from disk so the newly written
        // config appears.
        if (it.code == 0) {
            ToastUtils.showShort(R.string.upload_success)
            val keyboardDataFileList =
                FileUtils.listFilesInDirWithFilter(Config.getKeyboardConfigDir(), FileFilter { file -> file.isFile })
            (findViewById<RecyclerView>(R.id.recycler_view_keyboard).adapter as SaveKeyboardConfigAdapter).setList(keyboardDataFileList)
        } else {
            ToastUtils.showShort(R.string.upload_failed)
        }
    }

    private fun writeKeyboardFile(config: String, configName: String): Boolean {
        // Any existing file with the same name is deleted and recreated before writing, and the
        // creation result is ignored. The path is the directory string plus the name with no
        // separator added, so a name "Racing" gives dir + "Racing".
        FileUtils.createFileByDeleteOldFile(Config.getKeyboardConfigDir() + configName)
        val keyboardFilePath = Config.getKeyboardConfigDir() + configName
        // The write result decides whether the callers go on to toast, dismiss or upload.
        return FileIOUtils.writeFileFromString(keyboardFilePath, config)
    }

    private fun showCategoryPicker(view: View) {
        // Attaches a list of category names below the tapped view. Picking an entry only stores
        // its position and updates the label.
        XPopup.Builder(context).hasShadowBg(false)
            .popupPosition(PopupPosition.Bottom)
            .isRequestFocus(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .isCenterHorizontal(true)
            .atView(view)
            .asAttachList(
                keyboardCategoryArray,
                intArrayOf(),
                OnSelectListener { position, text ->
                    categoryIndex = position

                    findViewById<TextView>(R.id.layout_edit_category_name).setText(text)
                },
                0,
                R.layout.item_upload_keyboard_category
            ).show()
    }


    companion object {
        // 保存成功
        const val RESULT_SAVE_SUCCESS = 1
        // 键盘配置
        const val TYPE_KEYBOARD = 1
        // 手柄键盘配置
        const val TYPE_VIRTUAL_HANDLE_KEY = 2

        /**
         * Compared exactly against the cached user's phone number to enable uploading.
         */
        val keyboardUploadWhitelist = listOf<String>(
            "13800000001",
            "13800000002",
            "13800000003",
            "13800000004",
            "13800000005",
        )


        /**
         * Neither an outside touch nor the back key dismisses the dialog, so only the close icon
         * or a successful save closes it. The soft keyboard opens automatically, and the shown
         * instance is returned so the caller can read getResult.
         */
        fun createDialog(
            context: Context,
            keyboardConfigJson: String,
            mViewModel: KeyboardViewModel,
            lifecycleOwner: LifecycleOwner,
            callback: com.lxj.xpopup.interfaces.SimpleCallback,
            keyboardType: Int = TYPE_KEYBOARD
        ): SaveKeyboardConfigDialog {

            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(true)
                .dismissOnBackPressed(false)
                .setPopupCallback(callback)
                .asCustom(
                    SaveKeyboardConfigDialog(
                        context,
                        keyboardConfigJson,
                        mViewModel,
                        lifecycleOwner, keyboardType
                    )
                )
                .show() as SaveKeyboardConfigDialog


        }

    }

}
