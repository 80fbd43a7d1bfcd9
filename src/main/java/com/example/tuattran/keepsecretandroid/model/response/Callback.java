/*
 * Single-method listener that is handed the finished result of an operation.
 */
package com.example.tuattran.keepsecretandroid.model.response;

public interface Callback<T> {

    void onCompleted(T response);
}
