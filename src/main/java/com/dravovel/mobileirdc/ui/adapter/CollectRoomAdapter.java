/*
 * Binds CollectRoomBean rows: cover image, room name, an ID label and an online count styled by
 * whether it is "0", and forwards row clicks to a CollectRoomListener while reporting them to
 * SensorsData.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 收藏房间列表适配器
 */
public class CollectRoomAdapter extends BaseQuickAdapter<CollectRoomBean, BaseViewHolder> {

    private Context context;
    private CollectRoomListener listener;

    public CollectRoomAdapter(Context context, int res, List<CollectRoomBean> list) {
        super(res, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectRoomBean item) {
        // Glide loads into the row's ImageView, replacing whatever cover a recycled row showed
        // before.
        Glide.with(context).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_myRoom_item));
        helper.setText(R.id.tv_recent_visit_title, item.getRoomName());
        // A room ID of 1024 shows as "ID:1024"; the trailing empty string adds nothing.
        helper.setText(R.id.tv_recent_visit_id, "ID:" + item.getRoomId() + "");
        helper.setText(R.id.tv_online_number, item.getOnlineNumber());
        // Only the exact text "0" takes color_9e and the not-live icon; "05" or "12" take
        // color_fa6400 and the live icon. Each branch sets both color and icon so a recycled row
        // never keeps the other state, and getOnlineNumber must not be null.
        if (item.getOnlineNumber().equals("0")) {
            helper.setTextColor(R.id.tv_online_number, ContextCompat.getColor(context, R.color.color_9e));
            helper.setBackgroundResource(R.id.iv_online_number, R.mipmap.icon_not_live_number);
        } else {
            helper.setTextColor(R.id.tv_online_number, ContextCompat.getColor(context, R.color.color_fa6400));
            helper.setBackgroundResource(R.id.iv_online_number, R.mipmap.icon_live_number);
        }
        helper.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @SensorsDataInstrumented
    private void handleItemClick(final CollectRoomBean item, View view) {
        // setCollectRoomListener must have been called before a row is tapped, since the listener
        // is used without a null check.
        listener.onItemClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }

    public interface CollectRoomListener {

        void onItemClick(CollectRoomBean item);
    }

    public void setCollectRoomListener(CollectRoomListener listener) {
        this.listener = listener;
    }
}
