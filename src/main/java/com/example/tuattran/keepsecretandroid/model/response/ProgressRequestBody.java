/*
 * OkHttp request body that streams a file in 2048-byte chunks and reports upload percentage, from
 * 0 to 100, on an Rx PublishSubject while writing. Callers should subscribe through getSubject
 * before the upload starts, because a PublishSubject does not replay earlier values. Content
 * length and type come from the file and the given MIME string.
 */
package com.example.tuattran.keepsecretandroid.model.response;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private String mMimeType;

    private PublishSubject<Float> mSubject = PublishSubject.create();
    /**
     * OkHttp may call writeTo more than once for one body. Progress is emitted only on calls past
     * mIgnoreFirstNumberOfWriteToCalls, which is 0 here, so every call reports.
     */
    private int mNumWriteToCalls;
    private int mIgnoreFirstNumberOfWriteToCalls;

    public ProgressRequestBody(final File file, final String mimeType) {
        mFile = file;
        mMimeType = mimeType;
        mIgnoreFirstNumberOfWriteToCalls = 0;
    }

    public PublishSubject<Float> getSubject() {
        return mSubject;
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public MediaType contentType() {
        return MediaType.parse(mMimeType);
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        ++mNumWriteToCalls;
        float fileLength = (float) mFile.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(mFile);
        float uploaded = 0;
        float lastUploaded = 0;

        try {
            int read = in.read(buffer);
            while (read != -1) {
                // Example: with a 10,000-byte file, the first 2048-byte chunk gives 20.48 percent.
                // An empty file never enters this loop, so nothing is emitted for it.
                uploaded += read;
                sink.write(buffer, 0, read);
                read = in.read(buffer);

                if (mNumWriteToCalls > mIgnoreFirstNumberOfWriteToCalls) {
                    float current = (uploaded / fileLength) * 100;

                    // Emits only when progress has moved by more than one point, which limits
                    // traffic. It also always emits on reaching exactly 100, so completion is
                    // reported even after a small final step.
                    if ((current - lastUploaded) > 1 || current == 100) {
                        lastUploaded = current;
                        mSubject.onNext(current);
                    }
                }
            }
        } finally {
            // The file stream is closed even if writing to the sink throws.
            in.close();
        }
    }
}
