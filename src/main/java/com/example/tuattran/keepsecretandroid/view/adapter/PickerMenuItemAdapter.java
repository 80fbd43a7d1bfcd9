/*
 * Binds picker menu rows. Each row gets its item and an icon and title colour: red for actions 1
 * and 3, and the default theme's colour for all others.
 */
package com.example.tuattran.keepsecretandroid.view.adapter;

import com.example.tuattran.keepsecretandroid.BR;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuListBinding;
import com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PickerMenuItemAdapter extends RecyclerViewAdapter<PickerMenuItem> {

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent; the RecyclerView attaches it
        // itself.
        return new ViewHolder<>(ItemMenuListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Both colour branches below run on every bind. A recycled row that was red therefore gets
        // the theme colour back when it shows a different action. The theme colour comes from
        // AppTheme.getDefault() through the application's base context, not from the hosting
        // activity.
        PickerMenuItem item = getItems().get(position);
        // Actions 1 and 3 are highlighted in red
        if (item.getAction() == 1 || item.getAction() == 3) {
            ((ItemMenuListBinding) binding).imageView.setColorFilter(Color.RED);
            ((ItemMenuListBinding) binding).titleTextView.setTextColor(Color.RED);
        } else {
            ((ItemMenuListBinding) binding).imageView.setColorFilter(App.shared().getBaseContext()
                    .getResources().getColor(AppTheme.getDefault().getThemeColor()));
            ((ItemMenuListBinding) binding).titleTextView.setTextColor(App.shared().getBaseContext()
                    .getResources().getColor(AppTheme.getDefault().getThemeColor()));
        }

        // The item is bound after the colours are set. executePendingBindings then applies it at
        // once, so a recycled row does not show the previous item for a frame.
        binding.setVariable(BR.item, getItems().get(position));
        binding.executePendingBindings();
    }
}
