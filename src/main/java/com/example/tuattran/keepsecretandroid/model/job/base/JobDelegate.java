/*
 * Callbacks through which a Job tells its manager it finished or threw.
 */
package com.example.tuattran.keepsecretandroid.model.job.base;

interface JobDelegate {
    void onCompleted(String id);

    void onError(String id, Throwable t);
}
