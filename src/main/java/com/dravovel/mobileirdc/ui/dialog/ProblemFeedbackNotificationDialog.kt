/*
 * Shows a notification card near the top of the screen that the user taps to act on or flicks
 * upward to dismiss. create centers it horizontally below the status bar, without a shadow, and
 * destroys it on dismiss. onCreate styles the card and its texts, then routes touches on the popup
 * to a GestureDetector. A single tap dismisses and calls clickItem only if it lands on the card,
 * an upward fling dismisses, and scrolls are consumed.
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
import com.timmy.customlayout.dpF
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class ProblemFeedbackNotificationDialog(context: Context, private val clickItem:()->(Unit)) : PositionPopupView(context) {
    companion object {
        fun create(context: Context, clickItem:()->(Unit)): ProblemFeedbackNotificationDialog {
            // offsetY adds the BarUtils status bar height to the ImmersionBar value, which is read
            // only when context is an Activity. With both at 24px the offset is 48px, and with a
            // non-Activity context it is 24px.
            var statusHeight = 0
            if (context is Activity){
                val activity = context as Activity
                statusHeight = ImmersionBar.getStatusBarHeight(activity)
            }
            return XPopup.Builder(context).isCenterHorizontal(true).isViewMode(true).hasShadowBg(false)
                .hasStatusBarShadow(false).isDestroyOnDismiss(true)
                .offsetY(BarUtils.getStatusBarHeight() + statusHeight)
                .asCustom(ProblemFeedbackNotificationDialog(context, clickItem)).show() as ProblemFeedbackNotificationDialog
        }
    }

    /**
     * This is assigned in onCreate before the touch listener is set, so the gesture callbacks never
     * read it uninitialized.
     */
    private lateinit var itemRootLayout: View
    private var gestureDetector: GestureDetector? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_problem_feedback_notification
    override fun getPopupWidth() = AutoSizeUtils.dp2px(context, 331f)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        itemRootLayout = findViewById(R.id.item_root_layout)
        itemRootLayout.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            setColor(Color.parseColor("#FFFFFF"))
            setCornerRadius(12.dpF)
        }
        findViewById<TextView>(com.dravovel.bear.R.id.tv_title).typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        findViewById<TextView>(R.id.tv_message).typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        // Kept in a field so the touch listener, set after this assignment, can reach it; the
        // listener dereferences it with !!.
        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean = false

            override fun onShowPress(e: MotionEvent?) {

            }

            override fun onLongPress(e: MotionEvent?) {

            }

            // onSingleTapUp runs on every single tap. clickItem fires only when the tap lands inside
            // itemRootLayout.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                dismiss()
                if (isPointInView(itemRootLayout, e.rawX, e.rawY)) clickItem.invoke()
                return true
            }

            // A negative velocityY means the fling moved upward. Only that direction dismisses;
            // downward flings return false and leave the popup shown.
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (velocityY < 0) {
                    dismiss()
                    return true
                }
                return false
            }

            // Returning true reports every scroll as handled without acting on it.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                return true
            }
        })
        // The listener is set on the whole popup view, not only on the card, which is how a tap
        // outside the card still dismisses without calling clickItem.
        setOnTouchListener { _, event -> gestureDetector!!.onTouchEvent(event) }

    }

    // Compares the point against the view's on-screen bounds.
    private fun isPointInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        // Uses screen coordinates to match rawX and rawY, with inclusive edges. A view at (20,100)
        // measuring 300x80 covers x 20..320 and y 100..180, so a tap at (320,180) counts as
        // inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = view.measuredWidth + left
        val bottom = view.measuredHeight + top
        return y >= top && y <= bottom && x >= left && x <= right
    }
}
