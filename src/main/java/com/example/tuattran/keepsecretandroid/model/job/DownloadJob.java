/*
 * Fetches an attachment's thumbnail and, for images, the full file from the server into local
 * storage. Progress is tracked in the attachment's status string ("uploaded", "downloading",
 * "downloaded"), which is saved to the repository. onRun turns away logged-out users, finished or
 * document attachments and stale downloads, marks the record downloading, then picks a chain by
 * type: images go thumbnail then full image, videos thumbnail only. Each request goes through
 * download, which hands back the body, or null, on the main thread, and each body is saved by
 * writeAsync on a background task. Every path ends in stop(), and the outcome of each final write
 * is persisted and posted on the EventBus.
 */
package com.example.tuattran.keepsecretandroid.model.job;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.base.Job;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class DownloadJob extends Job {
    private Attachment mAttachment;
    private UploadService mUploadService;
    /**
     * Gathers every subscription made by download through doOnSubscribe.
     */
    private CompositeDisposable mDisposable;
    private AttachmentRepository mAttachmentRepository;

    public DownloadJob(UploadService uploadService, Attachment attachment, AttachmentRepository attachmentRepository) {
        mAttachment = attachment;
        mUploadService = uploadService;
        mAttachmentRepository = attachmentRepository;

        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onRun() {
        if (!DataManager.shared().isUserLoggedIn()) {
            stop();
            return;
        }

        // A finished download is never repeated.
        if (mAttachment.getStatus().equals("downloaded")) {
            stop();
            return;
        }

        // A download stuck for more than an hour is reset
        if (mAttachment.getStatus().equals("downloading")) {
            Date updatedAt = mAttachment.getUpdatedAt();
            Calendar calendar = Calendar.getInstance();
            // The cutoff is now minus one hour. At 11:30 a record updated at 10:00 is older than
            // the 10:30 cutoff, so it goes back to "uploaded" and is not downloaded in this run.
            // One updated at 10:45 falls through and is downloaded again.
            calendar.add(Calendar.HOUR, -1);

            if (calendar.getTime().getTime() > updatedAt.getTime()) {
                mAttachment.setStatus("uploaded");
                mAttachmentRepository.add(mAttachment, true);
                stop();

                return;
            }
        }

        String type = mAttachment.getType();
        if (type.equals("document")) {
            stop();
            return;
        }

        // Marking and saving before any network call lets a later run see the record as in
        // progress and apply the one-hour rule above.
        mAttachment.setStatus("downloading");
        mAttachment.setUpdatedAt(DateHelper.getToday());
        mAttachmentRepository.add(mAttachment, true);

        switch (type) {
            case "image":
                downloadThumbnailImage();
                break;
            case "video":
                downloadThumbnailVideo();
                break;
            // Types other than image and video stop here after the record has already been saved
            // as "downloading".
            default:
                stop();
                break;
        }
    }

    @Override
    public void onStop() {
        // Drops the reference to the disposable container without disposing it.
        mDisposable = null;
    }

    public Attachment getAttachment() {
        return mAttachment;
    }

    @Override
    public void onCancel(Throwable cause) {}

    @Override
    public void onStart() {}

    @Override
    public void cancel() {}

    /**
     * Last step of the image chain. It saves the full file under the attachment's file name and
     * maps the write result to "downloaded" or back to "uploaded". onRun does not stop on
     * "uploaded", so a failed attempt can be picked up by a later run.
     */
    private void downloadImage() {
        if (mAttachment.getUrl().isEmpty()) {
            stop();
            return;
        }

        download(mAttachment.getUrl(), body -> {
            if (body != null) {
                writeAsync(mAttachment.getFileName(), body, (success) -> {
                    if (success) {
                        mAttachment.setStatus("downloaded");
                    }
                    else {
                        mAttachment.setStatus("uploaded");
                    }

                    mAttachment.setUpdatedAt(DateHelper.getToday());
                    mAttachmentRepository.add(mAttachment, true);
                    EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT, mAttachment));

                    stop();
                });
            }
            else {
                // A failed request, seen here as a null body, is treated the same as a failed
                // write.
                mAttachment.setStatus("uploaded");
                mAttachment.setUpdatedAt(DateHelper.getToday());
                mAttachmentRepository.add(mAttachment, true);
                EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT, mAttachment));

                stop();
            }
        });
    }

    /**
     * First step for images. The full image is fetched whether the thumbnail write succeeds or
     * fails, or the thumbnail request returns nothing, so only an empty thumbnail URL ends the
     * chain early.
     */
    private void downloadThumbnailImage() {
        if (mAttachment.getThumbnailUrl().isEmpty()) {
            stop();
            return;
        }

        download(mAttachment.getThumbnailUrl(), body -> {
            if (body != null) {
                writeAsync(mAttachment.getThumbnailName(), body, (success) -> {
                    downloadImage();
                });

                // This event is posted right after the write is started, before the thumbnail is
                // on disk, while the status is still "downloading".
                EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT, mAttachment));
            }
            else {
                downloadImage();
            }
        });
    }

    /**
     * Videos download only their thumbnail, and its write result alone decides the final status.
     */
    private void downloadThumbnailVideo() {
        if (mAttachment.getThumbnailUrl().isEmpty()) {
            stop();
            return;
        }

        download(mAttachment.getThumbnailUrl(), body -> {
            if (body != null) {
                writeAsync(mAttachment.getThumbnailName(), body, (success) -> {
                    if (success) {
                        mAttachment.setStatus("downloaded");
                    }
                    else {
                        mAttachment.setStatus("uploaded");
                    }

                    mAttachment.setUpdatedAt(DateHelper.getToday());
                    mAttachmentRepository.add(mAttachment, true);
                    EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT, mAttachment));

                    stop();
                });
            }
            else {
                mAttachment.setStatus("uploaded");
                mAttachment.setUpdatedAt(DateHelper.getToday());
                mAttachmentRepository.add(mAttachment, true);

                EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DOWNLOAD_ATTACHMENT, mAttachment));

                stop();
            }
        });
    }

    @SuppressLint({"CheckResult", "StaticFieldLeak"})
    private void download(String url, Callback<ResponseBody> callback) {
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks, repository writes and event posts all run there. Any error becomes a null
        // body instead of being thrown.
        mUploadService.download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> { mDisposable.add(disposable); })
                .subscribe((body) -> {
                    if (callback != null) {
                        callback.onCompleted(body);
                    }
                }, (error) -> {
                    if (callback != null) {
                        callback.onCompleted(null);
                    }
                });
    }

    /**
     * Moves the blocking disk write off the main thread; AsyncTask hands the boolean back through
     * onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private void writeAsync(String name, ResponseBody body, Callback<Boolean> callback) {
        AsyncTask<Void, Void, Boolean> task = (new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return write(name, body);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (callback != null) {
                    callback.onCompleted(success);
                }
            }
        });

        task.execute();
    }

    private boolean write(String name, ResponseBody body) {
        // If the helper gives no target file, the write fails without reading the body.
        File file = FileHelper.getDownloadFile(mAttachment.getAlbumId(), name);
        if (file == null) {
            return false;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] fileReader = new byte[4096];

            // contentLength is -1 when the response carries no length; it is used only in the log
            // line.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                // Each pass copies at most 4096 bytes, so a 10000-byte body could arrive as 4096,
                // 4096 and 1808 before read returns -1.
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

                fileSizeDownloaded += read;

                Log.d("DOWNLOAD JOB", "file download: " + fileSizeDownloaded + " of " + fileSize);
            }

            outputStream.flush();

            // A return inside finally overrides this true, so a failure while closing either
            // stream turns the result into false.
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    return false;
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }
    }
}
