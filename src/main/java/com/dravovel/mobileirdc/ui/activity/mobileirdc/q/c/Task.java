/*
 * Declares the single run method that TaskWorker threads call for each item taken from the shared
 * queue.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c;

public interface Task {
    void run();
}
