/*
 * Turns taps on a view into single-click or double-click callbacks. It counts the clicks that
 * arrive within 400 ms of the first tap, using delayed checks posted on a Handler.
 */
package com.dravovel.mobileirdc.event;

import android.os.Handler;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 按延迟时间内的点击次数分发点击事件
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final int CLICK_DELAY_MS = 400;

    private int clickCount = 0;
    private Handler handler = new Handler();

    protected DebouncedClickListener() {}

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        // Example: taps at 0 and 150 ms raise the count to 2. The check posted at the first tap
        // runs at 400 ms, calls onDoubleClick, and removes the pending check from the second tap.
        // A count other than 1 or 2 calls neither callback.
        clickCount++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    onSingleClick(view);
                } else if (clickCount == 2) {
                    onDoubleClick(view);
                }
                // 清除Handler
                handler.removeCallbacksAndMessages(null);
                // 重置点击事件计数器
                clickCount = 0;
            }
        }, CLICK_DELAY_MS);
        // Reports every tap to the analytics helper, whatever the click count.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
