/*
 * Stores an attachment's file from a source path and, for video or image sources, its thumbnail,
 * then empties the external KeepSecret/Images folder. execute starts a background AsyncTask for
 * the file work. When the task finishes on the main thread, the serial callback is told first and
 * the job's own listener second. The attachment, path and listener are fixed at construction and
 * read only inside the task.
 */
package com.example.tuattran.keepsecretandroid.model.job;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Environment;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.job.serial.SerialCallBack;
import com.example.tuattran.keepsecretandroid.model.job.serial.SerialJobListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class CreateFileJob implements SerialJobListener {
    private Attachment mAttachment;
    private String mFilePath;
    private Listener mListener;

    public interface Listener {
        void onCompleted(Attachment attachment);
    }

    public CreateFileJob(Attachment attachment, String filePath, Listener listener) {
        mAttachment = attachment;
        mListener = listener;
        mFilePath = filePath;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void execute(SerialCallBack callBack) {
        // The task's parameter array is unused because the captured fields supply all input, which
        // is why execute() is called with no arguments.
        AsyncTask<Attachment, Void, Boolean> task = (new AsyncTask<Attachment, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Attachment... params) {
                FileHelper.createFile(mAttachment.getAlbumId(), mFilePath, mAttachment.getFileName());

                // Video is checked before image, so a path matched by both helpers would get a
                // video thumbnail only.
                if (FileHelper.isVideoFile(mFilePath)) {
                    FileHelper.createVideoThumbnail(mAttachment.getAlbumId(), mFilePath, mAttachment.getThumbnailName());
                }
                else if (FileHelper.isImageFile(mFilePath)) {
                    FileHelper.createThumbnail(mAttachment.getAlbumId(), mFilePath, mAttachment.getThumbnailName());
                }

                // Clear temporary images left in external storage
                File dir = new File(Environment.getExternalStorageDirectory() + "/KeepSecret/Images");
                if (dir.exists()) {
                    File[] listed = dir.listFiles();
                    // listFiles yields null when the folder cannot be listed, so an empty array is
                    // used instead and the delete step is skipped.
                    List<File> files = Arrays.asList(listed != null ? listed : new File[0]);
                    if (!files.isEmpty()) {
                        FileHelper.deleteFiles(files);
                    }
                }

                // onPostExecute never reads this value, so both callbacks fire whatever the
                // helpers did.
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                callBack.onCompleted();
                mListener.onCompleted(mAttachment);
            }
        });

        task.execute();
    }
}
