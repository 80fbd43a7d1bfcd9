/*
 * Provides one shared Gson instance that is set up with custom converters for Date, Album,
 * Attachment and SubscriptionProduct, along with parse and serialize wrappers. Callers reach it
 * through shared(), and every fromJson overload turns a JsonSyntaxException into a null result
 * instead of throwing it.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import com.example.tuattran.keepsecretandroid.model.convertor.AlbumConverter;
import com.example.tuattran.keepsecretandroid.model.convertor.AttachmentConverter;
import com.example.tuattran.keepsecretandroid.model.convertor.DateTimeConverter;
import com.example.tuattran.keepsecretandroid.model.convertor.SubscriptionProductConverter;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

/**
 * This is a JSONHelper which present extend for Gson class
 */
public class JSONHelper {

    private static JSONHelper sManager;

    /**
     * Lenient mode accepts JSON that strict parsing would reject, such as unquoted names. Each
     * registerTypeAdapter call binds a converter to exactly that type.
     */
    private Gson mGson = new GsonBuilder()
            .setLenient()
            .registerTypeAdapter(new TypeToken<Date>(){}.getType(), new DateTimeConverter())
            .registerTypeAdapter(new TypeToken<Album>(){}.getType(), new AlbumConverter())
            .registerTypeAdapter(new TypeToken<Attachment>(){}.getType(), new AttachmentConverter())
            .registerTypeAdapter(new TypeToken<SubscriptionProduct>(){}.getType(), new SubscriptionProductConverter())
            .create();

    public Gson getGson() { return mGson; }

    /**
     * The instance is created lazily on the first call. The method is synchronized so that
     * concurrent first calls cannot build two instances.
     */
    public static synchronized JSONHelper shared() {
        if (sManager == null) {
            sManager = new JSONHelper();
        }
        return sManager;
    }

    private JSONHelper() {
        super();
    }

    /**
     * convert json string to object from gson object
     * @param sJSON
     * @param sGsonClass
     * @return
     */
    public <T> T fromJson(String sJSON, Class<T> sGsonClass) {

        try {

            return mGson.fromJson(sJSON, sGsonClass);
        }catch(JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Use this overload for generic targets, for example a TypeToken for List<Album>, where a
     * Class object would lose the element type.
     */
    public <T> T fromJson(String sJSON, Type type) {

        try {

            return mGson.fromJson(sJSON, type);
        }catch(JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> T fromJson(Reader reader, Class<T> sGsonClass) {

        try {

            return mGson.fromJson(reader, sGsonClass);
        }catch(JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A JsonIOException raised while reading from the Reader is not caught here.
     */
    public <T> T fromJson(Reader reader, Type type) {

        try {

            return mGson.fromJson(reader, type);
        }catch(JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * convert json element to json string format
     * @param json
     * @return
     */
    public String toJson(JsonElement json) {
        String jsonString = mGson.toJson(json);
        return jsonString;
    }

    /**
     * convert object to json string format
     * @param data
     * @param type
     * @return
     */
    public String toJson(Object data, Type type) {
        // Passing the declared type lets Gson choose the registered adapters for generic element
        // types rather than relying on the runtime class.
        String jsonString = mGson.toJson(data, type);
        return jsonString;
    }
}
