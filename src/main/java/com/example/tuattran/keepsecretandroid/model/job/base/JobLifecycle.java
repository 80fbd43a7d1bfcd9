/*
 * Hooks a Job subclass implements; Job.start and Job.stop call them.
 */
package com.example.tuattran.keepsecretandroid.model.job.base;

interface JobLifecycle {
    void onStart();

    void onRun() throws Throwable;

    void onCancel(Throwable throwable);

    void onStop();

    void cancel();
}
