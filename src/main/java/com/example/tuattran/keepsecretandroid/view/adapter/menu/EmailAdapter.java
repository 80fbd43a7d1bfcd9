/*
 * Shows a list of User entries in rows inflated from the item_email layout, binding each user and
 * the default theme as data-binding variables. Each row gets its click handler once, when it is
 * created, and finds its user through the position that onBindViewHolder stores in the row's root
 * view tag, so a recycled row reports the user it currently shows.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.menu;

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
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class EmailAdapter extends RecyclerViewAdapter<User> {

  public interface Listener {
    void onItemSelected(User item);
  }

  private Listener mListener;

  public EmailAdapter(Listener listener) {
    mListener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_email, parent, false);
    binding.getRoot().setOnClickListener(view -> {
      if (mListener != null) {
        int position = (int) view.getTag();
        mListener.onItemSelected(getItems().get(position));
      }
    });
    return new ViewHolder<>(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();

    binding.setVariable(BR.item, getItems().get(position));
    binding.setVariable(BR.theme, AppTheme.getDefault());

    // The click handler reads this tag, so it must be refreshed on every bind; e.g. a row rebound
    // from position 5 to position 2 then reports the user at index 2.
    binding.getRoot().setTag(position);
    binding.executePendingBindings();
  }
}
