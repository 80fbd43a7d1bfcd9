/*
 * JSON envelope that Gson fills from server responses. The payload sits under "data", alongside a
 * "message" and an optional "error"; the fields are exposed only through getters.
 */
package com.example.tuattran.keepsecretandroid.model.response;

import com.google.gson.annotations.SerializedName;

public class WrappedResponse<T> {

    @SerializedName("data")
    private T mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("error")
    private ApiError mError;

    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public ApiError getError() {
        return mError;
    }
}
