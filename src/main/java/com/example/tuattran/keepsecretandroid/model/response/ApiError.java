package com.example.tuattran.keepsecretandroid.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The "error" object of the JSON envelope: {"error": {"statusCode": 400, "message": "..."}}.
 */
public class ApiError {

    @SerializedName("statusCode")
    private int mStatusCode;
    @SerializedName("message")
    private String mMessage;

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
