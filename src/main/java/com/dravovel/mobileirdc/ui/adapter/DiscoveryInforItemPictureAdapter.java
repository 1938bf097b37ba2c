package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;

import java.util.List;

/**
 * 发现详情 图片 适配器
 */
public class DiscoveryInforItemPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public DiscoveryInforItemPictureAdapter(Context context, int res, List<String> list) {
        super(res, list);
        this.context = context;
    }

    /**
     * Each item is one image source string. Glide loads it into iv_information_logo with 15 passed
     * to RoundedCorners, replacing what a recycled row showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(context).load(item).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((ImageView) helper.getView(R.id.iv_information_logo));
    }

}
