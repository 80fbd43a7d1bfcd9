/*
 * Shows ThemeMenu entries in item_theme_layout rows, binding each entry as the item variable. Taps
 * on a row's card view are reported to the listener with the item at the position the row was
 * bound to.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.menu;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemThemeLayoutBinding;
import com.example.tuattran.keepsecretandroid.model.entity.ThemeMenu;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;

public class ThemeMenuAdapter extends RecyclerViewAdapter<ThemeMenu> {

  public interface Listener {
    void onItemClicked(ThemeMenu item);
  }

  private ObservableInt mOrientation;
  private Listener mListener;

  public ThemeMenuAdapter(ObservableInt orientation, Listener listener) {
    mOrientation = orientation;
    mListener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_theme_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();

    // BR.item is the data-binding id generated for the layout's item variable;
    // executePendingBindings below applies it at once.
    binding.setVariable(BR.item, getItems().get(position));

    ItemThemeLayoutBinding item = (ItemThemeLayoutBinding) binding;
    if (mListener != null) {
      // The lambda captures the position at bind time, so a tap reports whatever item sits at that
      // index when it fires; with a null listener no click handler is set on the card.
      item.cardView.setOnClickListener(view -> mListener.onItemClicked(getItems().get(position)));
    }

    binding.executePendingBindings();
  }
}
