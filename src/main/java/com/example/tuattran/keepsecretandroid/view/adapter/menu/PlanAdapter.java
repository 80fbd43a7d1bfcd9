/*
 * Shows Plan entries in item_plan rows, binding each plan and the default theme as data-binding
 * variables and then styling the icons and background by hand. Each row's icon is chosen by its
 * position, not by the plan, so the order of the list decides which picture each plan gets. Taps
 * reach the listener through the position that binding stores in the root view's tag.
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
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class PlanAdapter extends RecyclerViewAdapter<Plan> {

  public interface Listener {
    void onItemSelected(Plan item);
  }

  private Listener mListener;

  public PlanAdapter(Listener listener) {
    mListener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan, parent, false);
    binding.getRoot().setOnClickListener(view -> {
      if (mListener != null) {
        // The tag is set at the end of onBindViewHolder, so a tap on a bound row finds the
        // position of the plan it currently shows.
        int position = (int) view.getTag();
        mListener.onItemSelected(getItems().get(position));
      }
    });
    return new ViewHolder<>(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();

    binding.setVariable(BR.plan, getItems().get(position));
    binding.setVariable(BR.theme, AppTheme.getDefault());

    ItemPlanBinding planBinding = (ItemPlanBinding) binding;
    AppTheme theme = AppTheme.getDefault();
    planBinding.iconImageView.setColorFilter(App.shared().getApplicationContext().getResources().getColor(R.color.lightGray));
    planBinding.infoImageView.setColorFilter(App.shared().getApplicationContext().getResources().getColor(theme.getThemeColor()));
    planBinding.getRoot().setBackground(theme.getBackgroundRippleColor());

    // Only position 3 hides the info icon; positions 0 to 2, and any position past 3, keep it
    // visible.
    planBinding.infoImageView.setVisibility(position == 3 ? View.GONE : View.VISIBLE);

    // Positions 0 to 3 get fixed drawables, and any other position clears the icon so a recycled
    // row does not keep the drawable from its previous position.
    switch (position) {
      case 0:
        planBinding.iconImageView.setImageResource(R.drawable.ic_crawn);
        break;
      case 1:
        planBinding.iconImageView.setImageResource(R.drawable.ic_cloud);
        break;
      case 2:
        planBinding.iconImageView.setImageResource(R.drawable.ic_restore_gray);
        break;
      case 3:
        planBinding.iconImageView.setImageResource(R.drawable.ic_no_advertisement);
        break;
      default:
        planBinding.iconImageView.setImageDrawable(null);
        break;
    }

    binding.getRoot().setTag(position);
    binding.executePendingBindings();
  }
}
