/*
 * Shows a view-model-backed dialog that reports an abnormal speed measurement and lets the user
 * confirm or cancel. initView hands a ClickHandler to the data binding. Each button writes a
 * result code into the application-wide AppViewModel and then dismisses the dialog. That view
 * model is fetched lazily from the BaseApp provider, so the result lands in the instance that
 * other screens can read. Outside touches never close the dialog, and the view cache is emptied
 * when the view is destroyed.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementAbnormalBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import java.util.Objects

class GameSpeedMeasurementAbnormalDialog : BaseVmDialog<OperationSettingsViewModel,DialogGameSpeedMeasurementAbnormalBinding>() {

    override fun initView() {
        mDatabind.setClick(ClickHandler())
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedViewById(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }

        val viewHashMap: HashMap<Int, View?>? = viewCache
        var view: View? = viewHashMap?.get(id)
        if (view == null) {
            // Before the view exists or after it is destroyed, getView is null, so the lookup
            // returns null and caches nothing.
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewHashMap?.put(id, view)
        }

        return view
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The first access throws if the dialog is not attached, because requireActivity fails, or if
     * the Application is not a BaseApp, because requireNonNull fails with the given message.
     */
    private val appViewModelLazy: Lazy<AppViewModel> = lazy {
        val app = Objects.requireNonNull<BaseApp>(
            requireActivity().application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    fun getAppViewModel(): AppViewModel {
        return appViewModelLazy.value
    }

    inner class ClickHandler(){
        fun onClick(v: View){
            when(v.id){
                R.id.speed_cancel ->{
                    // Cancel stores 2 and confirm stores 1, and this code is the only thing that
                    // tells the two choices apart.
                    getAppViewModel().setSpeedMeasurementAbnormalResult(2)
                    dismiss()
                }
                R.id.speed_confirm ->{
                    getAppViewModel().setSpeedMeasurementAbnormalResult(1)
                    dismiss()
                }
            }
        }
    }
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_speed_measurement_abnormal
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is torn down keeps a recreated view from being served views held
        // over from the old one.
        clearViewCache()
    }

    override fun clearViewCache() {
        this.viewCache?.clear()
    }
}
