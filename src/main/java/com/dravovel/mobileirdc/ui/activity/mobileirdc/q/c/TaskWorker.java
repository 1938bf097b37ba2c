/*
 * Thread that takes tasks from a shared blocking queue and runs them one at a time until
 * stopWorker is called.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c;

import java.util.concurrent.BlockingQueue;

public class TaskWorker extends Thread {
    private BlockingQueue<Task> taskQueue;
    private boolean running = true;

    public TaskWorker(BlockingQueue<Task> taskQueue) {
        this.taskQueue = taskQueue;
    }

    public void stopWorker() {
        // The flag is set before the interrupt so a worker woken from take sees running as false
        // and leaves; the interrupt also reaches a task in progress, such as ResponseTask's sleep.
        this.running = false;
        this.interrupt();
    }

    @Override
    public void run() {
        while (running) {
            Task task;
            try {
                task = taskQueue.take();
            } catch (InterruptedException e) {
                if (!running) {
                    interrupt();
                    break;
                } else {
                    // An interrupt while running is still true is ignored and the worker waits
                    // again.
                    continue;
                }
            }

            // Tasks run on this thread, so an exception thrown by a task ends this worker.
            task.run();
        }
    }
}
