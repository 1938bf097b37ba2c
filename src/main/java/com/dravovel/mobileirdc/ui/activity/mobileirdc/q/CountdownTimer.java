/*
 * Counts down whole seconds by having a Handler post a message to itself each step, with the
 * remaining count carried in msg.obj; subclasses get onTick for each second and onFinish at zero.
 * start resets the count and begins, stop cancels the pending message, and pause and resume only
 * flip a flag that the message loop checks.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.q.b.TimerController;

public abstract class CountdownTimer implements TimerController {
    private long totalTimeSecond;
    private boolean paused;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            long second = (long) msg.obj;
            if (second == 0) {
                onFinish();
            } else {
                // While paused the same count is reposted every 10 ms, which is how resume takes
                // effect without posting anything itself; while running, a total of 3 gives
                // onTick(3), onTick(2), onTick(1) a second apart, then onFinish.
                long delay = 10;
                if (!paused) {
                    onTick(second);
                    second--;
                    delay = 1000;
                }
                Message message = obtainMessage();
                message.obj = second;
                sendMessageDelayed(message, delay);
            }
        }
    };

    public CountdownTimer(long totalTimeSecond) {
        this.totalTimeSecond = totalTimeSecond;
    }

    protected abstract void onTick(long remainingSecond);

    protected abstract void onFinish();

    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void resume() {
        this.paused = false;
    }

    @Override
    public void start() {
        paused = false;
        // Clearing queued messages first keeps a restart from running two message chains at once;
        // a total of 0 calls onFinish on the first message.
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage();
        message.obj = totalTimeSecond;
        handler.sendMessage(message);
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
