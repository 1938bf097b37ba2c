/*
 * Binds DiscoveryGangUpBean.ListBean rows with the same view IDs and styling rules as
 * CollectRoomAdapter: cover, room name, ID label and an online count styled by whether it is "0",
 * with row clicks forwarded to a RecentVisitListener and tracked by SensorsData.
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
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 最近访问适配器
 */
public class RecentVisitAdapter extends BaseQuickAdapter<DiscoveryGangUpBean.ListBean, BaseViewHolder> {

    private Context context;
    private RecentVisitAdapter.RecentVisitListener listener;


    public RecentVisitAdapter(Context context, int res, List<DiscoveryGangUpBean.ListBean> list) {
        super(res, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryGangUpBean.ListBean item) {
        Glide.with(context).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_myRoom_item));
        helper.setText(R.id.tv_recent_visit_title, item.getRoomName());
        // A room ID of 57 is shown as "ID:57".
        helper.setText(R.id.tv_recent_visit_id, "ID:" + item.getRoomId() + "");
        helper.setText(R.id.tv_online_number, item.getOnlineNumber());
        // Only the exact text "0" gets color_9e and the not-live icon; "05" or "12" get
        // color_fa6400 and the live icon. Setting both in each branch keeps recycled rows from
        // carrying the previous style, and getOnlineNumber must not be null.
        if (item.getOnlineNumber().equals("0")) {
            helper.setTextColor(R.id.tv_online_number, ContextCompat.getColor(context, R.color.color_9e));
            helper.setBackgroundResource(R.id.iv_online_number, R.mipmap.icon_not_live_number);
        } else {
            helper.setTextColor(R.id.tv_online_number, ContextCompat.getColor(context, R.color.color_fa6400));
            helper.setBackgroundResource(R.id.iv_online_number, R.mipmap.icon_live_number);
        }

        // A fresh lambda on every bind ties the click to the item this recycled row now shows.
        helper.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @SensorsDataInstrumented
    private void handleItemClick(final DiscoveryGangUpBean.ListBean item, View view) {
        // setRecentVisitListener must run before the first tap, since the listener is used without
        // a null check.
        listener.onItemClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }

    public interface RecentVisitListener {

        void onItemClick(DiscoveryGangUpBean.ListBean bean);
    }

    public void setRecentVisitListener(RecentVisitAdapter.RecentVisitListener listener) {
        this.listener = listener;
    }
}
