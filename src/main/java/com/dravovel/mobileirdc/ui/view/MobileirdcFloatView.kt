/*
 * Draws a floating overlay control that is either a small button or an expanded horizontal bar of
 * stats and actions, docked to the left or right edge of the screen content. Touches come through
 * dispatchClick, which hit-tests visible children by screen coordinates and then either toggles
 * showFloatViewMenu, swapping the shown layout, or calls the ItemClickListener. showStopState and
 * showOpenState reshape the backgrounds for left or right docking, and animateToEdge slides the
 * view before applying one of them. A global layout listener, registered only while attached,
 * re-docks the view when its width changes, and the stats setters write into the
 * MobileFloatFpsView child.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.parentId
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toTopOf
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Built entirely in code; attrs is passed on to ConstraintLayout, but no attribute is read here.
 */
class MobileirdcFloatView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    companion object {
        const val MIN_TAP_TIME = 200
        private const val STATE_DOWN = 0
        private const val STATE_MOVE = 1
        private const val STATE_STOP = 2
    }

    /**
     * Starts at STATE_DOWN. setIdleState moves it to STATE_MOVE, and both showStopState and
     * showOpenState set STATE_STOP.
     */
    private var state = STATE_DOWN
    /**
     * Id strings double as constraint targets: each child's start_toEndOf names the previous
     * child's string, so an id and every reference to it must change together.
     */
    private val horizontalContentLayoutId = "horizontalContentLayout"
    private val horizontalContentLayoutLeftImageViewId = "horizontalContentLayoutLeftImageView"
    private val mobileFloatFpsViewId = "mobileFloatFpsView"
    private val mobileFloatGetOffViewId = "mobileFloatGetOffView"
    private val mobileFloatSettingViewId = "mobileFloatSettingView"
    private val mobileKeyboardViewId = "mobileKeyboardView"
    private val horizontalContentLayoutRightImageViewId = "horizontalContentLayoutRightImageView"
    private val mobileArchiveViewId = "mobileArchiveView"
    private val horizontalContentLayoutLeftSpaceId = "horizontalContentLayoutLeftSpace"
    private val horizontalContentLayoutRightSpaceId = "horizontalContentLayoutRightSpace"

    /**
     * Collapsed button. GradientDrawable radii run in pairs for top-left, top-right, bottom-right
     * and bottom-left, so this starting background rounds only the left corners, the same shape
     * showOpenState draws.
     */
    private val smallLayout: ConstraintLayout = ConstraintLayout(context).apply {
        layoutParams = LayoutParams(dpToPx(31f), dpToPx(31f))
        val shape = GradientDrawable().apply {
            shape = shape_rectangle
            setColor(ContextCompat.getColor(context, R.color.color_50_black))
            val dp17 = dpToPx(17f).toFloat()
            cornerRadii = floatArrayOf(
                dp17,
                dp17,
                0f,
                0f,
                0f,
                0f,
                dp17,
                dp17
            )
        }
        background = shape
        // Tied to all four parent sides, so it sits centred in this view.
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
    }

    /**
     * Its icon is swapped between the open and stop resources by showOpenState and showStopState.
     */
    private val smallLayoutCenterImageView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(dpToPx(15f), dpToPx(15f))
        setImageResource(R.mipmap.icon_suspension_open_bg)
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
        bottom_toBottomOf = parentId
    }

    /**
     * Expanded bar. Its WRAP_CONTENT width grows with the chain of children, and it is pinned to
     * start, top and bottom only, so it hugs the start side.
     */
    private val horizontalContentLayout = ConstraintLayout(context).apply {
        id = horizontalContentLayoutId.toLayoutId()
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(31f))
        val shape = GradientDrawable().apply {
            shape = shape_rectangle
            setColor(ContextCompat.getColor(context, R.color.color_50_black))
            val dp17 = dpToPx(17f).toFloat()
            cornerRadii = floatArrayOf(
                dp17,
                dp17,
                dp17,
                dp17,
                dp17,
                dp17,
                dp17,
                dp17
            )
            setStroke(dpToPx(1f), ContextCompat.getColor(context, R.color.color_30_white))
        }
        background = shape
        top_toTopOf = parentId
        start_toStartOf = parentId
        bottom_toBottomOf = parentId
    }

    private val horizontalContentLayoutLeftSpace = Space(context).apply {
        id = horizontalContentLayoutLeftSpaceId.toLayoutId()
        layoutParams = LayoutParams(0, 0)
        // Bar children get 0 by 0 layout params and a dimension_radio value, with top and bottom
        // tied to the parent so their height follows the bar's 31dp.
        dimension_radio = "10:31"
        top_toTopOf = parentId
        start_toStartOf = parentId
        bottom_toBottomOf = parentId
    }

    private val horizontalContentLayoutLeftImageView = AppCompatImageView(context).apply {
        id = horizontalContentLayoutLeftImageViewId.toLayoutId()
        layoutParams = LayoutParams(0, 0)
        setImageResource(R.mipmap.icon_suspension_stop_bg)
        dimension_radio = "16:27"
        top_toTopOf = parentId
        // Chain order from the start side: left space, left image, FPS view, get-off, setting,
        // keyboard, archive, right image, right space.
        start_toEndOf = horizontalContentLayoutLeftSpaceId
        bottom_toBottomOf = parentId
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private val mobileFloatFpsView =
        MobileFloatFpsView(context).apply {
            id = mobileFloatFpsViewId.toLayoutId()
            layout_width = 0
            layout_height = 0
            dimension_radio = "57:27"
            top_toTopOf = parentId
            start_toEndOf = horizontalContentLayoutLeftImageViewId
            bottom_toBottomOf = parentId
        }

    private val mobileFloatGetOffView = MobileFloatChildView(context).apply {
        id = mobileFloatGetOffViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "57:31"
        top_toTopOf = parentId
        start_toEndOf = mobileFloatFpsViewId
        bottom_toBottomOf = parentId
        // Icon and label for the item; taps on it reach onGetOffClick through dispatchClick.
        setContent(R.drawable.icon_float_view_get_off, context.getString(R.string.get_off))
    }

    private val mobileFloatSettingView = MobileFloatChildView(context).apply {
        id = mobileFloatSettingViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "57:31"
        top_toTopOf = parentId
        start_toEndOf = mobileFloatGetOffViewId
        bottom_toBottomOf = parentId
        setContent(R.mipmap.icon_suspension_setting_bg, context.getString(R.string.setting))
    }

    /**
     * Public, unlike the other menu items, so outside code can reach it; dispatchClick matches
     * taps on it without calling the listener.
     */
    val mobileKeyboardView = MobileFloatChildView(context).apply {
        id = mobileKeyboardViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "57:31"
        top_toTopOf = parentId
        start_toEndOf = mobileFloatSettingViewId
        bottom_toBottomOf = parentId
        setContent(R.mipmap.icon_suspension_keyboard_bg, "键盘")
    }

    val mobileArchiveView = MobileFloatChildView(context).apply {
        id = mobileArchiveViewId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "57:31"
        top_toTopOf = parentId
        start_toEndOf = mobileKeyboardViewId
        bottom_toBottomOf = parentId
        setContent(R.mipmap.icon_cloud_pc_save_file, "存档")
    }

    /**
     * Shown by showStopState and hidden by showOpenState, the opposite of the left image. A tap on
     * either image collapses the bar.
     */
    private val horizontalContentLayoutRightImageView = AppCompatImageView(context).apply {
        id = horizontalContentLayoutRightImageViewId.toLayoutId()
        layoutParams = LayoutParams(0, 0)
        setImageResource(R.mipmap.icon_suspension_open_bg)
        dimension_radio = "16:27"
        top_toTopOf = parentId
        start_toEndOf = mobileArchiveViewId
        bottom_toBottomOf = parentId
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private val horizontalContentLayoutRightSpace = Space(context).apply {
        id = horizontalContentLayoutRightSpaceId.toLayoutId()
        layoutParams = LayoutParams(0, 0)
        dimension_radio = "10:31"
        top_toTopOf = parentId
        start_toEndOf = horizontalContentLayoutRightImageViewId
        bottom_toBottomOf = parentId
    }

    /**
     * Filled by setParentBounds; getMinX and getMaxX/getMaxY read them when placing and animating.
     */
    var parentMinX = 0f
    var parentMinY = 0f
    var parentMaxX = 0f
    var parentMaxY = 0f
    /**
     * True while the expanded bar is shown. It starts false, so the view first appears collapsed.
     */
    private var showFloatViewMenu = false

    // Snaps back to the nearest edge whenever the view's width changes
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The view's own tag stores the last seen width. The first layout only records it, and
        // later passes act only when the width differs.
        if (tag == null) {
            tag = width
        } else {
            // A tag that is not an Int casts to null, compares unequal and is replaced by the
            // current width.
            if (width == tag as? Int) return@OnGlobalLayoutListener
            tag = width
            val rootView = rootView
            val rootContentView = rootView.findViewById<View>(android.R.id.content)
            // The float view's own width goes in as parentWidth, and the content view's width sets
            // the far edge.
            animateToEdge(this@MobileirdcFloatView, width, rootContentView.width)
        }
    }

    /**
     * dispatchClick invokes these for taps on the get-off and setting items; if no listener is
     * set, nothing is called.
     */
    interface ItemClickListener {
        fun onSettingClick()
        fun onGetOffClick()
    }

    private var itemClickListener: ItemClickListener? = null

    init {
        // The bar's children are added to it before the bar joins this view. Add order doesn't
        // affect the chain, since ConstraintLayout resolves constraints by id.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(31f))
        smallLayout.addView(smallLayoutCenterImageView)
        addView(smallLayout)
        horizontalContentLayout.addView(horizontalContentLayoutLeftImageView)
        horizontalContentLayout.addView(mobileFloatFpsView)
        horizontalContentLayout.addView(mobileFloatGetOffView)
        horizontalContentLayout.addView(mobileFloatSettingView)
        horizontalContentLayout.addView(mobileKeyboardView)
        horizontalContentLayout.addView(mobileArchiveView)
        horizontalContentLayout.addView(horizontalContentLayoutRightImageView)
        horizontalContentLayout.addView(horizontalContentLayoutLeftSpace)
        horizontalContentLayout.addView(horizontalContentLayoutRightSpace)
        addView(horizontalContentLayout)
        // Applies the collapsed layout, since showFloatViewMenu starts false.
        updateVisibility()
    }

    /**
     * Hit test in screen coordinates against the measured size, with inclusive edges. Only the
     * view's own visibility flag is checked. Example: a view at (100, 50) measuring 60 by 31
     * matches x 100..160 and y 50..81.
     */
    private fun isPointInVisibleView(view: View, touchX: Int, touchY: Int): Boolean {
        val isVisible = view.visibility == View.VISIBLE
        if (!isVisible) return false
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val viewLeft = viewLocation[0]
        val viewTop = viewLocation[1]
        val viewRight = viewLeft + view.measuredWidth
        val viewBottom = viewTop + view.measuredHeight
        return (touchX in viewLeft..viewRight) && (touchY in viewTop..viewBottom)
    }

    /**
     * Plain accessors over the parent bound fields.
     */
    private fun getMaxX(): Float = parentMaxX

    private fun getMaxY(): Float = parentMaxY

    private fun getMinX(): Float = parentMinX

    private fun getMinY(): Float = parentMinY

    /**
     * Exactly one layout is VISIBLE and the other GONE, so this view's WRAP_CONTENT width follows
     * the shown one.
     */
    private fun updateVisibility() {
        if (showFloatViewMenu) {
            smallLayout.visibility = View.GONE
            horizontalContentLayout.visibility = View.VISIBLE
        } else {
            smallLayout.visibility = View.VISIBLE
            horizontalContentLayout.visibility = View.GONE
        }
    }

    // Routes a tap at screen coordinates to the child view under it
    fun dispatchClick(touchX: Int, touchY: Int) {
        // The when stops at the first match, so the collapsed button is tested before the bar
        // items. Expanding or collapsing changes this view's width, and the global layout listener
        // answers that by snapping to an edge.
        when {
            isPointInVisibleView(smallLayout, touchX, touchY) -> {
                showFloatViewMenu = true
                updateVisibility()
            }

            // Both arrow images collapse the bar; only one of them is visible at a time.
            isPointInVisibleView(horizontalContentLayoutLeftImageView, touchX, touchY) -> {
                showFloatViewMenu = false
                updateVisibility()
            }

            isPointInVisibleView(horizontalContentLayoutRightImageView, touchX, touchY) -> {
                showFloatViewMenu = false
                updateVisibility()
            }

            isPointInVisibleView(mobileFloatGetOffView, touchX, touchY) -> {
                itemClickListener?.onGetOffClick()
            }

            isPointInVisibleView(mobileKeyboardView, touchX, touchY) -> {}
            isPointInVisibleView(mobileArchiveView, touchX, touchY) -> {}
            isPointInVisibleView(mobileFloatSettingView, touchX, touchY) -> {
                itemClickListener?.onSettingClick()
            }
        }
    }

    /**
     * Converts through AutoSizeUtils with this view's context; every size in the class goes
     * through it.
     */
    fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    /**
     * Left-docked look. The expanded bar gets a fully rounded, outlined background and shows the
     * right image. The collapsed button rounds only its right corners, leaving its left side flat.
     */
    fun showStopState() {
        state = STATE_STOP
        val dp17 = dpToPx(17f).toFloat()

        if (showFloatViewMenu) {
            val shape0 = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_50_black))
                cornerRadii = floatArrayOf(
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17
                )
                setStroke(dpToPx(1f), ContextCompat.getColor(context, R.color.color_30_white))
            }
            horizontalContentLayout.background = shape0
            horizontalContentLayoutRightImageView.visibility = View.VISIBLE
            horizontalContentLayoutLeftImageView.visibility = View.GONE
        } else {
            val shape = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_50_black))
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    0f,
                    0f
                )
            }
            smallLayout.background = shape
        }
        // The icon is set whichever layout is shown, so it is already right when the bar
        // collapses.
        smallLayoutCenterImageView.setImageResource(R.mipmap.icon_suspension_stop_bg)
    }

    /**
     * Right-docked mirror of showStopState. The bar shows the left image, and the collapsed button
     * rounds only its left corners.
     */
    fun showOpenState() {
        state = STATE_STOP
        val dp17 = dpToPx(17f).toFloat()

        if (showFloatViewMenu) {
            val shape0 = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_50_black))
                cornerRadii = floatArrayOf(
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17
                )
                setStroke(dpToPx(1f), ContextCompat.getColor(context, R.color.color_30_white))
            }
            horizontalContentLayout.background = shape0
            horizontalContentLayoutRightImageView.visibility = View.GONE
            horizontalContentLayoutLeftImageView.visibility = View.VISIBLE
        } else {
            val shape = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_50_black))
                cornerRadii = floatArrayOf(
                    dp17,
                    dp17,
                    0f,
                    0f,
                    0f,
                    0f,
                    dp17,
                    dp17
                )
            }
            smallLayout.background = shape
        }
        smallLayoutCenterImageView.setImageResource(R.mipmap.icon_suspension_open_bg)
    }

    /**
     * While state is already STATE_MOVE this returns at once. Any show* call resets state, so the
     * next call does its work again.
     */
    fun setIdleState() {
        if (state != STATE_MOVE) {
            state = STATE_MOVE
            // With the bar expanded, only the state changes and the bar keeps its background.
            if (showFloatViewMenu) {
                return
            }
            // The collapsed button gets all four corners rounded and no stroke.
            val dp17 = dpToPx(17f).toFloat()
            val shape = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_50_black))
                cornerRadii = floatArrayOf(
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17,
                    dp17
                )
            }
            smallLayout.background = shape
        }
    }

    /**
     * Writes two spans into networkQualityTextView. The first line, such as 12FPS, is white, or
     * red when fps is 0. Next comes the speed from CommonUtils.formatFileSize, or "0" if that
     * returns null. This runs whether or not the bar is shown.
     */
    fun updateNetworkStats(fps: Int, networkSpeed: Long) {
        val normalColor = ContextCompat.getColor(context, android.R.color.white)
        SpanUtils.with(mobileFloatFpsView.networkQualityTextView)
            .appendLine("${fps}" + "FPS")
            .setForegroundColor(
                if (fps == 0) {
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_red_light
                    )
                } else {
                    normalColor
                }
            )
            .append(
                CommonUtils.formatFileSize(
                    networkSpeed
                ) ?: "0"
            )
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_44d7b6
                )
            )
            .create()
    }

    /**
     * Stores the bounds, then places the view against maxX at 15% of maxY and applies the
     * right-docked look. The width must already be measured: with measuredWidth 0 the left edge
     * lands on maxX. Example: maxX 1080, maxY 2000 and width 200 give x 880, y 300.
     */
    fun setParentBounds(
        parentMinX: Float,
        parentMinY: Float,
        parentMaxX: Float,
        parentMaxY: Float
    ) {
        this.parentMaxX = parentMaxX
        this.parentMaxY = parentMaxY
        this.parentMinX = parentMinX
        this.parentMinY = parentMinY

        this.x = getMaxX() - this.measuredWidth
        this.y = getMaxY() * 0.15f

        showOpenState()
    }

    /**
     * Picks the side from the view's centre; parentWidth / 2 is integer division. Example: content
     * width 1080 and view width 200 at x 500 give 500 + 100 = 600 > 540, so it goes right, to
     * translationX 880.
     */
    fun animateToEdge(view: View, parentWidth: Int, rootContentViewWidth: Int) {
        val isRight = view.x + parentWidth / 2 > rootContentViewWidth / 2.0f
        view
            .animate()
            .setInterpolator(DecelerateInterpolator())
            .translationX(
                if (isRight) {
                    rootContentViewWidth - parentWidth.toFloat()
                } else {
                    getMinX()
                },
            )
            .setDuration(100)
            .withEndAction {
                // The edge's look is applied only after the slide ends.
                if (isRight) {
                    showOpenState()
                } else {
                    showStopState()
                }
            }
            .start()
    }

    /**
     * Registers the width listener, then picks the docking look from where the view sits now,
     * using the same centre test as animateToEdge without moving it. Example: x 0, width 100 and
     * content 1080 give 50 > 540 false, so showStopState runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        val rootView = rootView
        val rootContentView = rootView.findViewById<View>(android.R.id.content)

        val isRight = x + measuredWidth / 2 > rootContentView.width / 2.0f
        if (isRight) {
            showOpenState()
        } else {
            showStopState()
        }
    }

    /**
     * Removes the listener added in onAttachedToWindow, so it only runs while the view is
     * attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Does nothing while the bar is collapsed. The delay isn't stored, so the text updates only on
     * the next call after expanding.
     */
    fun setCurrentNetworkDelayMs(networkDelayMs: Int) {
        if (showFloatViewMenu) {
            // Two lines: the number, then ms.
            mobileFloatFpsView.networkDelayTextView.text = "${networkDelayMs}\n" + "ms"
            val networkComparisonType = when {
                // 50 is caught here, so the next branch only gets 51 to 100. Example: 30 gives 1,
                // 80 gives 2 and 120 gives 3.
                networkDelayMs <= 50 -> {
                    1
                }

                networkDelayMs in 50..100 -> {
                    2
                }

                else -> {
                    3
                }
            }
            // Each class maps to one colour resource, and all three values are covered.
            when (networkComparisonType) {
                1 -> {
                    mobileFloatFpsView.networkDelayTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_6dd400
                        )
                    )
                }

                2 -> {
                    mobileFloatFpsView.networkDelayTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f7b500
                        )
                    )
                }

                3 -> {
                    mobileFloatFpsView.networkDelayTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f83131
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setMobileirdcFloatViewItemClickListener(mobileirdcFloatViewItemClickListener: ItemClickListener) {
        itemClickListener = mobileirdcFloatViewItemClickListener
    }
}
