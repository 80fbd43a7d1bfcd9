/*
 * A unit of work; the queue stays busy until the task invokes the given callback.
 */
package com.example.tuattran.keepsecretandroid.model.job.serial;

public interface SerialJobListener {
    void execute(SerialCallBack callBack);
}
