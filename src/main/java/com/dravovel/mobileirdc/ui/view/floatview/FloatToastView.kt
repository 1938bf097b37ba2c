/*
 * Attaches a floating ball view to an activity's content FrameLayout and, when text is set, slides
 * a toast label out to the ball's left that closes itself after a delay. show() creates the ball
 * once at the bottom-end corner and, on its first global layout, toggles the toast in; the toast
 * is measured beforehand so its width sets the slide distance. Dragging the ball removes the toast
 * at once, hide and reveal only change the ball's visibility, and dismiss removes the toast, its
 * pending close and the ball. setToastText and setIconResId take effect only if called before
 * show.
 */
package com.dravovel.mobileirdc.ui.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.dravovel.mobileirdc.R

@SuppressLint("ObjectAnimatorBinding")
class FloatToastView(activity: Activity, private val onCloseFloatViewListener: OnCloseFloatViewListener) :
    FloatBaseView.FloatMoveListener {
    /**
     * Null until show builds the ball and again after dismiss runs, so later calls go through
     * null-safe access.
     */
    var floatView: FloatView? = null
        private set
    private val mContainer: FrameLayout?
    private val mContext: Context
    private var viewToast: View? = null
    private var isToastShow = false
    private var toastStr: String? = null
    /**
     * Measured height of the ball; the toast's notice area is given the same height.
     */
    private var contentHeight = 0f
    /**
     * Measured toast width; the toast rests at the ball's x minus this value, just left of the
     * ball.
     */
    private var toastWidth = 0f
    /**
     * Milliseconds the toast stays before closeRunnable hides it.
     */
    private val TOAST_SHOW_TIME = 3000
    private var iconResId: String = ""
    /**
     * A single instance, so removeCallbacks can cancel exactly the close that showToast posted.
     */
    private val closeRunnable = CloseRunnable()
    /**
     * Limits the layout listener to one toggle, since global layout fires on every later layout
     * pass too.
     */
    private var isFirst = true

    /**
     * 关闭悬浮球回调
     *
     */
    interface OnCloseFloatViewListener {
        fun onClose()
    }

    /**
     *
     * 关闭toast
     */
    private inner class CloseRunnable : Runnable {
        override fun run() {
            // The toast may already be gone through a drag or a manual toggle; the close then does
            // nothing.
            if (isToastShow) {
                animateHideToast()
            }
        }
    }

    fun setToastText(text: String?): FloatToastView {
        toastStr = text
        return this
    }

    /**
     * 执行正在移动方法（停止显示toast）
     * @param floatBaseView 移动view
     */
    override fun onFloatMove(floatBaseView: FloatBaseView?) {
        removeToastView()
    }

    //显示toast
    private fun showToast() {
        isToastShow = true
        //先移除viewToast,然后重新添加它，gravity可以自己设置
        mContainer!!.removeView(viewToast)
        val x = floatView!!.x
        val y = floatView!!.y
        viewToast!!.x = x - toastWidth
        viewToast!!.y = y
        // -2 is WRAP_CONTENT; the toast is inserted at child index 1 rather than appended.
        mContainer.addView(viewToast, 1, FrameLayout.LayoutParams(-2, -2))
        val set = AnimatorSet()
        // With the ball at x 900 and toastWidth 300, the toast slides from 900 to 600 with an
        // overshoot while fading in.
        val animatorX = ObjectAnimator.ofFloat(viewToast, "X", x, x - toastWidth)
        val animatorAlpha = ObjectAnimator.ofFloat(viewToast, "alpha", 0.0f, 1.0f)
        animatorX.interpolator = OvershootInterpolator()
        animatorX.duration = 500L
        set.play(animatorAlpha).with(animatorX)
        set.start()
        //执行移除toast操作
        mContainer.postDelayed(closeRunnable, TOAST_SHOW_TIME.toLong())
    }

    //切换隐藏或显示toast
    private fun toggleToast() {
        // No toast is built when the text was empty, so the toggle does nothing.
        if (viewToast == null) {
            return
        }
        if (!isToastShow) {
            showToast()
        } else {
            animateHideToast()
        }
    }

    //动画渐变
    private fun animateHideToast() {
        // Cancels the pending auto close so it cannot run again after a manual hide.
        mContainer!!.removeCallbacks(closeRunnable)
        isToastShow = false
        val x = floatView!!.x
        val set = AnimatorSet()
        // The reverse of showToast: with the same numbers, the toast moves from 600 back to 900
        // while fading out.
        val animatorX = ObjectAnimator.ofFloat(viewToast, "X", x - toastWidth, x)
        val animatorAlpha = ObjectAnimator.ofFloat(viewToast, "alpha", 1.0f, 0.0f)
        animatorX.interpolator = AnticipateInterpolator()
        animatorX.duration = 500L
        set.play(animatorX).with(animatorAlpha)
        set.start()
        //移除toastview
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Removal waits for the animation end so the slide and fade stay visible.
            override fun onAnimationEnd(animator: Animator) {
                mContainer!!.removeView(viewToast)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    //直接移除toast
    private fun removeToastView() {
        // No animation here; the still-pending closeRunnable later sees isToastShow false and
        // skips its hide.
        isToastShow = false
        mContainer!!.removeView(viewToast)
    }

    //dp转px
    private fun dpToPx(dp: Float): Int {
        val metric = mContext.resources.displayMetrics
        val dm = metric.densityDpi.toFloat()
        // For example, 288 dp at densityDpi 480 gives 288 × 3 + 0.5 = 864.5, truncated to 864 px.
        return (dp * (dm / 160) + 0.5f).toInt()
    }

    //查找content对象
    private fun findContentFrame(activity: Activity?): FrameLayout? {
        if (activity == null) {
            return null
        }
        try {
            val window = activity.window
            // If the content view is not a FrameLayout, the cast throws, the exception is caught,
            // and null is returned.
            return window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 悬浮球的按钮，设置
     * @return 布局参数
     */
    private fun getParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(-2, -2)
        // Pins the ball to the bottom-end corner, lifted 288 dp above the bottom edge.
        params.gravity = Gravity.BOTTOM or Gravity.END
        //设置悬浮球位置
        params.setMargins(params.leftMargin, params.topMargin, dpToPx(0.0f), dpToPx(288.0f))
        return params
    }

    //初始化toast
    private fun initToastView() {
        // Measured before layout so the ball's height is available to size the toast.
        floatView!!.measure(-2, -2)
        //获取悬浮球的高度
        contentHeight = floatView!!.measuredHeight.toFloat()
        val layoutInflater = LayoutInflater.from(mContext)
        viewToast = layoutInflater.inflate(R.layout.view_floating_toast, null)
        //设置tost的高度与悬浮球的一样
        val contentInfo = viewToast!!.findViewById<View>(R.id.notice_area)
        val params = contentInfo.layoutParams
        params.height = contentHeight.toInt()
        //赋值
        val textView = viewToast!!.findViewById<TextView>(R.id.notice_info)
        textView.text = toastStr
        viewToast?.measure(-2, -2)
        // Measured after the text is set, so the width includes the text.
        toastWidth = viewToast!!.measuredWidth.toFloat()
    }

    //初始化悬浮球
    private fun initFloatView(context: Context) {
        // The lock and null check make repeated show calls reuse the existing ball instead of
        // adding another.
        synchronized(this) {
            if (floatView == null) {
                floatView = FloatView(context.applicationContext, object : FloatView.FloatCloseListener {
                    override fun onClose() {
                        onCloseFloatViewListener.onClose()
                    }
                })
                //悬浮球拖动事件回调
                floatView!!.setFloatMoveListener(this)
                //悬浮球位置大小设置
                floatView!!.layoutParams = getParams()
                // Without a container the ball is created but never attached, so no layout happens
                // and no toast appears.
                if (mContainer == null) {
                    return
                }
                mContainer.addView(floatView)
                // A new ball shows its toast at its first layout, also after an earlier one was dismissed.
                isFirst = true
                floatView!!.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //通过ViewTreeObserver.OnGlobalLayoutListener()接口回调获得的位置是正确的
                        if (isFirst) {
                            // The ball's x and y read by showToast are valid only after layout,
                            // which is why the toast waits for this callback.
                            toggleToast()
                            isFirst = false
                        }
                    }
                })
            }
        }
    }

    /**
     * 显示悬浮球（先调用initFloatView进行初始化）
     */
    fun show(): FloatToastView {
        initFloatView(mContext)
        floatView?.setIconImage(iconResId)
        // Null or empty text skips the toast, leaving viewToast null so toggleToast returns early.
        if (!TextUtils.isEmpty(toastStr)) {
            initToastView()
        }
        return this
    }

    /**
     * 隐藏悬浮球
     */
    fun hide(): FloatToastView {
        // Only the ball is hidden; a visible toast and its pending close are left as they are.
        floatView?.let {
            it.visibility = View.GONE
            it.animation = AnimationUtils.makeOutAnimation(mContext, true)
        }
        return this
    }

    fun setIconResId(resId: String): FloatToastView {
        iconResId = resId
        return this
    }

    /**
     * 移除悬浮球
     */
    fun dismiss(): FloatToastView {
        // Posting to the main looper lets dismiss be called from any thread. The toast and its
        // pending close go with the ball; clearing floatView lets a later show create a new ball.
        Handler(Looper.getMainLooper()).post {
            // A dismiss before show, or a second dismiss, finds no ball and does nothing.
            if (floatView == null) return@post
            mContainer?.removeCallbacks(closeRunnable)
            mContainer?.removeView(viewToast)
            isToastShow = false
            if (ViewCompat.isAttachedToWindow(floatView!!) && mContainer != null) { //移除当前悬浮球
                mContainer.removeView(floatView)
            }
            floatView = null
        }
        return this
    }

    /**
     * 显示隐藏悬浮球
     */
    fun reveal(): FloatToastView {
        floatView?.let {
            it.visibility = View.VISIBLE
            it.animation = AnimationUtils.makeInAnimation(mContext, false)
        }
        return this
    }

    init {
        // Null when the activity's content view is not a FrameLayout.
        mContainer = findContentFrame(activity)
        mContext = activity
    }
}
