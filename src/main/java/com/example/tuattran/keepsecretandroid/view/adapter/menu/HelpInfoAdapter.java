/*
 * Shows HelpInfo entries by overriding StickerAdapter's createCell and bindCell hooks, and also
 * implements the sticky-header interface of StickHeaderItemDecoration. createCell inflates an
 * item_help_info row and attaches its click handler, and bindCell fills that row with the item's
 * title in the theme's title color over the theme's secondary ripple background. Taps go to the
 * listener with both the item and its position, and the position is read back from a view tag.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.menu;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemHelpInfoBinding;
import com.example.tuattran.keepsecretandroid.model.entity.HelpInfo;
import com.example.tuattran.keepsecretandroid.view.adapter.base.StickerAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.StickHeaderItemDecoration;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class HelpInfoAdapter extends StickerAdapter<HelpInfo> implements StickHeaderItemDecoration.StickyHeaderInterface {

  public interface Listener {
    void onItemClicked(HelpInfo item, int position);
  }

  private Listener mListener;

  public HelpInfoAdapter(Listener listener) {
    mListener = listener;
  }

  @Override
  protected ViewDataBinding createCell(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_help_info, parent, false);
    binding.getRoot().setOnClickListener(view -> {
      if (mListener != null) {
        // The tag is unboxed to an int, so this handler expects an Integer position to be stored
        // on the root view when the tap arrives.
        int position = (int) binding.getRoot().getTag();
        mListener.onItemClicked(getItems().get(position), position);
      }
    });
    return binding;
  }

  @Override
  protected void bindCell(ViewDataBinding b, int position) {
    AppTheme theme = AppTheme.getDefault();
    ItemHelpInfoBinding binding = (ItemHelpInfoBinding) b;

    binding.itemLayout.setTag(position);
    binding.itemLayout.setBackground(theme.getBackgroundRippleSecondaryColor());
    binding.titleTextView.setText(getItems().get(position).getTitle());
    // The color resource id comes from the theme and is resolved through the application's base
    // context, not through the row's own context.
    binding.titleTextView.setTextColor(App.shared().getBaseContext().getResources().getColor(theme.titleColor()));
  }
}
