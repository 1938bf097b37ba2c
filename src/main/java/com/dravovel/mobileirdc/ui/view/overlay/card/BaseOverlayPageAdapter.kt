/*
 * Builds the pages of a stacked-card ViewPager banner. A subclass supplies each page view through
 * createItemView, and the find* hooks locate its children. instantiateItem then fills those
 * children from the URL list and from the NewGameBooking entry at the same position. The pager
 * gets its pages only after setImageUrls* runs: that call appends the URLs, sizes the weak bitmap
 * cache to match, sets the offscreen limit and installs OverlayTransformer. Booking data is read
 * at bind time, so setBannerData should be called before pages are built. Clicks reach
 * BannerClickCallback with the page position, and images load through Glide using imageOptions.
 */
package com.dravovel.mobileirdc.ui.view.overlay.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.mvvm.ext.util.DownloadManagerUtils
import com.dravovel.mobileirdc.ui.view.FlowLayout
import java.lang.ref.WeakReference
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description 此适配器开放了图片加载库
 * 可获取到 getImageOptions() 和 position
 * 自行加载图片
 */
abstract class BaseOverlayPageAdapter(context: Context, imageOptions: RequestOptions, bannerClickCallback: BannerClickCallback) :
    PagerAdapter() {
    private var context: Context
    /**
     * Each call to setImageUrlsWithTransform appends to this list instead of replacing it. Its
     * size is the page count.
     */
    private val imageUrls: ArrayList<String> = ArrayList()
    /**
     * Holds one slot per URL index with the last bitmap Glide delivered for that page, kept weakly
     * so it can be collected. It starts empty, and instantiateItem reads it only after
     * setImageUrlsWithTransform has resized it.
     */
    private var bitmaps: Array<WeakReference<Bitmap>?> = arrayOf()
    /**
     * instantiateItem applies this with !!, so it must be non-null whenever a page is built,
     * including after setImageOptions.
     */
    private var imageOptions: RequestOptions? = null
    private var bannerClickCallback: BannerClickCallback
    /**
     * This is null until setBannerData runs. Once it is non-empty it is indexed by page position,
     * so it needs at least as many entries as imageUrls.
     */
    private var bannerData: MutableList<NewGameBooking>? = null

    init {
        this.context = context
        this.imageOptions = imageOptions
        this.bannerClickCallback = bannerClickCallback
    }
    /**
     * 获取到默认的视图根布局,用户找到图片显示控件
     */
    protected abstract fun createItemView(): View?
    protected fun getImageOptions(): RequestOptions? {
        return imageOptions
    }

    /**
     * Every read calls createItemView again, and nothing is cached here. A null result throws
     * NullPointerException.
     */
    val itemView: View
        get() = createItemView()!!

    override fun getCount(): Int {
        // The page count comes from the URLs alone, not from bannerData.
        return imageUrls?.size ?: 0
    }

    /**
     * 获取到默认 card_iv 作为图片显示控件
     * 假如虚拟布局中的 控件id 不是 card_iv
     * 需要自行修改此方法
     *
     * @param rootView
     * @return
     */
    protected open fun findCardImage(rootView: View): ImageView? {
        // findViewById also matches rootView itself when it carries card_iv. If nothing matches
        // and rootView is an ImageView, the method returns a new createItemView() result cast to
        // ImageView, not rootView.
        val imageView: ImageView? = rootView.findViewById<ImageView>(R.id.card_iv)
        if (imageView != null) {
            return imageView
        }
        if (rootView !is ImageView) {
            throw RuntimeException("you should set one of ImageViews id=card_iv or rootView=ImageView")
        } else {
            return createItemView() as ImageView?
        }
    }

    protected open fun findTypeLayout(rootView: View): FlowLayout? {
        // This uses the same lookup-then-fallback pattern as findCardImage, for the tag container
        // that instantiateItem fills with one chip per game tag.
        val flowLayout: FlowLayout? = rootView.findViewById<FlowLayout>(R.id.banner_type5_type_fl)
        if (flowLayout != null) {
            return flowLayout
        }
        if (rootView !is FlowLayout) {
            throw RuntimeException("you should set one of FlowLayout id=banner_type5_type_fl or rootView=FlowLayout")
        } else {
            return createItemView() as FlowLayout?
        }
    }

     protected open fun findGameNameView(rootView: View): TextView? {
        // Unlike the image and layout finders, the fallback here returns rootView itself when it
        // is a TextView.
        val textView: TextView? = rootView.findViewById<TextView>(R.id.tv_game_name)
        if (textView != null) {
            return textView
        }
        if (rootView !is TextView) {
            throw RuntimeException("you should set one of TextView id=tv_game_name or rootView=TextView")
        } else {
            return rootView
        }
    }

     protected open fun findBookingNumView(rootView: View): TextView? {
        val textView: TextView? = rootView.findViewById<TextView>(R.id.banner_type5_booking_num_tv)
        if (textView != null) {
            return textView
        }
        if (rootView !is TextView) {
            throw RuntimeException("you should set one of TextView id=banner_type5_booking_num_tv or rootView=TextView")
        } else {
            return rootView
        }
    }
     protected open fun findTagGroup(rootView: View): Group? {
        // The Group toggles its referenced views together. instantiateItem hides it for pages
        // whose URL is empty.
        val group: Group? = rootView.findViewById<Group>(R.id.group_tag)
        if (group != null) {
            return group
        }
        if (rootView !is Group) {
            throw RuntimeException("you should set one of Group id=group_tag or rootView=Group")
        } else {
            return createItemView() as Group?
        }
    }
    protected open fun findTagBackground(rootView: View): ImageView? {
        // Looks up image_tag_bg. instantiateItem resizes this view's layout params according to
        // the booking count.
        val group: ImageView? = rootView.findViewById<ImageView>(R.id.image_tag_bg)
        if (group != null) {
            return group
        }
        if (rootView !is Group) {
            throw RuntimeException("you should set one of Group id=group_tag or rootView=Group")
        } else {
            return createItemView() as ImageView?
        }
    }

    protected open fun findNotAppointmentLayout(rootView: View): ConstraintLayout? {
        // This is the layout shown only for pages whose URL is the empty string.
        val constraintLayout: ConstraintLayout? = rootView.findViewById<ConstraintLayout>(R.id.banner_type5_appointment_not_cl)
        if (constraintLayout != null) {
            return constraintLayout
        }
        if (rootView !is ConstraintLayout) {
            throw RuntimeException("you should set one of ConstraintLayout id=banner_type5_appointment_not_cl or rootView=ConstraintLayout")
        } else {
            return createItemView() as ConstraintLayout?
        }
    }
    protected open fun findNotAppointmentCard(rootView: View): CardView? {
        // instantiateItem attaches the onLayoutClick handler to this card, and only for empty-URL
        // pages.
        val constraintLayout: CardView? = rootView.findViewById<CardView>(R.id.banner_type5_appointment_not_cd)
        if (constraintLayout != null) {
            return constraintLayout
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of CardViews id=banner_type5_appointment_not_cd or rootView=CardView")
        } else {
            return createItemView() as CardView?
        }
    }
    protected open fun findAppointmentCard(rootView: View): CardView? {
        // This card carries the booking state colors and, when not yet booked, the onBookingClick
        // handler.
        val constraintLayout: CardView? = rootView.findViewById<CardView>(R.id.banner_type5_appointment_cd)
        if (constraintLayout != null) {
            return constraintLayout
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of CardViews id=banner_type5_appointment_cd or rootView=CardView")
        } else {
            return createItemView() as CardView?
        }
    }

    protected open fun findAppointmentText(rootView: View): TextView? {
        // The fallback returns rootView itself when it is a TextView, like the other text finders.
        val textView: TextView? = rootView.findViewById<TextView>(R.id.banner_type5_appointment_tv)
        if (textView != null) {
            return textView
        }
        if (rootView !is TextView) {
            throw RuntimeException("you should set one of TextView id=banner_type5_appointment_not_cl or rootView=TextView")
        } else {
            return rootView
        }
    }


    /**
     * Builds one page in order: create the view, resolve every child through the find* hooks (any
     * null throws), wire clicks, fill booking data, show a cached bitmap, start the Glide load,
     * then add the view to container.
     */
    @SuppressLint("SetTextI18n")
    @NonNull
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tagList = ArrayList<String>()
        // position is always in [0, getCount()), so this index is within imageUrls.
        val imageUrl: String? = imageUrls?.get(position)
        // step 1
        val itemView: View? = createItemView();
        if (itemView == null) {
            throw RuntimeException("you should set a item layout")
        }
        // step 2
        val imageView: ImageView =
            findCardImage(itemView) ?: throw RuntimeException("you should set a item layout")
        //初始化控件
        val notAppointmentCd: CardView = findNotAppointmentCard(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val appointmentCd: CardView = findAppointmentCard(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val notAppointmentCl: ConstraintLayout = findNotAppointmentLayout(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val appointmentTv: TextView = findAppointmentText(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val gameNameTv: TextView = findGameNameView(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val bookingNumTv: TextView = findBookingNumView(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val groupTag: Group = findTagGroup(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val imageTagBackground: ImageView = findTagBackground(itemView)
            ?: throw RuntimeException("you should set a item layout")
        val typeLayout: FlowLayout = findTypeLayout(itemView)
            ?: throw RuntimeException("you should set a item layout")

        // step 3
        imageView.setOnClickListener {
            // Each listener captures this page's position and passes it unchanged to the callback.
            bannerClickCallback.onImageClick(position)
        }
        // An empty URL marks a page with no game image. Such a page shows notAppointmentCl, hides
        // the booking card and tag group, and routes taps on notAppointmentCd to onLayoutClick. A
        // non-empty URL only hides notAppointmentCl; appointmentCd and groupTag keep their
        // inflated visibility.
        if (imageUrls!!.get(position).equals("")){
            notAppointmentCl.visibility = View.VISIBLE
            appointmentCd.visibility = View.GONE
            notAppointmentCd.setOnClickListener{
                bannerClickCallback.onLayoutClick(position)
            }
            groupTag.visibility = View.GONE
        } else {
            notAppointmentCl.visibility = View.GONE
        }

        //设置数据
        bannerData?.apply {
            // When bannerData is null or empty, this whole block is skipped and the text views
            // keep whatever the layout inflated.
            if (this.size > 0) {
                // This local shadows the field and is the single entry for this page.
                val bannerData = this[position]
                val layoutParams = imageTagBackground.layoutParams
                imageTagBackground.background = ContextCompat.getDrawable(context, R.drawable.fillet_new_game_banner)
                //根据字数进行计算距离
                if (bannerData.virtualNum < 1000000) {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 100F)
                    layoutParams.height = AutoSizeUtils.dp2px(context, 24F)
                    imageTagBackground.layoutParams = layoutParams
                } else {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 200F)
                    layoutParams.height = AutoSizeUtils.dp2px(context, 24F)
                    imageTagBackground.layoutParams = layoutParams
                }
                // tagList is a fresh local on every call, and it receives a copy of gameTag.
                tagList.clear()
                tagList.addAll(bannerData.gameTag)
                if (!tagList.isEmpty() && tagList.size > 0 ){
                    typeLayout.visibility = View.VISIBLE
                    // Clears existing children first, then adds one inflated chip per tag in list
                    // order.
                    typeLayout.removeAllViews()
                    for (s in tagList) {
                        addTagView(context , s, typeLayout)
                    }
                } else {
                    typeLayout.visibility = View.GONE
                }
                gameNameTv.text = bannerData.name
                val bookingStr = context.getString(R.string.new_game_bookings)
                val bookingReal = bannerData.virtualNum
                val bookingEndStr = context.getString(R.string.person)
                // Joins the prefix string, the raw number and the suffix string with no
                // separators. For example, virtualNum 1200 puts 1200 between the two resource
                // strings.
                bookingNumTv.text = "$bookingStr$bookingReal$bookingEndStr"
                // orderStatus 1 shows white text on black and sets no booking click listener. Any
                // other value shows black text on the yellow color and forwards taps along with
                // the card and its text, so the callback can restyle them.
                if (bannerData.orderStatus == 1){
                    //设置为参与预约
                    appointmentTv.text = context.getString(R.string.new_game_bookings)
                    appointmentTv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
                    appointmentCd.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
                } else {
                    appointmentTv.text = context.getString(R.string.new_game_booking)
                    appointmentTv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
                    appointmentCd.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.color_f9dd4a, context.theme))
                    appointmentCd.setOnClickListener{
                        bannerClickCallback.onBookingClick(position, appointmentCd, appointmentTv)
                    }
                }
            }
        }
        // This is skipped until bitmaps has been sized. After that, a live weak ref shows its
        // image at once, while a cleared or empty slot sets null until Glide delivers.
        if (bitmaps.isNotEmpty()) {
            val cachedRef: WeakReference<Bitmap>? = bitmaps[position]
            val cachedBitmap: Bitmap? = cachedRef?.get()
            imageView.setImageBitmap(cachedBitmap)
        }
        // The URL is passed to Glide as-is, including the empty string. The target shows the
        // placeholder drawable on start and the error drawable on failure.
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(imageOptions!!)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadStarted(drawable: Drawable?) {
                    super.onLoadStarted(drawable)
                    imageView.setImageDrawable(drawable)
                }

                override fun onLoadFailed(drawable: Drawable?) {
                    super.onLoadFailed(drawable)
                    imageView.setImageDrawable(drawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Caches the result by position for the check above. position must be below
                    // bitmaps.size, which setImageUrlsWithTransform sets from all the URLs held.
                    bitmaps[position] = WeakReference(resource)
                    imageView.setImageBitmap(resource)
                }
            })
        // step 4
        container.addView(itemView)
        // The view itself is returned as the page key, which matches isViewFromObject's identity
        // check and the cast in destroyItem.
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Compares by reference because instantiateItem returns the page view as its key object.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only the view is removed. Its slot in bitmaps stays, so a rebuilt page can show it
        // before Glide returns.
        container.removeView(obj as View)
    }

    /**
     * The position passed to every method is the page index in imageUrls.
     */
    interface BannerClickCallback {
        fun onImageClick(position: Int)
        fun onLayoutClick(position: Int)
        fun onBookingClick(position: Int, clickView: CardView, textView: TextView)
    }

    /**
     * 设置轮播数据源
     *
     * @param vp
     * @param imgUrls
     */

    open fun setImageUrls(vp: ViewPager, imgUrls: List<String>) {
        // Uses three layers by default.
        setImageUrlsWithLayers(vp, imgUrls, 3)
    }

    /**
     * 设置轮播数据源
     *
     * @param vp           必传
     * @param imgUrls      必传
     * @param layerAmount  ViewPager加载item层数
     */

    open fun setImageUrlsWithLayers(
        vp: ViewPager,
        imgUrls: List<String>,
        layerAmount: Int
    ) {
        // Forwards -1f for both offsets to OverlayTransformer.
        setImageUrlsWithTransform(vp, imgUrls, layerAmount, -1f, -1f)
    }

    /**
     * 设置轮播数据源
     *
     * @param vp           必传
     * @param imgUrls      必传
     * @param layerAmount  ViewPager加载item的层数
     * @param scaleOffset  缩放偏移
     * @param transOffset  位移偏移
     */

    open fun setImageUrlsWithTransform(
        vp: ViewPager, imgUrls: List<String>,
        layerAmount: Int, scaleOffset: Float, transOffset: Float
    ) {
        // Appends to any URLs already held, so a second call adds pages after the first set.
        imageUrls?.addAll(imgUrls)
        if (!imgUrls.isEmpty()) {
            // copyOf keeps existing references and pads new slots with null. For example, 3 URLs
            // followed by 2 more gives size 5, with slots 3 and 4 null. An empty imgUrls leaves
            // the cache, limit and transformer untouched.
            bitmaps = bitmaps.copyOf(imageUrls.size)
            // Keeps layerAmount pages alive on each side of the current one, so the cards stacked
            // behind it exist to be drawn.
            vp.offscreenPageLimit = layerAmount
            // Passing true reverses drawing order, so pages earlier in position draw on top of
            // later ones.
            vp.setPageTransformer(
                true,
                OverlayTransformer(layerAmount, scaleOffset, transOffset)
            )
        }
    }

    protected fun setImageOptions(imageOptions: RequestOptions?) {
        // A null value here makes the next instantiateItem throw at its !! on imageOptions.
        this.imageOptions = imageOptions
    }

    /**
     * 设置数据源
     * @param data
     */
    public open fun setBannerData(data: MutableList<NewGameBooking> ) {
        // Stores the given list reference as-is. Its indices must line up with imageUrls.
        bannerData = data
    }

    private fun addTagView(context: Context, content: String, fl: FlowLayout) {
        // Inflates with attachToRoot false and then adds explicitly, so the FlowLayout's layout
        // params apply. A null inflater throws at the !!.
        val typeContent = DownloadManagerUtils.getLayoutInflater(context)!!.inflate(R.layout.item_new_game_banner, fl, false)
        val typeStr = typeContent?.findViewById<TextView>(R.id.tv_game_type)
        typeStr?.text = content
        fl.addView(typeContent)
    }

}
