/*
 * Lets binding code hand a list to any adapter that implements it, without knowing the adapter's
 * concrete class.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.support.annotation.Nullable;

import java.util.List;

public interface AdapterObserver<T> {

    void setItems(@Nullable List<T> items);

    List<T> getItems();
}
