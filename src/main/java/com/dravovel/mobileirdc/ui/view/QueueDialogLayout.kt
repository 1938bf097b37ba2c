/*
 * Builds a queue dialog panel entirely in code as one ConstraintLayout: a header image with a
 * title and two icon views, a pair of stacked 192dp circle images holding a game icon and two
 * centred text lines, a scrolling strip, then a fast-queue row and a VIP row, closed by a bottom
 * spacer. Every child is created, constrained and added inside the constructor. Siblings are
 * linked by string names converted through toLayoutId. After construction, setQueueStatus swaps
 * the title text and the header and circle images for one of the three companion constants and
 * hides tier controls. setVipQueueItemLayoutVisibly toggles the VIP row alone, and the public text
 * views are filled in by holders of the layout.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.QueueScrollData
import com.dravovel.mobileirdc.ui.activity.QueueControlView
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.StrokeStyle
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.chain_packed
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dp
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.horizontal_bias
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.parentId
import com.timmy.customlayout.scale_center_crop
import com.timmy.customlayout.scale_fit_xy
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.vertical_chain_style
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Every view is a property assigned in the single constructor, and nothing is inflated from XML,
 * so an AttributeSet passed in only reaches the ConstraintLayout superclass.
 */
class QueueDialogLayout : ConstraintLayout {

    /**
     * Each ...Id string below is used twice: passed through toLayoutId to set a view's id, and
     * passed to sibling constraint setters such as top_toBottomOf to name that view as an anchor.
     * Both uses read the same property, so the string value can change, but a view whose id is
     * never set cannot serve as an anchor.
     */
    private val titleTextViewId:String = "titleTextView"

    private val titleLeftImageViewId:String  = "titleLeftImageView"
    private val titleRightImageViewId:String  = "titleRightImageView"

    /**
     * The outer and circle names anchor the centre stack: the circle image, game icon, centre text
     * and both queue text lines all constrain to one of these two.
     */
    private val queueDialogCenterImageViewOuterId:String= "queueDialogCenterImageViewOuterView"
    private val queueDialogCenterImageViewCircleId:String = "queueDialogCenterImageViewCircle"
    private  val queueScrollViewId:String = "queueScrollView"

    /**
     * The fast and VIP names are resolved inside their own row layout, where icon, title and count
     * are laid out left to right by start_toEndOf links.
     */
    private val fastUserQueueItemLayoutId:String = "fastUserQueueItemLayout"
    private val fastQueueImageViewId:String = "fastQueueImageView"
    private val fastQueueTitleViewId:String = "fastQueueTitleView"
    private val fastQueueCountTitleViewId:String = "fastQueueCountTitleView"

    private val vipQueueItemLayoutId:String = "vipQueueItemLayout"
    private val vipQueueImageViewId:String = "vipQueueImageView"
    private val vipQueueTitleViewId:String = "vipQueueTitleView"
    private val vipQueueCountTitleViewId:String = "vipQueueCountTitleView"

    private val currentQueueTotalViewId:String = "currentQueueTotalView"
    private val userCurrentQueueViewId:String = "userCurrentQueueView"

    private val normalUserQueueImageViewId:String = "normalQueueImageView"
    private val normalUserQueueTitleViewId:String = "normalUserQueueTitleView"
    private val normalUserQueueCountTitleViewId:String = "normalUserQueueCountTitleView"

    /**
     * Public views are the ones callers fill with text or change directly; the private ones are
     * changed only by this class's own methods.
     */
    val titleTextView: AppCompatTextView
    val titleLeftImageView: AppCompatImageView
    val titleRightImageView: AppCompatImageView

    /**
     * Neither circle image gets a picture in the constructor; both stay empty until setQueueStatus
     * sets the pair for a status.
     */
    val queueDialogCenterImageViewOuter: AppCompatImageView
    val queueDialogCenterImageViewCenter: AppCompatImageView

    val gameIconImageView: AppCompatImageView
    val centerConnectConfigTextView:AppCompatTextView
    /**
     * Has no initializer, so Kotlin requires the constructor to assign it, which it does as its
     * final step; setQueueStatus then overwrites it with whatever value it is given.
     */
    private var currentQueueStatus:Int;

    val userCurrentQueueView: AppCompatTextView
    /**
     * Starts GONE and uses the same anchor below the title as the outer circle, so showing it
     * places it over the region the circle images occupy.
     */
    val mQueueControlView: QueueControlView
    val currentQueueTotalView: AppCompatTextView
    private val queueScrollView: QueueScrollView

    /**
     * Each row is a 331dp by 60dp ConstraintLayout; inside a row, parentId constraints refer to
     * that row, not to this dialog.
     */
    private val fastUserQueueItemLayout: ConstraintLayout

    private val fastQueueLayoutLeftDeView: AppCompatImageView
    private val fastQueueLayoutRightDeView: AppCompatImageView

    private val fastQueueImageView: RoundedImageView
    private val fastQueueTitleView: AppCompatTextView
    /**
     * Public so callers can set the count text, and the button text or listeners, without reaching
     * into the row layout.
     */
    val fastQueueCountTitleView: AppCompatTextView
    val fastQueueRightButtonView: AppCompatTextView

    private val vipQueueItemLayout: ConstraintLayout

    private val vipUserQueueLayoutLeftDeView: AppCompatImageView
    private val vipUserQueueLayoutRightDeView: AppCompatImageView

    private val vipUserQueueImageView: RoundedImageView
    private val vipUserQueueTitleView: AppCompatTextView
    val vipUserQueueCountTitleView: AppCompatTextView
    val vipUserQueueRightButtonView: AppCompatTextView

    private val normalUserQueueLayoutLeftDeView: AppCompatImageView
    private val normalUserQueueLayoutRightDeView: AppCompatImageView

    private val normalUserQueueImageView: RoundedImageView
    private val normalUserQueueTitleView: AppCompatTextView
    private val normalUserQueueCountTitleView: AppCompatTextView
    /**
     * Its picture is replaced by setQueueStatus for each status; the constructor starts it on the
     * normal header image.
     */
    private val topBackgroundImageView: RoundedImageView
    private val bottomSpace: Space

    /**
     * Creates and constrains every child first, then adds them in a fixed order. The add order
     * matters because later children draw over earlier ones. Constraint ids are resolved when
     * layout runs, so a view may name a sibling that is added after it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {


        // Width and height of 0, with start and end on the parent, make the width match the dialog
        // and let the ratio decide the height.
        topBackgroundImageView = RoundedImageView(context).apply {
            layout_width = 0
            layout_height = 0

            top_toTopOf = parentId
            start_toStartOf = parentId
            end_toEndOf = parentId

            // With ratio 750:200 the height is width × 200 / 750, so a dialog 375dp wide gets a
            // 100dp header; scale_fit_xy stretches the picture to exactly that box.
            dimension_radio = "750:200"
            setImageResource(R.mipmap.img_queue_top_bg_normal)
            scaleType = scale_fit_xy
            // Uses the same 14dp radius as this layout's own background, so the image's top
            // corners follow the panel's.
            val radius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            // only the top corners are rounded
            setCornerRadius(radius, radius, 0f, 0f)
        }


        titleTextView = AppCompatTextView(context).apply {
            id = titleTextViewId.toLayoutId()
            layout_width = 0
            layout_height = 0

            // The 360:58 ratio makes a full-width band, 58dp tall at 360dp width; the two icon
            // views and the outer circle anchor to it.
            dimension_radio = "360:58"
            // Starts with the same text that setQueueStatus writes for QUEUE_NORMAL, matching the
            // normal header image set above.
            text = "普通队列"

            top_toTopOf = parentId
            start_toStartOf = parentId
            end_toEndOf = parentId

            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            // The family is a plain name string; when no installed family matches it,
            // Typeface.create falls back to the default family with the requested bold style.
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            // The textSize property takes sp units, so 19 scales with the user's font size
            // setting.
            textSize = 19f
            gravity = Gravity.CENTER
        }

        // Pinned to the title band's start and centred on it vertically. The wrap_content size
        // plus 14dp side padding and 16dp vertical padding makes the view larger than its image;
        // for example, a 24dp icon yields a 52dp by 56dp view.
        titleLeftImageView = AppCompatImageView(context).apply {
            id = titleLeftImageViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content

            top_toTopOf = titleTextViewId
            start_toStartOf = titleTextViewId
            bottom_toBottomOf = titleTextViewId
            scaleType = scale_center_crop

            val padV = AutoSizeUtils.dp2px(context, 16f)
            val padH = AutoSizeUtils.dp2px(context, 14f)
            setPadding(padH, padV, padH, padV)
            setImageResource(R.mipmap.img_queue_dialog_quit_queue)
        }

        // Mirrors the left icon on the title band's end edge, with the same padding.
        titleRightImageView = AppCompatImageView(context).apply {
            id = titleRightImageViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content

            top_toTopOf = titleTextViewId
            end_toEndOf = titleTextViewId
            bottom_toBottomOf = titleTextViewId
            scaleType = scale_center_crop

            val padV = AutoSizeUtils.dp2px(context, 16f)
            val padH = AutoSizeUtils.dp2px(context, 14f)
            setPadding(padH, padV, padH, padV)
            setImageResource(R.mipmap.img_queue_dialog_show_float_view)
        }

        // This 192dp square sits 24dp below the title band and is centred horizontally. It anchors
        // the circle image, game icon, centre text, both queue text lines and, from below, the
        // scroll strip.
        queueDialogCenterImageViewOuter = AppCompatImageView(context).apply {
            id = queueDialogCenterImageViewOuterId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 192f),
                AutoSizeUtils.dp2px(context, 192f)
            )
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 24f)
            top_toBottomOf = titleTextViewId
            start_toStartOf = parentId
            end_toEndOf = parentId
        }

        // Same 192dp size and constrained to all four edges of the outer view, so the two images
        // overlap exactly. Because it is added before the outer view, the outer image draws on top
        // of it.
        queueDialogCenterImageViewCenter = AppCompatImageView(context).apply {
            id = queueDialogCenterImageViewCircleId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 192f),
                AutoSizeUtils.dp2px(context, 192f)
            )
            top_toTopOf = queueDialogCenterImageViewOuterId
            bottom_toBottomOf = queueDialogCenterImageViewOuterId
            start_toStartOf = queueDialogCenterImageViewOuterId
            end_toEndOf = queueDialogCenterImageViewOuterId
        }

        // A 142dp square centred inside the circle, leaving a ring of (192 − 142) / 2 = 25dp on
        // every side; it has no id, so nothing anchors to it.
        gameIconImageView = AppCompatImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 142f),
                AutoSizeUtils.dp2px(context, 142f)
            )
            top_toTopOf = queueDialogCenterImageViewCircleId
            bottom_toBottomOf = queueDialogCenterImageViewCircleId
            start_toStartOf = queueDialogCenterImageViewCircleId
            end_toEndOf = queueDialogCenterImageViewCircleId
        }

        // Centred on the circle like the game icon; no text or colour is set here, so it shows
        // nothing until a caller fills it.
        centerConnectConfigTextView = AppCompatTextView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content

            top_toTopOf = queueDialogCenterImageViewCircleId
            bottom_toBottomOf = queueDialogCenterImageViewCircleId
            start_toStartOf = queueDialogCenterImageViewCircleId
            end_toEndOf = queueDialogCenterImageViewCircleId

        }

        // With currentQueueTotalView this forms a vertical chain inside the outer circle: this
        // view's bottom ties to the total view's top, and the total view's top ties back to this
        // view's bottom.
        userCurrentQueueView = AppCompatTextView(context).apply {
            id = userCurrentQueueViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content

            top_toTopOf = queueDialogCenterImageViewOuterId
            start_toStartOf = queueDialogCenterImageViewOuterId
            end_toEndOf = queueDialogCenterImageViewOuterId
            bottom_toTopOf = currentQueueTotalViewId

            // The chain style is read from the chain's head, the topmost view, so it is set here.
            // Packed keeps the two lines together and centres the pair vertically in the 192dp
            // circle.
            vertical_chain_style = chain_packed
        }

        mQueueControlView = QueueControlView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 14f)
            top_toBottomOf = titleTextViewId
            start_toStartOf = parentId
            end_toEndOf = parentId
            // As GONE it takes no space; it is public, so its visibility is changed through the
            // property.
            visibility = View.GONE
        }

        // Second link of the packed chain; its bottom on the circle's bottom closes the chain so
        // that the pair can be centred.
        currentQueueTotalView = AppCompatTextView(context).apply {
            id = currentQueueTotalViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content

            top_toBottomOf = userCurrentQueueViewId
            start_toStartOf = queueDialogCenterImageViewOuterId
            end_toEndOf = queueDialogCenterImageViewOuterId
            bottom_toBottomOf = queueDialogCenterImageViewOuterId
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 14f
            typeface = Typeface.create("PingFangTC-Medium, sans-serif;",Typeface.NORMAL)
        }


        // Sits 6dp under the outer circle, is centred, and anchors the fast row. It is given the
        // item list from QueueScrollData.getItemTypes, and startFlipping is called here in the
        // constructor, before the dialog is attached to any window.
        queueScrollView = QueueScrollView(context, true).apply {
            id = queueScrollViewId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 331f),
                AutoSizeUtils.dp2px(context, 38f)
            )
            top_toBottomOf = queueDialogCenterImageViewOuterId
            end_toEndOf = parentId
            start_toStartOf = parentId

            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 6f)
            setSrc(QueueScrollData.getItemTypes())
            startFlipping()
        }

        // The fast row sits 5dp below the scroll strip, 331dp wide and centred; its filled
        // background with 10dp corners comes from a GradientDrawable rather than an image.
        fastUserQueueItemLayout = ConstraintLayout(context).apply {
            id = fastUserQueueItemLayoutId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 331f),
                AutoSizeUtils.dp2px(context, 60f)
            )
            top_toBottomOf = queueScrollViewId
            end_toEndOf = parentId
            start_toStartOf = parentId

            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 5f)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_f7f8fa))
                setCornerRadius(10.dp.toFloat())
            }
        }

        // Decoration pinned to the row's start edge and centred vertically; it is added to the row
        // after the icon, title, count and button, so it draws over them.
        fastQueueLayoutLeftDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_left_decorate)
        }

        // The matching decoration on the row's end edge, also drawn above the row's other
        // children.
        fastQueueLayoutRightDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_right_decorate)
        }

        // With start and end both on the row, horizontal_bias takes effect: the icon sits
        // 0.04229607 of the way across the row's free width. For example, a 40dp icon gives (331 −
        // 40) × 0.04229607 ≈ 12.3dp from the start.
        fastQueueImageView = RoundedImageView(context).apply {
            id = fastQueueImageViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            horizontal_bias = 0.04229607f
            // setOval clips the picture to an oval, which is a circle when the image is square.
            setOval(true)
            setImageResource(R.mipmap.img_queue_dialog_fast_queue)
        }

        // Starts at the icon's end; the 10dp padding on both sides provides the gap to the icon
        // and to the count that follows it.
        fastQueueTitleView = AppCompatTextView(context).apply {
            id = fastQueueTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toEndOf = fastQueueImageViewId
            bottom_toBottomOf = parentId
            setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
            text = "秒进队列"
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            textSize = 14f
        }

        // Chained after the title and starting with a zero-count text, which callers replace
        // through this public property.
        fastQueueCountTitleView = AppCompatTextView(context).apply {
            id = fastQueueCountTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            start_toEndOf = fastQueueTitleViewId
            text = "0人排队中"
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_11a282))
            textSize = 12f
        }

        // A fixed 77dp by 26dp pill. Its bias is one minus the icon's bias, so it is pushed the
        // same fraction of its own free width toward the end; for example, (331 − 77) × 0.04229607
        // ≈ 10.7dp from the row's end edge.
        fastQueueRightButtonView = AppCompatTextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 77f),
                AutoSizeUtils.dp2px(context, 26f)
            )
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            start_toStartOf = parentId
            horizontal_bias = 0.95770395f
            gravity = Gravity.CENTER
            text = "立即秒进"
            setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD))
            setTextColor(ContextCompat.getColor(context, R.color.color_11a282))
            setTextSize(12f)
            // No fill colour is set, so only the rounded stroke outline shows. StrokeStyle
            // supplies the width and colour string, and its dash width and gap pass through dpF.
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setCornerRadius(16.dp.toFloat())
                val stroke = StrokeStyle(1, "#FFE0E0E0")
                // Color.parseColor reads the #AARRGGBB string and throws IllegalArgumentException
                // for a malformed one, so the stroke colour must stay in that form.
                setStroke(stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth.dpF, stroke.dashGap.dpF)
            }
        }

        // The VIP row has the same geometry as the fast row and is stacked 5dp under it; both
        // setVipQueueItemLayoutVisibly and the QUEUE_VIP branch of setQueueStatus change its
        // visibility.
        vipQueueItemLayout = ConstraintLayout(context).apply {
            id = vipQueueItemLayoutId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 331f),
                AutoSizeUtils.dp2px(context, 60f)
            )
            top_toBottomOf = fastUserQueueItemLayoutId
            end_toEndOf = parentId
            start_toStartOf = parentId

            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 5f)

            background = GradientDrawable().apply {
                shape = shape_rectangle
                setColor(ContextCompat.getColor(context, R.color.color_f7f8fa))
                setCornerRadius(10.dp.toFloat())
            }
        }

        // The VIP row repeats the fast row's children one for one, with its own images, title text
        // and colour resource.
        vipUserQueueLayoutLeftDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_left_decorate)
        }

        vipUserQueueLayoutRightDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_right_decorate)
        }

        vipUserQueueImageView = RoundedImageView(context).apply {
            id = vipQueueImageViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            horizontal_bias = 0.04229607f
            setOval(true)
            setImageResource(R.mipmap.img_queue_dialog_vip_queue)
        }

        vipUserQueueTitleView = AppCompatTextView(context).apply {
            id = vipQueueTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toEndOf = vipQueueImageViewId
            bottom_toBottomOf = parentId
            setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
            text = "会员队列"
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            textSize = 14f
        }

        // Unlike the fast count, this count view starts with no text, so the row shows only its
        // title until a caller sets it.
        vipUserQueueCountTitleView = AppCompatTextView(context).apply {
            id = vipQueueCountTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            start_toEndOf = vipQueueTitleViewId
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_dca556))
            textSize = 12f
        }

        // Same pill geometry and bias as the fast button; the QUEUE_FAST branch hides it together
        // with the fast button.
        vipUserQueueRightButtonView = AppCompatTextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 77f),
                AutoSizeUtils.dp2px(context, 26f)
            )
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            start_toStartOf = parentId
            horizontal_bias = 0.95770395f
            gravity = Gravity.CENTER
            text = "成为会员"
            setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD))
            setTextColor(ContextCompat.getColor(context, R.color.color_dca556))
            setTextSize(12f)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                setCornerRadius(16.dp.toFloat())
                val stroke = StrokeStyle(1, "#FFE0E0E0")
                setStroke(stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth.dpF, stroke.dashGap.dpF)
            }
        }

        normalUserQueueLayoutLeftDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_left_decorate)
        }

        normalUserQueueLayoutRightDeView = AppCompatImageView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            setImageResource(R.mipmap.img_queue_dialog_right_decorate)
        }

        normalUserQueueImageView = RoundedImageView(context).apply {
            id = normalUserQueueImageViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toStartOf = parentId
            bottom_toBottomOf = parentId
            end_toEndOf = parentId
            horizontal_bias = 0.04229607f
            setOval(true)
            setImageResource(R.mipmap.img_queue_dialog_normal_queue)
        }

        normalUserQueueTitleView = AppCompatTextView(context).apply {
            id = normalUserQueueTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            start_toEndOf = normalUserQueueImageViewId
            bottom_toBottomOf = parentId
            setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
            text = "普通队列"
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            textSize = 14f
        }

        normalUserQueueCountTitleView = AppCompatTextView(context).apply {
            id = normalUserQueueCountTitleViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toTopOf = parentId
            bottom_toBottomOf = parentId
            start_toEndOf = normalUserQueueTitleViewId
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_64))
            textSize = 12f
        }

        // A 331dp by 14dp empty Space under the VIP row gives the wrap_content dialog its bottom
        // gap. When the VIP row is GONE, ConstraintLayout treats the row as a point at its top
        // anchor with zero margin, so the space rises to sit directly under the fast row.
        bottomSpace = Space(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 331f), AutoSizeUtils.dp2px(context, 14f))
            top_toBottomOf = vipQueueItemLayoutId
            end_toEndOf = parentId
            start_toStartOf = parentId
        }

        // Default params for the dialog. The MATCH_PARENT width feeds the header and title ratios,
        // while the WRAP_CONTENT height spans the stacked sections down to the bottom space.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        background = GradientDrawable().apply {
            shape = shape_rectangle
            setCornerRadii(intArrayOf(14, 14, 14, 14, 14, 14, 14, 14).map { it.dp.toFloat() }.toFloatArray())
            // Same radius as the header image. The array holds x and y radii for the top-left,
            // top-right, bottom-right and bottom-left corners in that order, so its first four
            // values shape the top two corners.
            val radius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            // only the top corners are rounded
            setCornerRadii(floatArrayOf(radius, radius, radius, radius,0f,0f,0f,0f))
            setColor(ContextCompat.getColor(context, R.color.white))
        }


        // Add order is draw order: the header image goes first, so the title and its icons draw
        // over it.
        addView(topBackgroundImageView)
        addView(titleTextView)
        addView(titleLeftImageView)
        addView(titleRightImageView)
        addView(queueDialogCenterImageViewCenter)
        addView(queueDialogCenterImageViewOuter)
        addView(gameIconImageView)
        addView(queueScrollView)

        // Each row receives its children before the row itself joins the dialog, with the two
        // decorations added last in each row.
        fastUserQueueItemLayout.addView(fastQueueImageView)
        fastUserQueueItemLayout.addView(fastQueueTitleView)
        fastUserQueueItemLayout.addView(fastQueueCountTitleView)
        fastUserQueueItemLayout.addView(fastQueueRightButtonView)
        fastUserQueueItemLayout.addView(fastQueueLayoutLeftDeView)
        fastUserQueueItemLayout.addView(fastQueueLayoutRightDeView)
        addView(fastUserQueueItemLayout)

        vipQueueItemLayout.addView(vipUserQueueImageView)
        vipQueueItemLayout.addView(vipUserQueueTitleView)
        vipQueueItemLayout.addView(vipUserQueueCountTitleView)
        vipQueueItemLayout.addView(vipUserQueueRightButtonView)
        vipQueueItemLayout.addView(vipUserQueueLayoutLeftDeView)
        vipQueueItemLayout.addView(vipUserQueueLayoutRightDeView)
        addView(vipQueueItemLayout)

        addView(bottomSpace)
        addView(currentQueueTotalView)

        addView(userCurrentQueueView)

        // Added last, the centre text and the control view draw above the circle images and the
        // game icon they overlap.
        addView(centerConnectConfigTextView)
        addView(mQueueControlView)
        // Set to normal to match the normal header image chosen above; the circle images stay
        // empty until setQueueStatus runs.
        currentQueueStatus = QUEUE_NORMAL
    }

    /**
     * Applies QUEUE_FAST, QUEUE_VIP or QUEUE_NORMAL by resetting the title text, header image and
     * both circle images. The fast and VIP branches also hide views, and no branch makes anything
     * visible again. So after QUEUE_FAST followed by QUEUE_NORMAL, both right buttons stay GONE.
     * Any other value changes no view.
     */
    fun setQueueStatus(queueStatus:Int){
        when(queueStatus){
            QUEUE_FAST->{
                titleTextView.text = "秒进队列"
                topBackgroundImageView.setImageResource(R.mipmap.img_queue_top_bg_fast_queue)
                queueDialogCenterImageViewOuter.setImageResource(R.mipmap.img_queue_dialog_circle_outer_fast)
                queueDialogCenterImageViewCenter.setImageResource(R.mipmap.img_queue_dialog_circle_center_fast)
                // In the fast queue both right-hand buttons go GONE, while both rows themselves
                // stay visible.
                vipUserQueueRightButtonView.visibility = View.GONE
                fastQueueRightButtonView.visibility = View.GONE
            }
            QUEUE_VIP->{
                titleTextView.text = "会员队列"
                topBackgroundImageView.setImageResource(R.mipmap.img_queue_top_bg_vip)
                queueDialogCenterImageViewOuter.setImageResource(R.mipmap.img_queue_dialog_circle_outer_vip)
                queueDialogCenterImageViewCenter.setImageResource(R.mipmap.img_queue_dialog_circle_center_vip)
                // Hides the whole VIP row; the bottom space then moves up under the fast row,
                // shrinking the dialog's height by the row's 60dp plus its 5dp margin, 65dp in
                // all.
                setVipQueueItemLayoutVisibly(View.GONE)
            }
            QUEUE_NORMAL->{
                titleTextView.text = "普通队列"
                topBackgroundImageView.setImageResource(R.mipmap.img_queue_top_bg_normal)
                queueDialogCenterImageViewOuter.setImageResource(R.mipmap.img_queue_dialog_circle_outer_normal)
                queueDialogCenterImageViewCenter.setImageResource(R.mipmap.img_queue_dialog_circle_center_normal)
            }
        }
        // Stored on every call, including values that matched no branch.
        currentQueueStatus = queueStatus
    }

    /**
     * Sets the VIP row's visibility directly to any View constant; in this class, passing
     * View.VISIBLE here is the only way to bring the row back after QUEUE_VIP hid it.
     */
    fun setVipQueueItemLayoutVisibly(visibility:Int){
        vipQueueItemLayout.visibility = visibility
    }

    /**
     * Status codes compared in setQueueStatus; the constructor starts the layout at QUEUE_NORMAL.
     */
    companion object {
        const val QUEUE_NORMAL = 1
        const val QUEUE_VIP = 2
        const val QUEUE_FAST = 3
    }
}
