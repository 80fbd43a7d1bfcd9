/*
 * Wraps a generated data binding as a RecyclerView row: the binding's root becomes itemView, and
 * getBinding gives adapters the typed view fields when they bind data.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView row that keeps the data binding of its view.
 */
public class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinding;

    public ViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
