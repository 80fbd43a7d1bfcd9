/*
 * Starts queued jobs while the count of running jobs stays below mMaxConcurrent, which defaults to
 * 10. A job stays in mJobQueue while it runs and is removed when it reports completion or an error
 * through this delegate. Each report lowers the count and calls startNextJob, which starts queued
 * jobs that are not running until the limit is reached. start() runs onRun synchronously, so a job
 * that stops at once re-enters this manager from inside addJob or startNextJob.
 */
package com.example.tuattran.keepsecretandroid.model.job.base;

import java.util.ArrayList;
import java.util.List;

public class JobManager implements JobDelegate {
    private int mMaxConcurrent;
    private int mJobRunningCount;
    private Job mRunningJob;
    private List<Job> mJobQueue;

    public JobManager() {
        mMaxConcurrent = 10;
        mJobRunningCount = 0;
        mRunningJob = null;
        mJobQueue = new ArrayList<>();
    }

    public JobManager(int maxConcurrents) {
        mMaxConcurrent = maxConcurrents;
        mJobRunningCount = 0;
        mRunningJob = null;
        mJobQueue = new ArrayList<>();
    }

    public void addJob(Job job) {
        job.setDelegate(this);
        mJobQueue.add(job);

        // A job added over the limit waits in the queue until a running job finishes.
        // Counted before it starts: a job that ends inside start() frees its slot again at once.
        if (mJobRunningCount < mMaxConcurrent) {
            mJobRunningCount++;
            job.start();
        }
    }

    public List<Job> getJobs() {
        return mJobQueue;
    }

    /**
     * Clears every queued job, but only mRunningJob, which is set only by startNextJob, receives
     * cancel().
     */
    public void cancel() {
        if (mRunningJob != null) {
            mRunningJob.cancel();
            mRunningJob = null;
        }

        mJobQueue.clear();
    }

    private void startNextJob() {
        if (mJobRunningCount < mMaxConcurrent) {
            // The loop works over a copy because job.start() can synchronously reach onCompleted,
            // which removes jobs from mJobQueue. The contains check skips jobs already removed
            // during earlier starts in this same loop.
            for (Job job : new ArrayList<>(mJobQueue)) {
                if (!job.isRunning() && mJobQueue.contains(job)) {
                    mRunningJob = job;
                    mJobRunningCount++;
                    job.start();

                    if (mJobRunningCount >= mMaxConcurrent) {
                        return;
                    }
                }
            }
        }
    }

    private void removeJob(String id) {
        // Searches from the end and removes only the first match it finds.
        for (int i = mJobQueue.size() - 1; i >= 0; i--) {
            if (mJobQueue.get(i).getId().equals(id)) {
                mJobQueue.remove(i);
                return;
            }
        }
    }

    @Override
    public void onCompleted(String id) {
        removeJob(id);

        // The guard keeps the count from going below zero if a job reports more than once.
        if (mJobRunningCount > 0) {
            mJobRunningCount--;
        }

        startNextJob();
    }

    @Override
    public void onError(String id, Throwable t) {
        removeJob(id);

        if (mJobRunningCount > 0) {
            mJobRunningCount--;
        }

        startNextJob();
    }
}
