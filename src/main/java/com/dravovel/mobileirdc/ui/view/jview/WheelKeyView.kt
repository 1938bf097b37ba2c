/*
 * Draws a circular wheel of keys around a draggable centre knob. The wheel can also be dragged
 * across its FrameLayout parent and snaps to guide lines. onMeasure derives every radius and
 * rectangle from mWRadius, so setRadius must run before layout. While setPressState(true) is in
 * effect, onDraw draws one sector per entry in mWheelKeyList, highlights mLastArea and rebuilds
 * mRegionList, which findRegionIndex then hit-tests. Otherwise only the centre bitmap is drawn.
 * onTouch handles moving and snapping the view, and onTouchEvent reports clicks, both only for
 * touches inside the centre square tested by isInsideWheel.
 */
package com.dravovel.mobileirdc.ui.view.jview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import app.view.listener.OnWheelClickListener
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

open class WheelKeyView : CustomKeyView {
    companion object {
        const val TAG = "WheelKeyView"
    }

    /**
     * Half the measured side length. Set by setRadius, and the origin that onDraw translates to.
     */
    var mWRadius = 0f
    /**
     * When true, onDraw draws the sectors and the pressed knob. When false, it draws only the
     * normal knob.
     */
    private var mIsPress = false

    /**
     * Radius of the knob, computed in onMeasure as mWRadius / 2.5 (40 for mWRadius 100).
     */
    private var mCenterRadius = 0f

    private var mArcRadius = 0f

    /**
     * Degrees per key, recomputed on every draw as 360 divided by the key count (90 for four
     * keys).
     */
    private var mSectorAngle = 0f

    private lateinit var mSelectPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mArcPaint: Paint
    private lateinit var mCenterBgPaint: Paint

    private lateinit var mCenterNormalBitmap: Bitmap
    private lateinit var mCenterPressBitmap: Bitmap

    var mOnWheelClickListener: OnWheelClickListener? = null

    private var mLayoutParams: FrameLayout.LayoutParams? = null

    open var mWheelKeyList: MutableList<JVkeyBean> = ArrayList<JVkeyBean>()


    private val mRectOut = RectF()
    private val mRectIn = RectF()
    private val mArcRect = RectF()

    /**
     * One Region per drawn sector, in the centred drawing coordinates, in the same order as
     * mWheelKeyList. It is filled only while pressed.
     */
    var mRegionList: MutableList<Region> = ArrayList()

    /**
     * Index of the sector drawn with the highlight paint; -1 means none.
     */
    var mLastArea = -1

    constructor(context: Context) : this(context, null)
    /**
     * Passes -1 as the default style attribute. The paints and bitmaps must exist before the first
     * onDraw, hence initPaints here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        -1
    ) {
        initPaints()
    }

    /**
     * Size grows with the inherited size value but is capped at mMaxTextSize. The text is drawn at
     * the canvas origin, which onDraw has already moved to the wheel centre.
     */
    private fun drawCenterTitle(canvas: Canvas, centerTitle: String) {
        mTextSize = resources.displayMetrics.density * 6.0f
        mTextPaint.setTextSize(min((mTextSize + size * 2).toFloat(), mMaxTextSize.toFloat()))
        val fontMetrics = mTextPaint.fontMetrics
        val descent = fontMetrics.bottom
        // The y offset (bottom − top) / 2 − bottom centres the glyphs vertically on y = 0. For top
        // −30 and bottom 8 it is 19 − 8 = 11.
        canvas.drawText(centerTitle, 0.0f, (descent - fontMetrics.top) / 2.0f - descent, mTextPaint)
    }

    /**
     * Strokes a radial line from edgeR to centerR along angle. Each quadrant branch rewrites the
     * same point through shifted sin/cos. An angle outside 0..360 matches no branch, so the path
     * stays empty and nothing appears.
     */
    private fun drawTick(
        canvas: Canvas,
        centerR: Float,
        edgeR: Float,
        angle: Double
    ) {
        //绘制刻度
        val tickPath = Path()
        val mTickPaint = Paint()
        val aa = "#00000000"
        val color: Int = Color.parseColor(aa)
        mTickPaint.color = color
        mTickPaint.style = Paint.Style.STROKE
        mTickPaint.isAntiAlias = true
        mTickPaint.strokeWidth = 5f
        if (angle >= 0 && angle <= 90) {
            tickPath.moveTo(
                edgeR * cos(Math.toRadians(angle).toFloat()),
                -edgeR * sin(Math.toRadians(angle).toFloat())
            )
            tickPath.lineTo(
                centerR * cos(Math.toRadians(angle).toFloat()),
                -centerR * sin(Math.toRadians(angle).toFloat())
            )
        } else if (angle >= 90.0 && angle <= 180) {
            val tan = (angle - 90).toDouble()
            tickPath.moveTo(
                -edgeR * sin(Math.toRadians(angle - 90.0).toFloat()),
                -edgeR * cos(Math.toRadians(tan).toFloat())
            )
            tickPath.lineTo(
                -centerR * sin(Math.toRadians(tan).toFloat()),
                -centerR * cos(Math.toRadians(tan).toFloat())
            )
        } else if (angle >= 180.0 && angle <= 270) {
            tickPath.moveTo(
                -edgeR * cos(Math.toRadians((angle - 180).toDouble()).toFloat()),
                edgeR * sin(Math.toRadians((angle - 180).toDouble()).toFloat())
            )
            tickPath.lineTo(
                -centerR * cos(Math.toRadians((angle - 180).toDouble()).toFloat()),
                centerR * sin(
                    Math.toRadians(
                        (angle - 180).toDouble()
                    ).toFloat()
                )
            )
        } else if (angle >= 270.0 && angle <= 360) {
            val tan = (angle - 270).toDouble()
            tickPath.moveTo(
                edgeR * sin(Math.toRadians(angle - 270.0).toFloat()),
                edgeR * cos(Math.toRadians(tan).toFloat())
            )
            tickPath.lineTo(
                centerR * sin(Math.toRadians(tan).toFloat()),
                centerR * cos(Math.toRadians(tan).toFloat())
            )
        }
        canvas.drawPath(tickPath, mTickPaint)
    }

    /**
     * 画文本
     */
    private fun drawAngleText(
        canvas: Canvas, textAngle: Float, s: String, textPaint: Paint,
        mRadius: Float, innerRadius: Float
    ) {
        // Text size is fixed at 38 px here, overriding what drawCenterTitle set on the same shared
        // paint.
        val bounds = Rect()
        textPaint.textSize = 38.0f
        //y轴偏移量
        val fontMetrics = textPaint.fontMetrics
        val descent = fontMetrics.bottom
        val baselineOffset = (descent - fontMetrics.top) / 2.0f - descent
        textPaint.getTextBounds(s, 0, s.length, bounds)
        var mMinPoint = PointF()
        var mCenterPoint = PointF()
        var mMidPoint = PointF()
        //将角度转换为PointF
        var x1 = 0.0
        var y1 = 0.0
        // Every branch yields (cos θ, sin θ) for textAngle θ. Angles above 360 fall into the last
        // branch and still give the right direction, e.g. 405 → (cos 45, sin 45).
        if (textAngle >= 0 && textAngle <= 90) {
            x1 = cos(Math.toRadians(textAngle.toDouble()))
            y1 = sin(Math.toRadians(textAngle.toDouble()))
        } else if (textAngle > 90 && textAngle <= 180) {
            x1 = -cos(Math.toRadians((180 - textAngle).toDouble()))
            y1 = sin(Math.toRadians((180 - textAngle).toDouble()))
        } else if (textAngle > 180 && textAngle <= 270) {
            x1 = -cos(Math.toRadians((textAngle - 180).toDouble()))
            y1 = -sin(Math.toRadians((textAngle - 180).toDouble()))
        } else {
            x1 = cos(Math.toRadians((360 - textAngle).toDouble()))
            y1 = -sin(Math.toRadians((360 - textAngle).toDouble()))
        }
        // Both points lie on the same ray, at innerRadius and mRadius from the centre. The label
        // sits halfway between them.
        mCenterPoint.set((x1 * innerRadius).toFloat(), (y1 * innerRadius).toFloat())
        mMinPoint.set((x1 * mRadius).toFloat(), (y1 * mRadius).toFloat())

        //求两点的中点
        val mid_x = (mMinPoint.x + mCenterPoint.x) / 2f
        val mid_y = (mMinPoint.y + mCenterPoint.y) / 2f
        mMidPoint[mid_x] = mid_y

        canvas.drawText(s, mMidPoint.x, mMidPoint.y + baselineOffset, textPaint)
    }

    /**
     * Builds a ring sector. The outer path starts at the centre, so arcTo joins it to the arc with
     * a line, producing a pie wedge. Subtracting a circle of radius mCenterRadius around inSide's
     * centre removes the knob area. Only inSide's centre is used, not its size.
     */
    private fun buildRingPath(
        inSide: RectF,
        out: RectF,
        startAngle: Float,
        angle: Float
    ): Path {
        //中心的
        val innerCir = Path()
        innerCir.moveTo(inSide.centerX(), inSide.centerY())
        innerCir.addCircle(
            inSide.centerX(),
            inSide.centerY(),
            mCenterRadius,
            Path.Direction.CW
        )
        //外边的
        val outerCir = Path()
        outerCir.moveTo(out.centerX(), out.centerY())
        outerCir.arcTo(out, startAngle, angle)
        //进行减法
        val path = Path()
        path.op(outerCir, innerCir, Path.Op.DIFFERENCE)
        return path
    }

    /**
     * Region.setPath needs a clip region. The path's own bounds are used so that no part of the
     * shape is cut off.
     */
    private fun toRegion(path: Path): Region {
        //设置区域
        val region = Region()
        val rectF = RectF()
        path.computeBounds(rectF, true)
        region.setPath(path, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))
        return region
    }

    private fun initPaints() {
        //选中区域画笔
        mSelectPaint = Paint()
        mSelectPaint.isAntiAlias = true
        mSelectPaint.style = Paint.Style.FILL
        // The semi-transparent fill is painted over the sector at mLastArea.
        mSelectPaint.color = Color.parseColor("#99FDC43D")
        //文字画笔
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.color = Color.WHITE
        mTextSize = resources.displayMetrics.density * 6.0f
        mTextPaint.textSize = mTextSize
        mTextPaint.textAlign = Paint.Align.CENTER
        //文本块
        mArcPaint = Paint()
        mArcPaint.isAntiAlias = true
        mArcPaint.color = Color.parseColor("#4D000000")
        //中心小圆，拖动按钮
        mCenterBgPaint = Paint()
        mCenterBgPaint.isAntiAlias = true
        // Both knob bitmaps are decoded once here. setCenterBitmap later replaces only the normal
        // one.
        mCenterNormalBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.img_handle_rocker_default
        )
        mCenterPressBitmap =
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.img_handle_rocker_press
            )
    }

    /**
     * 重置当前轮盘的选中状态
     */
    fun resetSelection() {
        // After this, findRegionIndex returns -1 until a pressed draw rebuilds the regions.
        mLastArea = -1
        mRegionList.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //移动原点到中心
        canvas.translate(mWRadius, mWRadius)
        // With an empty key list this is infinite, but the loop below then runs zero times.
        mSectorAngle = 360.0f / mWheelKeyList.size
        if (mIsPress) {
            mRegionList.clear()
            for (i in mWheelKeyList.indices) {
                //环形区域
                val startAngle: Float = (i * mSectorAngle + 90.0f)
                val arc: Path = buildRingPath(
                    mRectIn, mArcRect, startAngle - 1, mSectorAngle - 1
                )
                canvas.drawArc(mRectOut, startAngle - 1, mSectorAngle - 1, true, mArcPaint)
                //绘制文本
                val textAngle = startAngle + mSectorAngle / 2
                val keyName = getKeyName(mWheelKeyList[i])
                drawAngleText(
                    canvas, textAngle, keyName,
                    mTextPaint, mArcRadius, mCenterRadius * 2 / 3
                )

                //设置区域
                mRegionList.add(toRegion(arc))
                //绘制分割线
                drawTick(
                    canvas, mCenterRadius, mCenterRadius * 2 / 3,
                    (startAngle + mSectorAngle).toDouble()
                )
                //绘制按下效果
                if (mLastArea == i) {
                    //按下后的效果
                    canvas.drawPath(arc, mSelectPaint)
                }
            }

            //这个时候根据当前是否上方，绘制中心的按钮展开/收起状态
            canvas.drawBitmap(mCenterPressBitmap, null, RectF(-mCenterRadius, -mCenterRadius, mCenterRadius, mCenterRadius), mCenterBgPaint)
        } else {
            canvas.drawBitmap(mCenterNormalBitmap, null, RectF(-mCenterRadius, -mCenterRadius, mCenterRadius, mCenterRadius), mCenterBgPaint)
        }
        //绘制中心文字-----注意放到最后绘制
        if (!TextUtils.isEmpty(mCenterStr)) {
            drawCenterTitle(canvas, mCenterStr)
        }
    }

    /**
     * mWRadius must already be set. The view is always measured as a square of side 2 × mWRadius,
     * regardless of the specs passed in. With mWRadius 100: knob radius 40, outer radius ≈ 86.06,
     * inner rect half-size ≈ 26.67, measured size 200 × 200.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val diameter = mWRadius * 2.0f
        //中心小圆半径设置
        mCenterRadius = (mWRadius / 2.5).toFloat()
        //外环大圆半径
        val outerRadius = 142 * mWRadius / 165.0f
        mArcRadius = outerRadius
        mRectOut[-outerRadius, -outerRadius, outerRadius] = outerRadius
        //小圆矩阵
        mRectIn[-mCenterRadius * 2 / 3, -mCenterRadius * 2 / 3, mCenterRadius * 2 / 3] =
            mCenterRadius * 2 / 3
        //圆环对应的矩阵
        mArcRect[-mArcRadius, -mArcRadius, mArcRadius] = mArcRadius
        setMeasuredDimension(diameter.roundToInt(), diameter.roundToInt())
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning false when dragging is disabled lets the event go on to other handlers.
        if (!mCanMove) return false
        mHeight = height
        mWidth = width
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press inside the knob square starts a drag. Returning false elsewhere
                // hands the gesture back.
                if (!isInsideWheel(
                        event.x,
                        event.y
                    )
                ) {
                    return false
                }
                mLastRawX = event.rawX.toInt()
                mLastRawY = event.rawY.toInt()
                val downX = event.rawX.toInt()
                // The down position is kept separately from the last position, so ACTION_UP can
                // tell a tap from a drag.
                mDownRawX = mLastRawX
                mDownRawY = mLastRawY

                mOnKeyTouchListener?.onKeyDown(downX, mLastRawY, this)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!mCanMove) {
                    return true
                }
                mIsMoved = true
                // The offset is measured from the previous move event, not from the down point, so
                // the view follows the finger step by step.
                val rawXOffset = event.rawX.toInt() - mLastRawX
                val rawYOffset = event.rawY.toInt() - mLastRawY

                //开始坐标就正常定位的
                mLeft = view.left + rawXOffset
                mTop = view.top + rawYOffset
                var mRight = view.right + rawXOffset
                var mBottom = view.bottom + rawYOffset
                // Clamps the view inside 0..mMaxRight and 0..mMaxBottom. When an edge is clamped,
                // the opposite edge is recomputed so the size stays mWidth × mHeight.
                if (mLeft < 0) {
                    mLeft = 0
                    mRight = mLeft + mWidth
                }
                if (mRight > mMaxRight) {
                    mRight = mMaxRight
                    mLeft = mRight - mWidth
                }
                if (mTop < 0) {
                    mTop = 0
                    mBottom = mTop + mHeight
                }
                if (mBottom > mMaxBottom) {
                    mBottom = mMaxBottom
                    mTop = mBottom - mHeight
                }

                view.layout(mLeft, mTop, mRight, mBottom)
                //更新上次触摸位置
                mLastRawX = event.rawX.toInt()
                mLastRawY = event.rawY.toInt()
                mOnKeyTouchListener?.onKeyMove(mLeft, mTop, this)
            }
            MotionEvent.ACTION_UP -> {
                if (mIsMoved) {
                    //处理吸附
                    mLayoutParams = layoutParams as FrameLayout.LayoutParams
                    //先计算和附近的线条吸附
                    var verticalLeft = -1
                    var verticalWidth = -1
                    var horiTop = -1
                    var horiHeight = -1
                    val mParentGroup = parent as FrameLayout
                    val childCount = mParentGroup.childCount
                    // Scans the siblings for SupportLineView guides: orientation 1 is vertical and
                    // orientation 2 is horizontal. If several match, the last one in child order
                    // wins.
                    for (childIndex in 0 until childCount) {
                        val childView = mParentGroup.getChildAt(childIndex)
                        if (childView is SupportLineView) {
                            if (childView.orientation == 1) {
                                verticalLeft = childView.getLeftMargin()
                                verticalWidth = childView.getWidth()
                            }
                        }

                        if (childView is SupportLineView) {
                            if (childView.orientation == 2) {
                                horiTop = childView.getTopMargin()
                                horiHeight = childView.getHeight()
                            }
                        }
                    }
                    //可以先比较左右距离
                    if (verticalLeft != -1) {
                        val centerX = verticalLeft + verticalWidth / 2
                        val viewCenterX = mWidth / 2 + mLeft
                        // Left of the line, the right edge snaps onto the line's centre. Right of
                        // the line, the left edge snaps onto it. Example: line left 300 and width
                        // 4 give centerX 302. For mLeft 200 and width 100, 302 − 300 = 2 ≤ 50, so
                        // mLeft becomes 202.
                        if (viewCenterX <= centerX) {
                            //靠左
                            if (centerX - viewCenterX <= mWidth / 2 || centerX - (mLeft + mWidth) <= 50) {
                                mLeft = centerX - mWidth
                            }
                        } else if (viewCenterX - centerX < mWidth / 2 || mLeft - centerX <= 50) {
                            mLeft = centerX
                        }
                    }

                    //然后比较上下
                    if (horiTop != -1) {
                        val centerY = horiHeight / 2 + horiTop
                        val viewCenterY = mHeight / 2 + mTop
                        // Above the guide, the bottom edge snaps to the guide's centre. Below it,
                        // the top edge snaps there when it is less than 50 px below the guide and
                        // no more than half a height above it.
                        if (viewCenterY <= centerY) {
                            //靠近top
                            if (horiTop - viewCenterY <= mHeight / 2 || horiTop - (mTop + mHeight) <= 50) {
                                mTop = centerY - mHeight
                            }
                        } else {
                            val offsetY = mTop - centerY
                            if (offsetY >= -(mHeight / 2) && offsetY < 50) {
                                mTop = centerY
                            }
                        }
                    }
                    // The final position is stored as margins, so it survives the next layout
                    // pass, unlike the temporary view.layout call made during the move.
                    mLayoutParams!!.leftMargin = mLeft
                    mLayoutParams!!.topMargin = mTop
                    setLayoutParams(mLayoutParams)
                }
                mRawX = event.rawX.toInt()
                mRawY = event.rawY.toInt()
                val dx: Int = abs(mDownRawX - mRawX)
                val dy: Int = abs(mDownRawY - mRawY)
                // Movement under one pixel counts as a tap. Returning false skips onKeyUp and lets
                // the event reach click handling.
                if (dx < 1 && dy < 1) {
                    return false
                }
                if (mOnKeyTouchListener != null) {
                    mOnKeyTouchListener?.onKeyUp(mRawX, mRawY, this)
                    return true
                }
            }
        }
        return true
    }

    /**
     * 定制Ontouch事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
       // Every event inside the knob square is consumed. On release, mouse mode reports a click
       // and any other mode reports a long click.
       return if (isInsideWheel(event.x, event.y)) {

            if (event.action == MotionEvent.ACTION_UP) {
                if (KeyUtils.isMouseMode()){
                    mOnKeyClickListener?.onClick(this)
                }else{
                    mOnKeyClickListener?.onLongClick(this)
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * 获取默认名称
     */
    fun getKeyName(jVkeyBean: JVkeyBean): String {
        // A null or empty description falls back to a name looked up from the scan code.
        var keyName = jVkeyBean.keyboardDescription
        if (keyName==null||keyName.isEmpty()) {
            keyName = KeyUtils.getKeyNameByScanCode(jVkeyBean.scanCode)
        }
        return keyName
    }

    /**
     * 通过位置寻找Index
     */
    fun findRegionIndex(
        eventX: Float,
        eventY: Float,
        regions: MutableList<Region>
    ): Int {
        // Touch coordinates are shifted by mWRadius into the centred space the regions were built
        // in. regions must have at least as many entries as mRegionList, since its indices drive
        // the loop. The first matching sector wins.
        val newEventX = eventX - mWRadius
        val newEventY = eventY - mWRadius
        for (index in mRegionList.indices) {
            if (regions[index].contains(newEventX.toInt(), newEventY.toInt())) {
                return index
            }
        }
        return -1
    }

    /**
     * 设置中心按钮
     */
    fun setCenterBitmap(res: Int) {
        mCenterNormalBitmap = BitmapFactory.decodeResource(
            context.resources,
            res
        )
        invalidate()
    }

    /**
     * 设置半径
     */
    open fun setRadius(radius: Int) {
        // Maps the radius setting linearly, 5 px per step around 50: setting 5 → 50, setting 10 →
        // 75, setting 0 → 25. The new value affects geometry only after the next measure.
        this.mWRadius = ((radius - 5) * 0.1 * 50 + 50).toFloat()
        invalidate()
    }

    /**
     * 判定是否拖到轮盘
     */
    fun isInsideWheel(x: Float, y: Float): Boolean {
        //直接半径判定
        val radius = mWRadius
        val tmpR = mCenterRadius
        // The test is a square of half-side mCenterRadius around the view centre, not a circle.
        // With mWRadius 100 and knob radius 40, x and y must lie in 60..140.
        return x >= radius - tmpR && x <= radius + tmpR &&
                y >= radius - tmpR && y <= radius + tmpR
    }

    /**
     * Switching to pressed makes the next draw rebuild mRegionList and show the sectors.
     */
    fun setPressState(pressed: Boolean) {
        mIsPress = pressed
        invalidate()
    }

}
