package com.example.tuattran.keepsecretandroid.model.response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class WrappedResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private Converter<ResponseBody, WrappedResponse<T>> mConverter;

    WrappedResponseBodyConverter(Converter<ResponseBody, WrappedResponse<T>> converter) {
        mConverter = converter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        WrappedResponse<T> root = mConverter.convert(value);

        // A missing or JSON-null "data" counts as failure, even if the server sent no error. The
        // status code and message in "error" become a WrappedError; with no "error" the status is 0
        // and the message is the envelope's own.
        if (root.getData() == null) {
            ApiError error = root.getError();
            throw error != null ? new WrappedError(error.getStatusCode(), error.getMessage())
                    : new WrappedError(0, root.getMessage());
        }

        return root.getData();
    }
}
