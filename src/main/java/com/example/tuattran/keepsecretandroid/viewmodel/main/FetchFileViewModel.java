/*
 * Downloads a list of attachments one after another into local files, reporting one combined
 * progress value and calling one completion. processing starts the chain at index 0. download
 * either ends the chain, by posting completion to the main thread, or runs a new DownloadFile task
 * for the current index. Each task then calls download with the next index from its background
 * thread, on success, when the target file is missing and on any caught exception. The list, the
 * cancel flag, the current task and the last error are shared between the caller's thread and
 * those background threads, so setAttachments must come before processing.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class FetchFileViewModel extends KeepSecretViewModel {

    @Inject
    AttachmentRepository mAttachmentRepository;

    @Inject
    UploadService mUploadService;

    /**
     * Read by index as the chain advances, and its size divides the published progress, so
     * replacing it during a run changes both the stop point and the percentages.
     */
    private List<Attachment> mAttachments;
    /**
     * Holds the exception from a failed download; processing does not reset it, so a value from an
     * earlier run stays visible until a new failure replaces it.
     */
    private Throwable mError;

    /**
     * Written by cancel on the caller's thread and read by download on task threads, so volatile
     * makes the change visible to the next step without locking.
     */
    private volatile boolean mIsCanceled = false;
    /**
     * Only the most recent task is kept; each step overwrites it, so cancel reaches the download
     * in flight rather than a finished one.
     */
    private FetchFileViewModel.DownloadFile mTask;

    public FetchFileViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    // MARK: - Getters, setters

    public Throwable getError() {
        return mError;
    }

    public boolean isCanceled() {
        return mIsCanceled;
    }

    // MARK: - Setup

    public void setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
    }

    // MARK: - Action

    public void cancel() {
        // The flag is set before the task is cancelled, so the download call that a finished,
        // failed or interrupted task still makes sees it and posts completion instead of starting
        // another task.
        mIsCanceled = true;
        if (mTask != null) {
            mTask.cancel(true);
        }
    }

    /**
     * progress receives an overall percentage across all attachments; completion runs once when
     * the chain ends, whether it finished, was cancelled or had failures.
     */
    public void processing(Callback<Integer> progress, Callback<Void> completion) {

        // With no list set, completion runs at once on the caller's thread, without the
        // main-thread post used at the end of a chain.
        if (mAttachments == null) {
            completion.onCompleted(null);
            return;
        }

        if (mAttachments.isEmpty()) {
            if (completion != null) {
                completion.onCompleted(null);
            }
            return;
        }

        // Only the first step starts here; every later index is started by the task that handled
        // the previous one.
        download(0, progress, completion);
    }

    /**
     * One step of the chain: index is the position in mAttachments to fetch next, and the same
     * callbacks are passed along unchanged to every later step.
     */
    private void download(int index, Callback<Integer> progress, Callback<Void> completion) {

        // Ends the chain after the last index or once cancelled; completion runs on the main
        // thread, since it shows a dialog or dismisses one.
        if (index == mAttachments.size() || mIsCanceled) {
            new Handler(Looper.getMainLooper()).post(() -> completion.onCompleted(null));
            return;
        }

        Attachment attachment = mAttachments.get(index);
        // A fresh task is needed for every attachment, because an AsyncTask instance can be
        // executed only once.
        mTask = new FetchFileViewModel.DownloadFile(progress, completion, index);
        mTask.execute(attachment);
    }

    // MARK: - Task

    private class DownloadFile extends AsyncTask<Attachment, Integer, String> {

        /**
         * Position of this task's attachment, used both to pick the next index and to offset the
         * progress into this attachment's share.
         */
        private int mIndex;
        private Callback<Integer> mProgressHandler;
        private Callback<Void> mCompletion;

        public DownloadFile(Callback<Integer> progress, Callback<Void> completion, int index) {
            mProgressHandler = progress;
            mIndex = index;
            mCompletion = completion;
        }

        @Override
        protected String doInBackground(Attachment... attachments) {
            // download passes exactly one attachment per task, so only the first argument is read.
            Attachment attachment = attachments[0];

            // The target may be null; that case is handled only after the connection is opened,
            // and it is closed again before skipping.
            File file = FileHelper.getDownloadFile(attachment.getAlbumId(), attachment.getFileName());
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;

            try {
                // HttpUrl.get throws on a malformed cloud URL, which lands in the catch below and
                // counts as a failed download.
                URL url = ServiceGenerator.redirect(HttpUrl.get(attachment.getCloudUrl())).url();
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // The request is sent with the default token's access token as a bearer
                // credential.
                connection.setRequestProperty("Authorization", "Bearer "+ OAuthToken.getDefault().getAccessToken());
                connection.connect();

                // this will be useful to display download percentage
                int total = (int) attachment.getMetadata().getSize();

                // download the file
                if (file == null) {
                    // Skips this attachment and moves on to the next index, so later
                    // attachments are still fetched and completion is still called.
                    connection.disconnect();
                    download(mIndex + 1, mProgressHandler, mCompletion);
                    return null;
                }

                input = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(file);

                // Bytes are copied in 1024-byte chunks, and progress is published after every
                // chunk read.
                byte[] data = new byte[1024];

                long totalByte = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    totalByte += count;

                    // The total comes from the metadata size, cast to int. For example, with 3
                    // attachments and mIndex 2, reading 500 of 1000 bytes gives 50 + 200 = 250, which
                    // is published as 250 / 3 = 83.
                    int percentage = (int)(totalByte * 100 / total) + mIndex * 100;
                    publishProgress(percentage / mAttachments.size());

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();

                // The status is changed and saved only after the whole stream was written and both
                // streams closed, so a failed download never reaches the repository.
                attachment.setStatus("downloaded");
                // update attachment to local database
                mAttachmentRepository.add(attachment, true);

                // The next step starts from this background thread before this task returns, so
                // each task's lifetime overlaps the start of the next.
                download(mIndex + 1, mProgressHandler, mCompletion);
            } catch (Exception e) {
                // Streams may be null or already closed depending on where the failure happened,
                // hence the null-tolerant closes.
                closeQuietly(output);
                closeQuietly(input);
                if (connection != null) {
                    connection.disconnect();
                }
                // A partly written file is removed so a failed attachment leaves no truncated file
                // behind.
                if (file != null && file.exists()) {
                    file.delete();
                }
                // A later success does not clear it, so getError shows the last failure of the run.
                mError = e;

                // A failure does not stop the chain; the remaining attachments are still fetched
                // and completion still runs at the end.
                download(mIndex + 1, mProgressHandler, mCompletion);
            }

            // The task result is unused; all outcomes are reported through mError, the repository
            // and the chained callbacks.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // AsyncTask delivers this on the main thread, so the progress callback may update
            // views directly.
            mProgressHandler.onCompleted(progress[0]);
        }

        /**
         * Used only on the failure path, where a second IOException from closing would hide
         * nothing useful and is dropped.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
