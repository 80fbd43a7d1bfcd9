package com.example.tuattran.keepsecretandroid.model.utils;

import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.response.WrappedError;
import com.example.tuattran.keepsecretandroid.model.response.WrappedResponse;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ThrowableUtils {

    private ThrowableUtils() {
    }

    /**
     * The HTTP status of a failed call: a WrappedError's status code or an HttpException's code.
     * Anything else (no network, a parse error) gives 0.
     */
    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof WrappedError) {
            return ((WrappedError) throwable).getStatusCode();
        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        }
        return 0;
    }

    /**
     * The message to show for a failed call: a WrappedError's own message, or for an HttpException
     * the "error.message" of its body read as the app's JSON envelope. Otherwise the throwable's
     * message, or its class name when it has none.
     */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            try {
                String body = errorBody != null ? errorBody.string() : null;
                if (body != null && !body.isEmpty()) {
                    WrappedResponse response = JSONHelper.shared().fromJson(body, WrappedResponse.class);
                    if (response != null && response.getError() != null && response.getError().getMessage() != null) {
                        return response.getError().getMessage();
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Not the envelope: fall through to the exception's own message.
            }
        }
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName();
    }
}
