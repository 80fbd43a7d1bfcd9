/*
 * Invoked by a task when it finishes, so the queue can start the next one.
 */
package com.example.tuattran.keepsecretandroid.model.job.serial;

public interface SerialCallBack {
    void onCompleted();
}
