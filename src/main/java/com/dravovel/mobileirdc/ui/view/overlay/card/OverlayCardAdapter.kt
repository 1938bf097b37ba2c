/*
 * Narrows the base overlay page adapter to a single item layout, passing the image options and
 * click callback unchanged to the base constructor.
 */
package com.dravovel.mobileirdc.ui.view.overlay.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.NonNull
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R

/**
 * Overlay page adapter whose items use the type 5 banner layout.
 */
class OverlayCardAdapter(context: Context, @NonNull imageOptions: RequestOptions, bannerClickCallback: BaseOverlayPageAdapter.BannerClickCallback) : BaseOverlayPageAdapter(context, imageOptions, bannerClickCallback) {

    /**
     * Created once from the constructor's context and never reassigned, so the non-null assertion
     * in createItemView holds.
     */
    private var mInflater: LayoutInflater? = LayoutInflater.from(context)

    override fun createItemView(): View {
        // A null root means no parent is attached and the layout's root layout_ attributes are not
        // applied; each call returns a fresh view.
        return mInflater!!.inflate(R.layout.item_banner_type_5, null)
    }
}
