/*
 * Exposes the views of the item_header_slider layout: an AppBarLayout root with a Toolbar, a left
 * ImageView, and title and detail TextViews. No data is bound. Construction maps the tree into
 * five slots and assigns the typed fields, and the dirty-flag methods only track one invalidate
 * bit. inflate and bind create instances and check the root's layout tag before constructing.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemHeaderSliderBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Slots: toolbar 1, leftImageView 2, titleTextView 3, detailTextView 4, with the root
   * AppBarLayout at 0.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.leftImageView, 2);
    viewsWithIds.put(R.id.titleTextView, 3);
    viewsWithIds.put(R.id.detailTextView, 4);
  }
  // views
  @NonNull
  public final android.support.design.widget.AppBarLayout appBarLayout;
  @NonNull
  public final android.widget.TextView detailTextView;
  @NonNull
  public final android.widget.ImageView leftImageView;
  @NonNull
  public final android.widget.TextView titleTextView;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  // runtime
  private long dirtyFlags = -1L;

  public ItemHeaderSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable slots are reserved; the 5 passed to mapBindings is the root plus four ids.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
    // appBarLayout is the root at slot 0; clearing its plain tag makes a later bind of the same
    // view fail the tag check, and setRootTag attaches this binding instead.
    this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
    this.appBarLayout.setTag(null);
    this.detailTextView = (android.widget.TextView) bindings[4];
    this.leftImageView = (android.widget.ImageView) bindings[2];
    this.titleTextView = (android.widget.TextView) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the sole flag and means invalidate all.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set, with nothing stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Only snapshots and clears the flags; nothing in this layout depends on data.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHeaderSliderBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_header_slider, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHeaderSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and passes the result through bind.
    return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_header_slider, null, false), bindingComponent);
  }
  @NonNull
  public static ItemHeaderSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHeaderSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for any view whose tag differs from this layout's tag.
    if (!"layout/item_header_slider_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHeaderSliderBinding(bindingComponent, view);
  }
}
