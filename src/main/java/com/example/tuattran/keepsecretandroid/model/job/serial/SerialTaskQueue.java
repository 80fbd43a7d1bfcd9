/*
 * Runs tasks one at a time in insertion order, starting the next only after the current one
 * invokes its callback. The queue starts stopped, so addTask only stores tasks until start() is
 * called. stop() prevents further starts but does not interrupt the running task, and flushQueue
 * drops only pending tasks.
 */
package com.example.tuattran.keepsecretandroid.model.job.serial;

import java.util.ArrayList;
import java.util.List;

public class SerialTaskQueue implements SerialTaskQueueListener {
    private List<SerialJobListener> mTasks;
    private boolean mIsBusy;
    private boolean isStopped;

    public SerialTaskQueue() {
        mTasks = new ArrayList<>();
        mIsBusy = false;
        isStopped = true;
    }

    @Override
    public void addTask(SerialJobListener task) {
        mTasks.add(task);
        maybeExecuteNextTask();
    }

    @Override
    public void start() {
        isStopped = false;
        maybeExecuteNextTask();
    }

    @Override
    public void stop() {
        isStopped = true;
    }

    @Override
    public void flushQueue() {
        mTasks.clear();
    }

    public boolean isEmpty() {
        return mTasks.isEmpty();
    }

    private void maybeExecuteNextTask() {
        if (!isEmpty() && !mIsBusy && !isStopped) {
            SerialJobListener task = mTasks.get(0);
            mTasks.remove(0);
            mIsBusy = true;
            // A task that calls back synchronously starts the next task inside this call, so the
            // calls nest on the stack.
            task.execute(() -> {
                mIsBusy = false;
                maybeExecuteNextTask();
            });
        }
    }
}
