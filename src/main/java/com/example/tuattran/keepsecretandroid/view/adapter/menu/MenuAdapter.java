/*
 * Shows the menu screen as a list whose first position is an account header and whose other
 * positions are Menu rows. getItemViewType returns 0 for position 0 and 1 otherwise.
 * onCreateViewHolder picks item_menu_header or item_menu by that type, and onBindViewHolder
 * branches on the same position test, so its casts to ItemMenuHeaderBinding and ItemMenuBinding
 * match the inflated layouts. The header text depends on whether User.getDefault() returns a user.
 * Both the header button and the menu rows report taps as the Menu item at their position.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.menu;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuHeaderBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Menu;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class MenuAdapter extends RecyclerViewAdapter<Menu> {

  public interface Listener {
    void onItemClicked(Menu item);
  }

  private Listener mListener;

  public MenuAdapter(Listener listener) {
    mListener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding;
    // viewType comes from getItemViewType below and is 0 only for position 0.
    if (viewType == 0) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu_header, parent, false);
    } else {
      binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu, parent, false);
    }
    return new ViewHolder<>(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();
    AppTheme theme = AppTheme.getDefault();
    Resources resources = holder.itemView.getContext().getResources();

    // This must test the same position as getItemViewType, or the header cast below would receive
    // an item_menu binding.
    if (position == 0) {
      binding.setVariable(2, AppTheme.getDefault());

      int primaryColor = resources.getColor(theme.secondaryColor());
      int textColor = resources.getColor(theme.getThemeColor());

      // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; full span
      // stretches the header across every column instead of one cell.
      StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
      layoutParams.setFullSpan(true);
      holder.itemView.setLayoutParams(layoutParams);

      ItemMenuHeaderBinding item = (ItemMenuHeaderBinding) binding;

      item.appNameTextView.setTextColor(Color.BLACK);
      item.emailTextView.setTextColor(resources.getColor(R.color.secondaryColor));
      item.crawnImageView.setColorFilter(resources.getColor(theme.detailColor()));

      // A signed-in user sees their email and the view-account label; with no default user the
      // header asks them to sign in, and the button reads the login title.
      if (User.getDefault() != null) {
        item.emailTextView.setText(User.getDefault().getEmail());
        item.messageTextView.setText(resources.getString(R.string.auto_sync_message));
        item.viewAccountButton.setText(resources.getString(R.string.view_account));
      } else {
        item.emailTextView.setText(resources.getString(R.string.you_havent_login));
        item.messageTextView.setText(resources.getString(R.string.sign_in_to_synchronize_files_message));
        item.viewAccountButton.setText(resources.getString(R.string.login_title));
      }

      item.viewAccountButton.setTextColor(textColor);
      item.messageTextView.setTextColor(resources.getColor(theme.detailColor()));

      if (mListener != null) {
        // The lambda captures the bound position, so a tap on the header reports the list's first
        // Menu item, getItems().get(0).
        item.viewAccountButton.setOnClickListener(view -> mListener.onItemClicked(getItems().get(position)));
      }
      item.viewAccountButton.setBackground(theme.getBackgroundRippleSecondaryColor());
      item.cardView.setCardBackgroundColor(primaryColor);

    } else {
      // The position indexes the item list directly, so the list holds an entry at index 0 for the
      // header slot, and the menu rows show indices 1 onward.
      Menu item = getItems().get(position);
      int textColor = resources.getColor(theme.getThemeColor());

      ItemMenuBinding menuBinding = (ItemMenuBinding) binding;

      menuBinding.titleTextView.setTextColor(textColor);
      menuBinding.iconImageView.setImageResource(item.getResId());

      binding.setVariable(BR.item, item);

      if (mListener != null) {
        menuBinding.itemLayout.setOnClickListener(view -> mListener.onItemClicked(getItems().get(position)));
      }
      menuBinding.itemLayout.setBackground(theme.getBackgroundRippleColor());
    }

    binding.executePendingBindings();
  }

  /**
   * Only two view types exist, the header at position 0 and the menu rows; onCreateViewHolder and
   * onBindViewHolder both rely on this split.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }
}
