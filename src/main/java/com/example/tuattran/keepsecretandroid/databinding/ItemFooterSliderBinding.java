/*
 * Gives typed access to the item_footer_slider layout: a LinearLayout root holding four actions,
 * move, copy, send and delete, each a ConstraintLayout with an AppCompatImageView and a TextView.
 * No variables or observables are bound, so the dirty flags only carry an invalidate bit and
 * executeBindings applies nothing. Construction maps the view tree once into a 13-slot array and
 * casts each slot into its public field. inflate and bind are the entry points and check the
 * layout tag first.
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

public class ItemFooterSliderBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Each action takes three consecutive slots, layout then image then text: move 1-3, copy 4-6,
   * send 7-9, delete 10-12; for example copyTextView is slot 4 + 2 = 6.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.moveLayout, 1);
    viewsWithIds.put(R.id.moveImageView, 2);
    viewsWithIds.put(R.id.moveTextView, 3);
    viewsWithIds.put(R.id.copyLayout, 4);
    viewsWithIds.put(R.id.copyImageView, 5);
    viewsWithIds.put(R.id.copyTextView, 6);
    viewsWithIds.put(R.id.sendLayout, 7);
    viewsWithIds.put(R.id.sendImageView, 8);
    viewsWithIds.put(R.id.sendTextView, 9);
    viewsWithIds.put(R.id.deleteLayout, 10);
    viewsWithIds.put(R.id.deleteImageView, 11);
    viewsWithIds.put(R.id.deleteTextView, 12);
  }
  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView copyImageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout copyLayout;
  @NonNull
  public final android.widget.TextView copyTextView;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView deleteImageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout deleteLayout;
  @NonNull
  public final android.widget.TextView deleteTextView;
  @NonNull
  public final android.widget.LinearLayout editLayout;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView moveImageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout moveLayout;
  @NonNull
  public final android.widget.TextView moveTextView;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView sendImageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout sendLayout;
  @NonNull
  public final android.widget.TextView sendTextView;

  // runtime
  private long dirtyFlags = -1L;

  public ItemFooterSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable slots are reserved, since nothing in this layout listens to data.
    super(bindingComponent, root, 0);
    // 13 is slot 0 for the root plus the twelve mapped ids, the highest of which is 12.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds);
    // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
    // here.
    this.copyImageView = (android.support.v7.widget.AppCompatImageView) bindings[5];
    this.copyLayout = (android.support.constraint.ConstraintLayout) bindings[4];
    this.copyTextView = (android.widget.TextView) bindings[6];
    this.deleteImageView = (android.support.v7.widget.AppCompatImageView) bindings[11];
    this.deleteLayout = (android.support.constraint.ConstraintLayout) bindings[10];
    this.deleteTextView = (android.widget.TextView) bindings[12];
    // editLayout is the root itself at slot 0, so it has no entry in viewsWithIds; its plain tag,
    // which bind checked, is cleared and setRootTag then attaches this binding.
    this.editLayout = (android.widget.LinearLayout) bindings[0];
    this.editLayout.setTag(null);
    this.moveImageView = (android.support.v7.widget.AppCompatImageView) bindings[2];
    this.moveLayout = (android.support.constraint.ConstraintLayout) bindings[1];
    this.moveTextView = (android.widget.TextView) bindings[3];
    this.sendImageView = (android.support.v7.widget.AppCompatImageView) bindings[8];
    this.sendLayout = (android.support.constraint.ConstraintLayout) bindings[7];
    this.sendTextView = (android.widget.TextView) bindings[9];
    setRootTag(root);
    // Sets the single invalidate bit and requests a pass, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings zeroes it.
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
    // Every variable id is reported as handled, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no slot can change and no rebind is asked for from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole job, since no view property depends on data.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemFooterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFooterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFooterSliderBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_footer_slider, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFooterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFooterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation followed by bind, so the tag check applies here too.
    return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_footer_slider, null, false), bindingComponent);
  }
  @NonNull
  public static ItemFooterSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFooterSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not tagged for this layout, including one already bound here, because the
    // constructor cleared its tag.
    if (!"layout/item_footer_slider_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFooterSliderBinding(bindingComponent, view);
  }
}
