/*
 * Shows Feature entries in rows inflated from the item_plan layout, binding each feature and the
 * default theme as data-binding variables and then styling the views directly. No click handling
 * is wired up here. Each row gets a light gray tint on its icon, the theme's ripple background, a
 * hidden info icon, and an icon drawable that Utils.getIcon looks up from the feature's icon
 * value.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.menu;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemPlanBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Feature;
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class FeatureAdapter extends RecyclerViewAdapter<Feature> {

  public interface Listener {
    void onItemSelected(Plan item);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan, parent, false);
    return new ViewHolder<>(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();

    binding.setVariable(BR.feature, getItems().get(position));
    binding.setVariable(BR.theme, AppTheme.getDefault());

    // This cast holds because onCreateViewHolder always inflates item_plan, whose generated
    // binding class is ItemPlanBinding.
    ItemPlanBinding item = (ItemPlanBinding) binding;
    AppTheme theme = AppTheme.getDefault();
    item.iconImageView.setColorFilter(App.shared().getApplicationContext().getResources().getColor(R.color.lightGray));
    item.getRoot().setBackground(theme.getBackgroundRippleColor());

    // The info icon stays hidden for every feature row, whereas PlanAdapter shows it on most rows
    // of the same layout.
    item.infoImageView.setVisibility(View.GONE);
    item.iconImageView.setImageDrawable(Utils.getIcon(binding.getRoot().getContext(), getItems().get(position).getIcon()));

    // Forces the pending variable bindings to run now, not on the next frame, so the row's data is
    // in place before it is drawn.
    binding.executePendingBindings();
  }
}
