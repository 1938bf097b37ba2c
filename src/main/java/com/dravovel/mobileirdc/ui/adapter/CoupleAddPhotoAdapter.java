/*
 * Binds a grid where each CouplePhotoEntity is either a photo with a remove button or an add
 * placeholder, and reports add and remove taps to a CouplePhotoListener with SensorsData tracking.
 * The add button shows only while the list size is at most 3, or at most 9 when extendedLimit is
 * set.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 情侣照片适配器
 */
public class CoupleAddPhotoAdapter extends BaseQuickAdapter<CouplePhotoEntity, BaseViewHolder> {

    private Context context;
    /**
     * Same list object the adapter displays, so its size counts the add placeholder as well as the
     * photos.
     */
    private List<CouplePhotoEntity> photos;
    private boolean extendedLimit = false;//是否是拓展长度  true 则是 根据此参数决定最大可选图片的数量
    public CouplePhotoListener listener;

    public CoupleAddPhotoAdapter(Context context, int res, List<CouplePhotoEntity> list) {
        super(res, list);
        this.context = context;
        this.photos = list;
    }

    /**
     * extendedLimit is unboxed from a Boolean here, so it must not be null.
     */
    public CoupleAddPhotoAdapter(Context context, int res, List<CouplePhotoEntity> list, Boolean extendedLimit) {
        super(res, list);
        this.context = context;
        this.photos = list;
        this.extendedLimit = extendedLimit;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouplePhotoEntity item) {
        if (item.isAdd()) {
            helper.setGone(R.id.cd_select_img, true);
            helper.setGone(R.id.iv_remove_img, true);
            if (!extendedLimit) {
                // The limit counts every item: three photos plus the add item give size 4, over 3,
                // so the add button hides, while two photos plus it give 3 and it stays. The size
                // is read only when this row binds, so the add row must be rebound after the list
                // changes.
                if (photos.size() > 3) {
                    helper.setGone(R.id.cd_select_add, true);
                } else {
                    helper.setGone(R.id.cd_select_add, false);
                }
            } else {
                if (photos.size() > 9) {
                    helper.setGone(R.id.cd_select_add, true);
                } else {
                    helper.setGone(R.id.cd_select_add, false);
                }
            }
            helper.getView(R.id.cd_select_add).setOnClickListener(view -> handleAddClick(view));
        } else {
            helper.setGone(R.id.cd_select_img, false);
            helper.setGone(R.id.iv_remove_img, false);
            helper.setGone(R.id.cd_select_add, true);
            // Photo rows hide the add button both ways, drop its click listener and show the image
            // and remove button, so a row recycled from the add placeholder leaves nothing
            // clickable behind.
            helper.setVisible(R.id.cd_select_add, false);
            helper.getView(R.id.cd_select_add).setOnClickListener(null);
            Glide.with(context).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.iv_select_img));
        }
        // The remove listener is attached on every row, including the add row where the remove
        // icon is hidden.
        helper.getView(R.id.iv_remove_img).setOnClickListener(view -> handleRemoveClick(item, view));
    }

    @SensorsDataInstrumented
    private void handleRemoveClick(final CouplePhotoEntity item, View view) {
        listener.onRemoveClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }


    @SensorsDataInstrumented
    private void handleAddClick(View view) {
        listener.onAddClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }

    public interface CouplePhotoListener {
        void onAddClick();

        void onRemoveClick(CouplePhotoEntity item);
    }

    public void setCouplePhotoListener(CouplePhotoListener listener) {
        this.listener = listener;
    }
}
