package com.dravovel.mobileirdc.ui.view.floatview

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Floating ball: a round icon (loaded from a url) with a small close button at its top end, which
 * reports to the FloatCloseListener.
 */
class FloatView(context: Context, private val floatCloseListener: FloatCloseListener) : FloatBaseView(context) {

    interface FloatCloseListener {
        fun onClose()
    }

    private val iconImageView = ImageView(context)

    init {
        val iconSize = AutoSizeUtils.dp2px(context, 56f)
        val closeSize = AutoSizeUtils.dp2px(context, 16f)
        addView(iconImageView, LayoutParams(iconSize, iconSize, Gravity.CENTER).apply {
            setMargins(closeSize / 2, closeSize / 2, closeSize / 2, closeSize / 2)
        })
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { floatCloseListener.onClose() }
        }, LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))
    }

    /**
     * Loads the icon at url, cropped to a circle.
     */
    fun setIconImage(url: String) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iconImageView)
    }
}
