/*
 * Operations for adding tasks to a serial queue and starting, stopping or flushing it.
 */
package com.example.tuattran.keepsecretandroid.model.job.serial;

public interface SerialTaskQueueListener {
    void addTask(SerialJobListener task);

    void start();

    void stop();

    void flushQueue();
}
