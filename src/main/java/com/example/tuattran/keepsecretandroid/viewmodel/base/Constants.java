/*
 * Holds app-wide integer keys and a list of MIME type strings. Page keys run from 0 to 35 with no
 * gaps and are passed to the navigator's showPage, as MainViewModel does with MENU, PRIVATE_CLOUD
 * and TRASH. The PageKey and RequestKey annotations let Android lint flag an int argument that
 * isn't one of the listed constants. Request codes start at 1000, so they never coincide with a
 * page key.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    /**
     * Private so the class can't be instantiated; every member is static.
     */
    private Constants() {

    }

    @IntDef({PRIVATE_ALBUM_DETAIL_PAGE,
            SHARE_ALBUM_DETAIL_PAGE,
            PHOTO_SLIDER,
            MENU,
            PRIVATE_CLOUD,
            PIN_SCREEN,
            THEME,
            FAKE_PIN,
            HELP_INFO,
            GENERAL,
            ACCOUNT,
            PLAN,
            PRIVATE_ALBUM_SETTING,
            SHARED_ALBUM_SETTING,
            ALBUM_LOCK,
            ALBUM_COVER,
            INVITE,
            REGISTER,
            LOGIN,
            COMPLETION_LOGIN,
            LOCK,
            MAIN,
            NEW_SHARE_ALBUM,
            JOIN_SHARE_ALBUM,
            UNLOCK_ALL_ALBUM,
            EMAIL,
            ALBUM_OPTION,
            SHARE_ALBUM_OPTION,
            PLAY_VIDEO,
            FORGOT_PIN,
            HELP_DETAIL,
            SUPPORT,
            PHOTO_PICKER,
            TRASH,
            ALBUM_FAKE,
            SYNCHRONIZING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageKey {}

    /**
     * Values are consecutive from 0, and a new key should take the next unused number, since two
     * keys sharing a value could not be told apart by anything that switches on them.
     */
    public static final int PRIVATE_ALBUM_DETAIL_PAGE = 0;
    public static final int SHARE_ALBUM_DETAIL_PAGE = 1;
    public static final int PHOTO_SLIDER = 2;
    public static final int MENU = 3;
    public static final int PRIVATE_CLOUD = 4;
    public static final int PIN_SCREEN = 5;
    public static final int THEME = 6;
    public static final int FAKE_PIN = 7;
    public static final int HELP_INFO = 8;
    public static final int GENERAL = 9;
    public static final int ACCOUNT = 10;
    public static final int PLAN = 11;
    public static final int PRIVATE_ALBUM_SETTING = 12;
    public static final int SHARED_ALBUM_SETTING = 13;
    public static final int ALBUM_LOCK = 14;
    public static final int ALBUM_COVER = 15;
    public static final int INVITE = 16;
    public static final int REGISTER = 17;
    public static final int LOGIN = 18;
    public static final int COMPLETION_LOGIN = 19;
    public static final int LOCK = 20;
    public static final int MAIN = 21;
    public static final int NEW_SHARE_ALBUM = 22;
    public static final int JOIN_SHARE_ALBUM = 23;
    public static final int UNLOCK_ALL_ALBUM = 24;
    public static final int EMAIL = 25;
    public static final int ALBUM_OPTION = 26;
    public static final int SHARE_ALBUM_OPTION = 27;
    public static final int PLAY_VIDEO = 28;
    public static final int FORGOT_PIN = 29;
    public static final int HELP_DETAIL = 30;
    public static final int SUPPORT = 31;
    public static final int PHOTO_PICKER = 32;
    public static final int TRASH = 33;
    public static final int ALBUM_FAKE = 34;
    public static final int SYNCHRONIZING = 35;


    /**
     * Groups type strings roughly by family: images, video and audio, then application types for
     * documents and archives, then text and a font, with image/svg+xml at the very end apart from
     * the other image types.
     */
    public static String[] MIME_TYPES = new String[] {
            "image/bmp",
            "image/heic",
            "image/x-icon",
            "image/jpeg",
            "image/png",
            "image/tiff",
            "image/webp",
            "image/gif",
            "video/x-msvideo",
            "video/mpeg",
            "video/ogg",
            "video/webm",
            "video/3gpp",
            "video/3gpp2",
            "video/mp4",
            "video/quicktime",
            "audio/aac",
            "audio/midi",
            "audio/x-midi",
            "audio/ogg",
            "audio/wav",
            "audio/webm",
            "audio/3gpp",
            "audio/3gpp2",
            "application/x-abiword",
            "application/octet-stream",
            "application/vnd.amazon.ebook",
            "application/octet-stream",
            "application/x-bzip",
            "application/x-bzip2",
            "application/json",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/epub+zip",
            "application/vnd.oasis.opendocument.presentation",
            "application/vnd.oasis.opendocument.spreadsheet",
            "application/vnd.oasis.opendocument.text",
            "application/pdf",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/x-rar-compressed",
            "application/ogg",
            "application/rtf",
            "application/x-shockwave-flash",
            "application/x-tar",
            "application/vnd.visio",
            "application/xhtml+xml",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/xml",
            "application/vnd.mozilla.xul+xml",
            "application/zip",
            "application/x-7z-compressed",
            "text/css",
            "text/csv",
            "text/html",
            "text/calendar",
            "text/plain",
            "font/otf",
            "image/svg+xml"
    };

    /**
     * Same lint mechanism as PageKey, applied to the four request codes below.
     */
    @IntDef({REQUEST_CAMERA,
            REQUEST_GALLERY_PICKER,
            REQUEST_PLACE_PICKER,
            REQUEST_CAMERA_LOCK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestKey {}

    /**
     * Codes run from 1000 to 1003; keeping them above 35 keeps them apart from every page key.
     */
    public final static int REQUEST_CAMERA = 1000;
    public final static int REQUEST_GALLERY_PICKER = 1001;
    public final static int REQUEST_PLACE_PICKER = 1002;
    public final static int REQUEST_CAMERA_LOCK = 1003;
}
