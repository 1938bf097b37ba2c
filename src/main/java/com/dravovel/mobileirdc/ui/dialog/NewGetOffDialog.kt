/*
 * Shows a fixed-size centered popup with the user's elapsed time as hours and minutes, plus two
 * styled buttons. The companion show() configures and displays it. XPopup then calls onCreate,
 * which builds rounded backgrounds, the two-style time text and the click handlers. Cancel
 * dismisses the popup. Sure only runs the getOff callback passed in through show().
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle

import java.text.DecimalFormat

import me.jessyan.autosize.utils.AutoSizeUtils

class NewGetOffDialog(
    context: Context,
    private val userUseTime: Long,
    private val getOff: () -> Unit
) :
    CenterPopupView(context) {

    companion object{
        /**
         * Touching outside and pressing back are both disabled, so the popup closes only through
         * dismiss(), for example from the cancel button.
         */
        fun show(context: Context, userUseTime: Long, getOff: () -> Unit): NewGetOffDialog{

            val animationStyle = PopupAnimation.NoAnimation


            val xPopup = XPopup.Builder(context).popupAnimation(animationStyle)

            val popupView: BasePopupView =
                xPopup.dismissOnTouchOutside(false).dismissOnBackPressed(false).hasNavigationBar(false).hasStatusBar(false).asCustom(NewGetOffDialog(context,userUseTime,getOff))
            popupView.show()


            // The cast works because asCustom hands back the same NewGetOffDialog instance it was
            // given.
            return popupView as NewGetOffDialog
        }
    }
    /**
     * AutoSizeUtils converts dp to pixels, so popup sizes and corner radii follow that library's
     * scaling rather than the raw screen density.
     */
    private fun Context.dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(this,dpValue)
    }

    private fun isPortrait(): Boolean {
        val configuration = resources.configuration
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun onCreate() {
        super.onCreate()

        val rootLayout = findViewById<View>(R.id.dialog_root_layout)
        val rootDrawable = GradientDrawable()
        rootDrawable.shape = shape_rectangle
        rootDrawable.setColor(ContextCompat.getColor(rootLayout.context, R.color.color_dde9f6))
        rootDrawable.cornerRadius = context.dpToPx(10f).toFloat()
        rootLayout.background = rootDrawable

        // userUseTime is treated as seconds. For example, 3725 gives hour 1 and minute 2 (125
        // seconds left over / 60). Leftover seconds are dropped.
        val useSecond = userUseTime
        val hour = useSecond / 3600
        val minute = useSecond % 3600 / 60
        // "#00" pads to at least two digits, so 1 and 2 render as "01:02". A count of 100 or more
        // hours prints all its digits.
        val format = DecimalFormat("#00")
        val hourTime = format.format(hour)
        val minuteTime = format.format(minute)

        val currentControlOnline = findViewById<TextView>(R.id.text_view_current_time)
        currentControlOnline.gravity = Gravity.CENTER

        // The label line and the time are separate spans. Each setFontSize, setForegroundColor and
        // setTypeface call applies to the span appended just before it.
        SpanUtils.with(currentControlOnline)
            .appendLine(currentControlOnline.context.getString(R.string.current_control_online_time))
            .setFontSize(12, true)
            .setForegroundColor(
                ContextCompat.getColor(
                    currentControlOnline.context, R.color.color_636D7B
                )
            )
            .setTypeface(
                Typeface.create(
                    "PingFangSC-Medium, sans-serif;", Typeface.NORMAL
                )
            )
            .append("${hourTime}:${minuteTime}")
            .setFontSize(29, true)
            .setForegroundColor(ContextCompat.getColor(currentControlOnline.context, R.color.color_223146))
            .setTypeface(
                Typeface.create(
                    "PingFangSC-Semibold, sans-serif;", Typeface.BOLD
                )
            )
            .create()




        // This id comes from com.dravovel.bear.R, not the app's own R, so the inflated layout must
        // contain a view with that id.
        val tvCancel = findViewById<TextView>(com.dravovel.bear.R.id.tv_cancel)
        tvCancel.setTextSize(12f)
        tvCancel.setTextColor(
            ContextCompat.getColor(
                tvCancel.context,
                R.color.white
            )
        )
        tvCancel.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL))

        val cancelDrawable = GradientDrawable()
        cancelDrawable.shape = shape_rectangle
        cancelDrawable.setColor(ContextCompat.getColor(tvCancel.context, R.color.color_46576db))
        cancelDrawable.cornerRadius = context.dpToPx(17f).toFloat()
        tvCancel.background = cancelDrawable

        // Only this button closes the dialog itself.
        tvCancel.setOnClickListener {
            dismiss()
        }

        val tvSure = findViewById<TextView>(R.id.tv_sure)
        tvSure.setTextSize(12f)
        tvSure.setTextColor(
            ContextCompat.getColor(
                tvSure.context,
                R.color.black
            )
        )
        tvSure.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL))

        val consumeDrawable = GradientDrawable()
        consumeDrawable.shape = shape_rectangle
        consumeDrawable.setColor(ContextCompat.getColor(tvSure.context, R.color.color_f9d64a))
        consumeDrawable.cornerRadius = context.dpToPx(17f).toFloat()
        tvSure.background = consumeDrawable

        // getOff runs without dismiss(), so the popup stays open unless the callback closes it.
        tvSure.setOnClickListener {
            getOff()
        }
    }

    /**
     * The height (192 dp) and width (259 dp) are fixed, so the layout must fit that box.
     */
    override fun getPopupHeight(): Int {
        return context.dpToPx(192f)
    }

    override fun getPopupWidth(): Int {
        return context.dpToPx(259f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_off_new
    }

}
