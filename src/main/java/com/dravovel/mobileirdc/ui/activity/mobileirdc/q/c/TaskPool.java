/*
 * Holds one shared blocking queue of tasks and a fixed number of TaskWorker threads that drain it;
 * tasks may be queued before or after startWorkers, and stopWorkers leaves queued tasks in place
 * for a later start.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskPool {
    private BlockingQueue<Task> taskQueue;
    private TaskWorker[] workers;

    public TaskPool(int numOfWorkers) {
        taskQueue = new LinkedBlockingQueue<>();
        workers = new TaskWorker[numOfWorkers];
    }

    public <T extends Task> int addTask(T task) {
        // A task already in the queue by equals is skipped, and the size is returned either way,
        // for example 2 after adding a new task to a queue of one.
        if (!taskQueue.contains(task))
            taskQueue.add(task);
        return taskQueue.size();
    }

    public void startWorkers() {
        // Old workers are stopped before their slots get new threads, so calling this twice does
        // not leave extra threads taking from the queue.
        stopWorkers();
        for (int i = 0; i < workers.length; i++) {
            workers[i] = new TaskWorker(taskQueue);
            workers[i].start();
        }
    }

    public void stopWorkers() {
        if (workers != null) {
            for (TaskWorker worker : workers) {
                if (worker != null) {
                    worker.stopWorker();
                }
            }
        }
    }
}
