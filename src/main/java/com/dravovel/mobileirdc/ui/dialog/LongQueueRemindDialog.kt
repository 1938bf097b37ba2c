/*
 * Shows a popup card positioned near the top of the screen that reminds about a long queue. A tap
 * on the card closes it and runs the supplied callback, while a tap elsewhere or an upward fling
 * only closes it. The factory builds and shows the popup. onCreate styles the card and sends all
 * touches through one GestureDetector, and isPointInside decides whether a tap landed on the card.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.timmy.customlayout.dp
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class LongQueueRemindDialog(context: Context, private val clickItem: () -> Unit) :
    PositionPopupView(context) {

    /**
     * Created in onCreate and used by the touch listener, so it stays null until onCreate has run.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Card view found in onCreate, whose screen bounds are used to hit-test taps.
     */
    private lateinit var itemRootLayout: View

    companion object Factory {

        fun create(
            context: Context, clickItem: () -> Unit
        ): LongQueueRemindDialog {
            // A context that is not an Activity gets a status bar height of 0, so the offset then
            // covers only the navigation bar.
            val statusBarHeight = (context as? Activity)?.let {
                ImmersionBar.getStatusBarHeight(it)
            } ?: 0
            val navBarHeight = BarUtils.getNavBarHeight()
            // The popup is pushed down by both bar heights; for example, 24 px plus 48 px gives
            // offsetY 72. It is destroyed when dismissed.
            return XPopup.Builder(context).isDestroyOnDismiss(true).isCenterHorizontal(true).hasShadowBg(false).hasStatusBarShadow(false)
                .isViewMode(true).offsetY(statusBarHeight + navBarHeight)
                .asCustom(LongQueueRemindDialog(context, clickItem)).show() as LongQueueRemindDialog
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // This must follow super.onCreate so that the layout from getImplLayoutId is already
        // inflated, and it sets the lateinit field that the tap handler reads.
        itemRootLayout =  findViewById(R.id.item_root_layout)
        val layoutShape: GradientDrawable = GradientDrawable()
        layoutShape.shape = shape_rectangle
        val bgColor = Color.parseColor("#FFFFFF")
        layoutShape.setColor(bgColor)
        val radius: Float =  12.dp.toFloat()
        layoutShape.cornerRadius = radius
        itemRootLayout.background = layoutShape
        val titleView: TextView = findViewById<TextView>(com.dravovel.bear.R.id.tv_title)
        val titleViewTypeFace = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        titleView.typeface = titleViewTypeFace

        val messageView: TextView = findViewById<TextView>(R.id.tv_message)
        val messageViewTypeFace = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        messageView.typeface = messageViewTypeFace


        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(event: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {}

            // dismiss runs before the hit test, so every single tap closes the popup, and the
            // callback fires only when the tap lands on the card. Raw coordinates are used because
            // isPointInside compares against screen positions.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // 处理单击事件
                dismiss()
                val x = event.rawX
                val y = event.rawY
                if (isPointInside(itemRootLayout,x,y)) {
                    clickItem.invoke()
                }
                return true
            }

            override fun onScroll(
                event: MotionEvent?, event1: MotionEvent?, distanceX: Float, distanceY: Float
            ): Boolean {
                // Scrolls are reported as consumed but trigger nothing.
                return true
            }

            override fun onLongPress(event: MotionEvent?) {

            }

            override fun onFling(
                event: MotionEvent, event1: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                // An upward fling closes the dialog
                if (velocityY < 0) {
                    dismiss()
                    return true
                }
                // Screen y grows downward, so downward or purely horizontal flings return false
                // and leave the popup open.
                return false
            }
        })
        // Every touch on the popup goes to the detector, and its result tells the view whether the
        // event was consumed.
        setOnTouchListener { v, event ->
            gestureDetector!!.onTouchEvent(event)
        }
    }

    override fun getPopupWidth(): Int {
        // Fixed width of 331 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(context,331f)
    }

    /**
     * Uses inclusive bounds. With the view at left 20 and a measured width of 300, right is 320,
     * and x = 320 still counts as inside. A null view gives false.
     */
    private fun isPointInside(view: View?, x: Float, y: Float): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return (y >= top) && (y <= bottom) && (x >= left) && (x <= right)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_long_queue_remind
    }
}
