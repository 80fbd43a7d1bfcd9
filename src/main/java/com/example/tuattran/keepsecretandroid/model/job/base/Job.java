/*
 * Base for queued work. start() marks the job running, calls onStart and then onRun, and turns any
 * throwable from onRun into onCancel plus a delegate error. stop() clears the flag, calls onStop
 * and reports completion. Both paths dereference the delegate, so a job must be given one
 * (JobManager.addJob does this) before it runs.
 */
package com.example.tuattran.keepsecretandroid.model.job.base;

import java.util.UUID;

public abstract class Job implements JobLifecycle {
    private String mId;
    private boolean mIsRunning;
    private JobDelegate mDelegate;

    public Job() {
        mId = UUID.randomUUID().toString();
    }

    public String getId() {
        return mId;
    }

    boolean isRunning() {
        return mIsRunning;
    }

    protected void setDelegate(JobDelegate delegate) {
        mDelegate = delegate;
    }

    public void start() {
        mIsRunning = true;
        onStart();

        try {
            onRun();
        } catch (Throwable t) {
            onCancel(t);
            mDelegate.onError(mId, t);
        }
    }

    public void stop() {
        mIsRunning = false;
        onStop();
        mDelegate.onCompleted(mId);
    }

    @Override
    public void cancel() {

    }
}
