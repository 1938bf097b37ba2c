/*
 * Queued task that hands a JSON string to a listener, first sleeping 10 ms when its keyIsPress
 * field is 0.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseTask implements Task {
    private String json;
    private TaskStateListener listener;

    public ResponseTask(String json, TaskStateListener listener) {
        this.json = json;
        this.listener = listener;
    }

    @Override
    public void run() {
        // If the string does not parse or lacks keyIsPress, the exception is printed, nothing
        // sleeps, and onSuccess still receives the original string on the worker thread.
        try {
            if (new JSONObject(json).getInt("keyIsPress") == 0) {
                Thread.sleep(10);
            }
        } catch (InterruptedException | JSONException e) {
            e.printStackTrace();
        }

        if (listener != null)
            listener.onSuccess(json);
    }
}
