/*
 * Shows four screen-setting lists (definition, fps, resolution, picture size) and keeps their
 * highlighted rows in step with values stored through SPStaticUtils. initView binds each
 * RecyclerView to an adapter over a list owned by ScreenSettingsViewModel, initData asks that view
 * model to fill the lists, and each list's change LiveData then restores the stored selection. A
 * user's pick is saved and pushed into the activity-scoped SettingsViewModel, except that source
 * code 257 sends definition and fps to separate LiveData without saving them. Member-only picks
 * are held back until appViewModel reloads user info, and only then applied.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.FragmentScreenSettingsBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ResolutionSettingAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingForVipAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.ScreenSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel

class ScreenSettingsFragment :
    BaseFragment<ScreenSettingsViewModel, FragmentScreenSettingsBinding>() {
    /**
     * The four adapters are lateinit and set in initView; the observers below reach them, so a
     * change notification arriving before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var definitionModeAdapter: ScreenSettingForVipAdapter
    private lateinit var fpsModeAdapter: ScreenSettingForVipAdapter
    private lateinit var resolutionAdapter: ResolutionSettingAdapter
    private lateinit var pictureSizeAdapter: ScreenSettingAdapter
    private var userInfoData: UserInfoData? = null
    /**
     * A pending member-only definition pick and its row, set by onMemberItemSelected and cleared
     * by the user info observer once applied.
     */
    private var definitionMode: ScreenSettingForVipBean? = null
    private var definitionModePosition = 0
    /**
     * Same pending pair for the fps list.
     */
    private var fpsMode: ScreenSettingForVipBean? = null
    private var fpsModePosition = 0
    /**
     * Shared with the host activity, so values posted here reach whatever else observes the
     * activity's SettingsViewModel.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val viewModel get() = mViewModel

    companion object {
        fun createInstance() = ScreenSettingsFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver(){
        viewModel.definitionModeChanged().observe(this, Observer {
            definitionModeAdapter.notifyDataSetChanged()
            // With nothing stored the default 10000 highlights row 0; a stored value outside the
            // five cases leaves the previous highlight in place.
            val spfsPictureQuality = SPStaticUtils.getInt("picture_quality", 10000)
            when (spfsPictureQuality) {
                10_000 -> {
                    definitionModeAdapter.setSelectedPosition(0)
                }

                500 -> {
                    definitionModeAdapter.setSelectedPosition(1)
                }
                1500 -> {
                    definitionModeAdapter.setSelectedPosition(2)
                }
                3000 -> {
                    definitionModeAdapter.setSelectedPosition(3)
                }
                8000 -> {
                    definitionModeAdapter.setSelectedPosition(4)
                }
            }
        })
        viewModel.fpsModeChanged().observe(this, Observer {
            fpsModeAdapter.notifyDataSetChanged()
            // Only 30 and 60 map to a row (0 and 1); any other value leaves the highlight
            // unchanged.
            when (CommonUtils.getFpsSetting()) {
                30 -> {
                    fpsModeAdapter.setSelectedPosition(0)
                }
                60 -> {
                    fpsModeAdapter.setSelectedPosition(1)
                }
            }
        })
        viewModel.resolutionChanged().observe(this, Observer {
            mDatabind.resolutionList.addItemDecoration(
                GridSpacingItemDecoration(
                    viewModel.resolutionList().size,
                    resources.getDimension(R.dimen.dp_7).toInt(),
                    false
                )
            )
            resolutionAdapter.notifyDataSetChanged()
            // -1 means no resolution chosen yet: take the one matching the selected game's screen
            if (SPStaticUtils.getInt("resolution", 0) == -1) {
                // The cached game is read twice, once for each dimension.
                val width =
                    CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)?.screenWidth
                val height =
                    CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)?.screenHeight
                // Matching uses width only and takes the entry's type as its adapter position; if
                // several entries share the width, each match is written in turn and the last one
                // wins. With no match nothing is selected and -1 stays stored.
                viewModel.resolutionList().forEach {
                    if (width == it.width) {
                        resolutionAdapter.setSelectedPosition(it.type)
                        SPStaticUtils.put("resolution", it.type)
                        SPStaticUtils.put("resolution_width", width)
                        SPStaticUtils.put("resolution_height", height!!)
                    }
                }
            } else {
                // An unset key reads as 0, which highlights the first entry.
                resolutionAdapter.setSelectedPosition(SPStaticUtils.getInt("resolution", 0))
            }
        })
        viewModel.pictureSizeChanged().observe(this, Observer {
            // source 257 keeps its own screen size setting, every other source shares the DC one
            when (if (SPStaticUtils.getInt(
                    "source_code",
                    258
                ) == 257
            ) SPStaticUtils.getInt("key_screen_size_for_tencent", 2049) else SPStaticUtils.getInt("key_screen_size_for_dc", 2049)) {
                // The default 2049 highlights row 0 when nothing is stored; 2050 highlights row 1.
                2049 -> {
                    pictureSizeAdapter.setSelectedPosition(0)
                }
                2050 -> {
                    pictureSizeAdapter.setSelectedPosition(1)
                }
            }
            mDatabind.pictureSizeList.addItemDecoration(
                GridSpacingItemDecoration(
                    viewModel.pictureSizeList().size,
                    resources.getDimension(R.dimen.dp_7).toInt(),
                    false
                )
            )
            pictureSizeAdapter.notifyDataSetChanged()
        })
        // This applies a selection that onMemberItemSelected held back until user info was
        // refreshed. definitionMode and fpsMode are cleared once applied, so later user info
        // emissions do not apply them again.
        appViewModel.getUserInfoDataLiveData().observe(this.viewLifecycleOwner) {
            // Applying the selection goes through the same path as a normal pick, so source 257
            // still posts to its own LiveData and other sources persist.
            definitionMode?.let {
                definitionModeAdapter.setSelectedPosition(definitionModePosition)
                selectPictureQuality(it)
                definitionMode = null
            }
            fpsMode?.let {
                fpsModeAdapter.setSelectedPosition(fpsModePosition)
                selectFps(it,fpsModePosition)
                fpsMode = null
            }
            definitionModeAdapter.notifyDataSetChanged()
            fpsModeAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        definitionModeAdapter = ScreenSettingForVipAdapter(
            requireContext(),
            definitionModeListener,
            viewModel.definitionModeList()
        )
        // Turning off change animations stops rows flashing when setSelectedPosition or
        // notifyDataSetChanged redraws them; the same is done for every list below.
        mDatabind.definitionModeList.adapter = definitionModeAdapter
        (mDatabind.definitionModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        fpsModeAdapter = ScreenSettingForVipAdapter(
            requireContext(),
            fpsModeListener,
            viewModel.fpsModeList()
        )
        mDatabind.fpsModeList.adapter = fpsModeAdapter
        (mDatabind.fpsModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        resolutionAdapter = ResolutionSettingAdapter(
            requireContext(),
            viewModel.resolutionList()
        )
        mDatabind.resolutionList.adapter = resolutionAdapter
        (mDatabind.resolutionList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        resolutionAdapter.setOnItemClickListener(object :
            BaseBindAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(item: Any?, position: Int) {
                // Items of any other type would throw ClassCastException here.
                val bean = item as ResolutionBean
                // The three keys are written before posting, so an observer of
                // resolutionSelectLiveData that reads them back sees the new values;
                // createObserver reads the same keys to restore the highlight.
                SPStaticUtils.put("resolution", bean.type)
                SPStaticUtils.put("resolution_width", bean.width)
                SPStaticUtils.put("resolution_height", bean.height)
                settingsViewModel.resolutionSelectLiveData().postValue(bean)
            }
        })
        pictureSizeAdapter =
            ScreenSettingAdapter(requireContext(), viewModel.pictureSizeList())
        mDatabind.pictureSizeList.adapter = pictureSizeAdapter
        (mDatabind.pictureSizeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        pictureSizeAdapter.setOnItemClickListener(object :
            BaseBindAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(item: Any?, position: Int) {
                // Picture size is only posted here, not written to the key_screen_size keys that
                // pictureSizeChanged reads.
                settingsViewModel.pictureSizeSelected().postValue((item as ScreenSettingForVipBean).type)
            }
        })
    }

    /**
     * For source 257 initResolution is not called and the resolution area is hidden; the other
     * three lists are initialized for every source.
     */
    override fun initData() {
        viewModel.initDefinitionMode()
        viewModel.initFpsMode()
        if (SPStaticUtils.getInt(
                "source_code",
                258
            ) == 257
        ) {
            mDatabind.resolutionTitleArea.visibility = View.GONE
        } else {
            mDatabind.resolutionTitleArea.visibility = View.VISIBLE
            viewModel.initResolution()
        }
        viewModel.initPictureSize()
        userInfoData =
            AppDatabase.getInstance().userInfoDao().getUserInfo()
    }

    /**
     * loadPayEntrance is called first, but the report reads whatever payEntranceLiveData holds at
     * this moment, sending -1 when it has no value.
     */
    fun requestPayEntrance() {
        settingsViewModel.loadPayEntrance()
        logViewModel.reportAdExposure(
            22,
            settingsViewModel.payEntranceLiveData().value?.id ?: -1
        )
    }

    /**
     * Source 257 only posts the type to its own LiveData; every other source goes through
     * setPictureQuality, which also persists it.
     */
    private fun selectPictureQuality(screenSettingBean: ScreenSettingForVipBean) {
        if (SPStaticUtils.getInt(
                "source_code",
                258
            ) == 257
        ) {
            settingsViewModel.tencentPictureQuality().postValue(screenSettingBean.type)
        } else {
            setPictureQuality(screenSettingBean.type)
        }
    }

    /**
     * Outside source 257, row 0 is always applied; any other row is refused with a short toast
     * when CommonUtils.isMediaTekSupported() returns true, and applied otherwise.
     */
    private fun selectFps(screenSettingBean: ScreenSettingForVipBean, position: Int) {
        if (SPStaticUtils.getInt(
                "source_code",
                258
            ) == 257
        ) {
            settingsViewModel.tencentFps().postValue(screenSettingBean.type)
        } else {
            if (position == 0) {
                setFps(screenSettingBean.type)
                return
            }
            if (CommonUtils.isMediaTekSupported()) {
                ToastUtils.showShort("当前手机暂不支持60帧")
            } else {
                setFps(screenSettingBean.type)
            }
        }
    }

    /**
     * Implements OpenMemberDialog.OpenMemberListener too, but both payment callbacks are empty.
     */
    private val definitionModeListener: ScreenSettingForVipAdapter.SelectLimitListener =
        object : ScreenSettingForVipAdapter.SelectLimitListener, OpenMemberDialog.OpenMemberListener {
            override fun onItemSelected(item: ScreenSettingForVipBean, position: Int) {
                selectPictureQuality(item)
            }

            // Posts the close_operation_setting_dialog event before opening the member dialog;
            // each listener case passes its own code to openMemberDialog.
            override fun onVipRequired(item: ScreenSettingForVipBean, position: Int) {
                EventBus.postBoolean("close_operation_setting_dialog", true)
                settingsViewModel.openMemberDialog(9)
            }

            override fun onLimitReached(item: ScreenSettingForVipBean, position: Int) {
                EventBus.postBoolean("close_operation_setting_dialog", true)
                settingsViewModel.openMemberDialog(10)
            }

            // Nothing is applied here: the pick is stored and loadUserInfo is started, and the
            // user info observer in createObserver applies it once new data arrives.
            override fun onMemberItemSelected(item: ScreenSettingForVipBean, position: Int) {
                definitionMode = item
                definitionModePosition = position
                appViewModel.loadUserInfo()
            }

            override fun onPaySuccess(code: Int) {

            }

            override fun onPayError(payType: Int, code: Int, errorCode: Int) {

            }
        }

    /**
     * Mirrors definitionModeListener, except that onLimitReached does nothing.
     */
    private val fpsModeListener: ScreenSettingForVipAdapter.SelectLimitListener =
        object : ScreenSettingForVipAdapter.SelectLimitListener, OpenMemberDialog.OpenMemberListener {
            override fun onItemSelected(item: ScreenSettingForVipBean, position: Int) {
                selectFps(item,position)
            }

            override fun onVipRequired(item: ScreenSettingForVipBean, position: Int) {
                EventBus.postBoolean("close_operation_setting_dialog", true)
                settingsViewModel.openMemberDialog(11)
            }

            override fun onLimitReached(item: ScreenSettingForVipBean, position: Int) {

            }

            // Same deferral as the definition list; the observer passes the saved position to
            // selectFps, so the row-0 rule still holds.
            override fun onMemberItemSelected(item: ScreenSettingForVipBean, position: Int) {
                fpsMode = item
                fpsModePosition = position
                appViewModel.loadUserInfo()
            }

            override fun onPaySuccess(code: Int) {

            }

            override fun onPayError(payType: Int, code: Int, errorCode: Int) {

            }
        }

    /**
     * Unlike postValue elsewhere, assigning value updates fpsLiveData at once, so this must run on
     * the main thread.
     */
    private fun setFps(fps: Int) {
        SPStaticUtils.put("fps", fps)
        settingsViewModel.fpsLiveData().value = fps
    }

    /**
     * Persists picture_quality, the key that definitionModeChanged reads back to pick the
     * highlighted row.
     */
    private fun setPictureQuality(selectViewPictureQuality: Int) {
        SPStaticUtils.put("picture_quality", selectViewPictureQuality)
        settingsViewModel.pictureQualityLiveData().value = selectViewPictureQuality
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_screen_settings
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
