/*
 * Declares the pause, resume, start and stop controls that CountdownTimer implements.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.b;

public interface TimerController {
    void pause();

    void resume();

    void start();

    void stop();
}
