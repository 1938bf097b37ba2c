/*
 * Binds DiscoveryGangUpBean.ListBean rows: cover image, title, online count, room name, an
 * animated play GIF sized 18 dp square, and a lock icon for rooms with a password; row clicks go
 * to a GangUpListener with SensorsData tracking.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 发现界面开黑适配器
 */
public class DiscoveryGangUpAdapter extends BaseQuickAdapter<DiscoveryGangUpBean.ListBean, BaseViewHolder> {
    private Context context;
    private GangUpListener listener;

    public DiscoveryGangUpAdapter(Context context, int res, List<DiscoveryGangUpBean.ListBean> list) {
        super(res, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryGangUpBean.ListBean item) {
        Glide.with(context).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_gang));
        CardView cardView = helper.getView(R.id.cd_gang_time);
        // Drawable alpha runs from 0 to 255, so 51 draws the card background at 20% opacity.
        cardView.getBackground().setAlpha(51);

        helper.setText(R.id.tv_gang_title_bottom, item.getTitle());
        helper.setText(R.id.tv_gang_number_bottom, item.getOnlineNumber());
        helper.setText(R.id.tv_gang_name, item.getRoomName());
        ((RequestBuilder) Glide.with(context).asGif().load(R.drawable.icon_gang_up_play)
                .override(AutoSizeUtils.dp2px(getContext(), 18), AutoSizeUtils.dp2px(getContext(), 18)))
                .into((ImageView) helper.getView(R.id.iv_vocal));
        // 有密码的房间显示锁图标
        if (item.getPassword().isEmpty()) {
            // Both branches set the lock's visibility so a recycled row does not keep the previous
            // room's lock; getPassword must not be null since isEmpty is called on it.
            helper.setGone(R.id.iv_lock, true);

        } else {
            helper.setGone(R.id.iv_lock, false);
        }

        helper.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @SensorsDataInstrumented
    private void handleItemClick(final DiscoveryGangUpBean.ListBean item, View view) {
        // setGangUpListener must be called before rows can be tapped, since the listener is used
        // without a null check.
        listener.onItemClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }

    public interface GangUpListener {

        void onItemClick(DiscoveryGangUpBean.ListBean bean);
    }

    public void setGangUpListener(GangUpListener listener) {
        this.listener = listener;
    }
}
