package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters of the guide and list rows' images. */
public class GuideComponentUtils {

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
