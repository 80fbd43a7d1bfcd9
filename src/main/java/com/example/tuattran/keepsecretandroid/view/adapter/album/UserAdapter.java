/*
 * Shows each User in a list as one row built from the item_user layout through data binding. List
 * storage and change tracking come from RecyclerViewAdapter, so this class only creates rows and
 * hands each row its User.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;

public class UserAdapter extends RecyclerViewAdapter<User> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_user, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, this.getItems().get(position));
        // Applies the binding now rather than on the next frame, so a recycled row never shows or
        // measures itself with the previous User's values.
        binding.executePendingBindings();
    }
}
