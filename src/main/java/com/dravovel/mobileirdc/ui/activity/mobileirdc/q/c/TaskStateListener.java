/*
 * Receives the JSON string a ResponseTask delivers when its run finishes.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c;

public interface TaskStateListener {
    void onSuccess(String message);
}
