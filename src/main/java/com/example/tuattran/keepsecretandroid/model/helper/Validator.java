package com.example.tuattran.keepsecretandroid.model.helper;

import android.webkit.MimeTypeMap;

import com.example.tuattran.keepsecretandroid.viewmodel.base.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public class Validator {

    private Validator() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * True when the file's MIME type, taken from its extension as FileHelper.getMimeType does, is
     * one of Constants.MIME_TYPES. A path with no known extension is refused.
     */
    public static boolean isValidFileType(String path) {
        if (path == null) {
            return false;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (!isNotEmpty(extension)) {
            extension = path.substring(path.lastIndexOf(".") + 1);
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        return mimeType != null && Arrays.asList(Constants.MIME_TYPES).contains(mimeType);
    }

    /**
     * True for a missing file or one of 0 bytes.
     */
    public static boolean isEmptyFileSize(File file) {
        return file == null || !file.exists() || file.length() == 0;
    }

    /**
     * True when the file is within the plan's upload limit, the one DataManager.getMaxSize gives:
     * 100 MiB for a premium plan, 50 MiB on Basic.
     */
    public static boolean isValidFileSize(File file) {
        return file != null && file.length() <= DataManager.shared().getMaxSize();
    }
}
