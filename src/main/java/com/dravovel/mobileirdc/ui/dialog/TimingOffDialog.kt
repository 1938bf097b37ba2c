/*
 * Lets the user pick hours and minutes on two cyclic wheels in a full-screen popup and turns the
 * choice into seconds. The wheel listeners store the picks in timingHour and timingMinute, which
 * the confirm button reads. Confirming is refused unless a current connect config exists with
 * non-zero normal and VIP costs and the chosen time is non-zero. Opening, cancelling and
 * confirming report fixed codes to the view model's log or to the listener, depending on the
 * constructor used.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zyyoona7.wheel.WheelView

/**
 * 挂机计时器
 */
class TimingOffDialog : FullScreenPopupView {

    /**
     * Set only by the view-model constructor; while null, every call on it is skipped.
     */
    private var viewModel: MobileDialogMenuViewModel? = null
    private var timingOffListener: TimingOffListener? = null

    //计时器：时、分
    private var timingHour = 0
    /**
     * Both stay 0 until a wheel reports a selection, so if neither wheel fires, confirming gives 0
     * seconds and is rejected.
     */
    private var timingMinute = 0

    /**
     * With this constructor alone, neither viewModel nor timingOffListener is set, so the buttons
     * only dismiss or show toasts.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, model: MobileDialogMenuViewModel?) : this(context) {
        viewModel = model
    }

    constructor(context: Context, listener: TimingOffListener?) : this(context) {
        this.timingOffListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_timing_off
    }

    interface TimingOffListener {

        /**
         * Receives the confirmed duration in seconds, from 60 (0 h 1 min) up to 86340 (23 h 59
         * min).
         */
        fun onTimingSet(second: Int)

        /**
         * Receives 2 on open, 4 on cancel and 6 on confirm.
         */
        fun onStatusChanged(code: Int)
    }


    /**
     * Applies one shared look to a wheel and installs listener, which receives the selected label
     * string.
     */
    private fun setupWheel(
        list: ArrayList<String>,
        widget: WheelView<String>,
        listener: WheelView.OnItemSelectedListener<String>
    ) {
        widget.setData(list)
        widget.setSoundEffect(false)
        // Scrolling past 23 or 59 wraps back to 00.
        widget.setCyclic(true)
        widget.setTextAlign(1)
        widget.setTextSize(20f, true)
        widget.setVisibleItems(3)
        widget.setLineSpacing(ConvertUtils.dp2px(15f))
        widget.setCurved(false)
        widget.setCurvedArcDirection(1)
        widget.setShowDivider(true)
        widget.setDividerType(0)
        widget.setDividerColor(ContextCompat.getColor(context, R.color.white))
        widget.setDividerHeight(ConvertUtils.dp2px(1f))
        widget.setSelectedItemTextColor(ContextCompat.getColor(context, R.color.white))
        widget.setNormalItemTextColor(ContextCompat.getColor(context, R.color.color_50_white))
        widget.setTextSize(ConvertUtils.sp2px(20f))
        widget.setRefractRatio(0.5f)
        widget.setOnItemSelectedListener(listener)
    }

    private fun setupTimeWheels() {

        val timeHourData = ArrayList<String>()
        val timeMinuteData = ArrayList<String>()
        for (i in 0..23) {
            // Zero-pads to two digits, so 7 becomes "07"; the wheel listeners parse it back with
            // toInt to 7.
            timeHourData.add(if (i < 10) "0$i" else "$i")
        }

        for (i in 0..59) {
            timeMinuteData.add(if (i < 10) "0$i" else "$i")
        }

        //挂机时
        val hourWheelView = findViewById<View>(R.id.hour_wheel_view) as WheelView<String>
        setupWheel(timeHourData, hourWheelView) { _, data, _ ->
            timingHour = data.toInt()
        }

        //挂机分
        val minuteWheelView = findViewById<View>(R.id.minute_wheel_view) as WheelView<String>
        setupWheel(timeMinuteData, minuteWheelView) { _, data, _ ->
            timingMinute = data.toInt()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The log codes are 1 on open, 3 on cancel and 5 on confirm.
        viewModel?.sendTimingOffLog(1)
        timingOffListener?.onStatusChanged(2)
        setupTimeWheels()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            viewModel?.sendTimingOffLog(3)
            timingOffListener?.onStatusChanged(4)
        }
        findViewById<TextView>(R.id.tv_define).setOnClickListener {

            // Read synchronously on each click; with no config the click does nothing, with no
            // toast and no dismiss.
            val commonConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
                ?: return@setOnClickListener
            if (commonConfig.configNormalCost == 0 || commonConfig.configVipCost == 0) {
                //无分区情况不能使用挂机功能
                ToastUtils.showShort("当前分区不可使用挂机功能")
                return@setOnClickListener
            }

            // For example, 1 h 30 min gives 90 minutes, and then 5400 seconds.
            val sumSecond = timingHour * 60 + timingMinute
            val second = sumSecond * 60

            if (second == 0) {
                ToastUtils.showShort("请先选择挂机时间")
                return@setOnClickListener
            }

            // The constructors set at most one of viewModel and timingOffListener, so at most one
            // of these paths runs. The dialog closes after confirming.
            dismiss()
            viewModel?.hangup(second)
            timingOffListener?.onTimingSet(second)
            viewModel?.sendTimingOffLog(5)
            timingOffListener?.onStatusChanged(6)
        }
    }
}
